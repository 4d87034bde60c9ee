/*
 * Acts as a one-argument function that passes a NavGraphBuilder, together with a captured
 * NavController and three no-argument actions, to one of two DesignPreviewNavigationKt functions
 * and returns that function's result.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;

import com.ibm.events.android.wimbledon.designpreview.navigation.DesignPreviewNavigationKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavGraphRouteBuilder implements Function1 {
    public final int n;
    public final NavController navController;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;

    public NavGraphRouteBuilder(NavController navController, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int n) {
        this.n = n;
        this.navController = navController;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.n;
        NavController navController = this.navController;
        Function0 firstAction = this.firstAction;
        Function0 secondAction = this.secondAction;
        Function0 thirdAction = this.thirdAction;
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) p1;
        // 0 routes to DesignPreviewNavigationKt.b and any other n to .c. Both calls receive the
        // three actions in construction order, so swapping them when building the instance changes
        // which action each target gets in each position.
        switch (i) {
            case 0:
                return DesignPreviewNavigationKt.b(navController, firstAction, secondAction, thirdAction, navGraphBuilder);
            default:
                return DesignPreviewNavigationKt.c(navController, firstAction, secondAction, thirdAction, navGraphBuilder);
        }
    }
}
