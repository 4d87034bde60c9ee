/*
 * Function4 used as navigation destination content for a home tab. It holds ten captured
 * dependencies: a state flow, content lambda, navigation manager, nav controller, dismiss, select
 * and action callbacks, and action holders for three tabs. On invoke it appends the animated
 * scope, back stack entry, composer and change flag, then calls one of two tab content functions.
 * Both calls take the fourteen arguments in the same order.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.ibm.events.android.core.utils.NavigationManager;
import com.ibm.events.android.wimbledon.home.navigation.HomeNavigationKt;
import com.ibm.events.android.wimbledon.home.ui.TicketBannerActions;
import com.ibm.events.android.wimbledon.home.ui.tabs.FollowingTabActions;
import com.ibm.events.android.wimbledon.home.ui.tabs.LatestTabActions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Navigation destination content for a home tab, called with all captured
 * home screen dependencies.
 */
public final class HomeTabContent implements Function4 {
    public final int selector;
    public final StateFlow flow;
    public final Function2 content;
    public final NavigationManager navigationManager;
    public final NavController navController;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final LatestTabActions latestActions;
    public final FollowingTabActions followingActions;
    public final TicketBannerActions ticketActions;
    public final Function1 onAction;

    /**
     * The ten dependencies are stored in the order they are later passed. The selector is the
     * final parameter.
     */
    public HomeTabContent(final StateFlow flow, final Function2 content, final NavigationManager navigationManager, final NavController navController, final Function0 onDismiss, final Function1 onSelect, final LatestTabActions latestActions, final FollowingTabActions followingActions, final TicketBannerActions ticketActions, final Function1 onAction, final int selector) {
        this.selector = selector;
        this.flow = flow;
        this.content = content;
        this.navigationManager = navigationManager;
        this.navController = navController;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.latestActions = latestActions;
        this.followingActions = followingActions;
        this.ticketActions = ticketActions;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(final Object scope, final Object entry, final Object composer, final Object changed) {
        // Selector 0 renders followingTabContent. Any other value renders videoAndRadioTabContent.
        // Both receive the same captured values, so only the callee changes. The Integer cast is
        // unboxed, so a null change flag throws NullPointerException.
        switch (this.selector) {
            case 0: {
                return HomeNavigationKt.followingTabContent(
                        this.flow,
                        this.content,
                        this.navigationManager,
                        this.navController,
                        this.onDismiss,
                        this.onSelect,
                        this.latestActions,
                        this.followingActions,
                        this.ticketActions,
                        this.onAction,
                        (AnimatedContentScope) scope,
                        (NavBackStackEntry) entry,
                        (Composer) composer,
                        (int) (Integer) changed);
            }
            default: {
                return HomeNavigationKt.videoAndRadioTabContent(
                        this.flow,
                        this.content,
                        this.navigationManager,
                        this.navController,
                        this.onDismiss,
                        this.onSelect,
                        this.latestActions,
                        this.followingActions,
                        this.ticketActions,
                        this.onAction,
                        (AnimatedContentScope) scope,
                        (NavBackStackEntry) entry,
                        (Composer) composer,
                        (int) (Integer) changed);
            }
        }
    }
}
