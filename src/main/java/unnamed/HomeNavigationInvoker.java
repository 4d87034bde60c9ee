/*
 * One-argument function that binds a NavigationManager and a NavController. On invoke, it forwards
 * both with its argument to a HomeNavigationKt handler and returns that handler's result.
 */
package unnamed;

import androidx.navigation.NavController;

import com.ibm.events.android.core.utils.NavigationManager;
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment;
import com.ibm.events.android.wimbledon.home.navigation.HomeNavigationKt;

import kotlin.jvm.functions.Function1;

public final class HomeNavigationInvoker implements Function1 {
    public final int kind;
    public final NavigationManager navigationManager;
    public final NavController navController;

    public HomeNavigationInvoker(NavigationManager navigationManager2, NavController navController2, int i) {
        this.kind = i;
        this.navigationManager = navigationManager2;
        this.navController = navController2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type depends on kind. Kind 0 and any value other than 0 or 1 expect a
        // ContentSummaryFragment, while kind 1 expects a String for onPlayerClicked. A mismatched
        // argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return HomeNavigationKt.onLatestContentClicked(this.navigationManager, this.navController, (ContentSummaryFragment) obj);
            case 1:
                return HomeNavigationKt.onPlayerClicked(this.navigationManager, this.navController, (String) obj);
            default:
                return HomeNavigationKt.onFollowingContentClicked(this.navigationManager, this.navController, (ContentSummaryFragment) obj);
        }
    }
}
