/*
 * Builds a two-string callback that carries a NavigationManager and a NavController. Each invoke
 * passes both objects and the two incoming strings to one of two HomeNavigationKt routes, picked
 * by the constructor's variant.
 */
package unnamed;

import androidx.navigation.NavController;

import com.ibm.events.android.core.utils.NavigationManager;
import com.ibm.events.android.wimbledon.home.navigation.HomeNavigationKt;

import kotlin.jvm.functions.Function2;

public final class NavigationLambda implements Function2 {
    // Selects which navigation call this instance forwards to.
    public final int variant;
    public final NavigationManager navigationManager;
    public final NavController navController;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 reaches b, and every other value reaches d. Both arguments must be Strings or
        // null, or the cast throws.
        switch (this.variant) {
            case 0:
                return HomeNavigationKt.b(this.navigationManager, this.navController, (String) obj, (String) obj2);
            default:
                return HomeNavigationKt.d(this.navigationManager, this.navController, (String) obj, (String) obj2);
        }
    }

    public NavigationLambda(NavigationManager navigationManager, NavController navController, int i) {
        this.variant = i;
        this.navigationManager = navigationManager;
        this.navController = navController;
    }
}
