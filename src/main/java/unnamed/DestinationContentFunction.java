/*
 * Function4 used as navigation destination content. It captures a NavController and a Function1
 * callback, and on invoke forwards them, followed by the animated content scope, back stack entry,
 * composer and change flags, to one of seven screen content functions. The selector decides which
 * one. Every branch uses the same argument order, so only the callee differs between selectors.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.ibm.events.android.wimbledon.draws.navigation.DrawsNavigationKt;
import com.ibm.events.android.wimbledon.schedule.navigation.ScheduleNavigationKt;
import com.ibm.events.android.wimbledon.scores.navigation.ScoresNavigationKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Navigation destination content for the draws, schedule and scores screens,
 * chosen by the selector and called with the captured controller and callback.
 */
public final class DestinationContentFunction implements Function4 {
    /**
     * Passed as the first argument to every screen function.
     */
    public final NavController navController;
    /**
     * Passed second to every screen function, right after the nav controller.
     */
    public final Function1 callback;
    public final int selector;

    /**
     * This constructor fixes the selector at 6, which no case matches, so invoke always reaches
     * the default branch and calls SlamTrackerContent.
     */
    public DestinationContentFunction(final NavController navController, final Function1 callback) {
        this.selector = 6;
        this.navController = navController;
        this.callback = callback;
    }

    /**
     * The callback comes before the controller here. That order is what separates this constructor
     * from the two-argument one.
     */
    public DestinationContentFunction(final Function1 callback, final NavController navController, final int selector) {
        this.selector = selector;
        this.callback = callback;
        this.navController = navController;
    }

    @Override
    public final Object invoke(final Object scope, final Object entry, final Object composer, final Object changed) {
        // The last argument is cast to Integer and then unboxed to int, so a null change flag
        // throws NullPointerException. As an example, selector 2 calls scheduleScreenContent with
        // the captured controller and callback first, then scope, entry, composer and the unboxed
        // flag.
        switch (this.selector) {
            case 0: {
                return DrawsNavigationKt.drawsListContent(
                        this.navController,
                        this.callback,
                        (AnimatedContentScope) scope,
                        (NavBackStackEntry) entry,
                        (Composer) composer,
                        (int) (Integer) changed);
            }
            case 1: {
                return DrawsNavigationKt.drawsDetailContent(
                        this.navController,
                        this.callback,
                        (AnimatedContentScope) scope,
                        (NavBackStackEntry) entry,
                        (Composer) composer,
                        (int) (Integer) changed);
            }
            case 2: {
                return ScheduleNavigationKt.scheduleScreenContent(
                        this.navController,
                        this.callback,
                        (AnimatedContentScope) scope,
                        (NavBackStackEntry) entry,
                        (Composer) composer,
                        (int) (Integer) changed);
            }
            case 3: {
                return ScoresNavigationKt.ScoresContent(
                        this.navController,
                        this.callback,
                        (AnimatedContentScope) scope,
                        (NavBackStackEntry) entry,
                        (Composer) composer,
                        (int) (Integer) changed);
            }
            case 4: {
                return ScoresNavigationKt.ResultsContent(
                        this.navController,
                        this.callback,
                        (AnimatedContentScope) scope,
                        (NavBackStackEntry) entry,
                        (Composer) composer,
                        (int) (Integer) changed);
            }
            case 5: {
                return ScoresNavigationKt.UpcomingScreenContent(
                        this.navController,
                        this.callback,
                        (AnimatedContentScope) scope,
                        (NavBackStackEntry) entry,
                        (Composer) composer,
                        (int) (Integer) changed);
            }
            // Reached by selector 6, which the two-argument constructor sets, and by any other
            // unmatched value.
            default: {
                return ScoresNavigationKt.SlamTrackerContent(
                        this.navController,
                        this.callback,
                        (AnimatedContentScope) scope,
                        (NavBackStackEntry) entry,
                        (Composer) composer,
                        (int) (Integer) changed);
            }
        }
    }
}
