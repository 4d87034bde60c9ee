/*
 * Adds one feature's destinations to a navigation graph. invoke receives the NavGraphBuilder and
 * passes it, with the stored context, callback and controller, to the draws, schedule or scores
 * graph function. Being a Function1 lets it be handed to a graph-building call that supplies the
 * builder later.
 */
package unnamed;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;

import com.ibm.events.android.wimbledon.draws.navigation.DrawsNavigationKt;
import com.ibm.events.android.wimbledon.schedule.navigation.ScheduleNavigationKt;
import com.ibm.events.android.wimbledon.scores.navigation.ScoresNavigationKt;

import kotlin.jvm.functions.Function1;

public final class NavGraphRegistrar implements Function1 {
    // Selects which navigation graph is built.
    public final int variant;
    public final Context context;
    public final Function1 callback;
    public final NavController navController;

    public NavGraphRegistrar(Context context, Function1 callback, NavController navController, int variant) {
        this.variant = variant;
        this.context = context;
        this.callback = callback;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object builder) {
        // 0 builds draws and 1 builds schedule. 2 and any other value build the scores graph, so
        // an unexpected variant yields the scores destinations rather than an error.
        switch (variant) {
            case 0:
                // Each target takes the builder last, after the three stored values.
                return DrawsNavigationKt.drawsNavGraph(this.context, this.callback, this.navController, (NavGraphBuilder) builder);
            case 1:
                return ScheduleNavigationKt.scheduleNavGraph(this.context, this.callback, this.navController, (NavGraphBuilder) builder);
            default:
                return ScoresNavigationKt.scoresNavGraph(this.context, this.callback, this.navController, (NavGraphBuilder) builder);
        }
    }
}
