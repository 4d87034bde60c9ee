/*
 * Builds one navigation graph section when invoked with a NavGraphBuilder: the first constructor
 * prepares the home destinations and the second the settings graph. Both constructors fill the
 * same twelve fields, but the settings one stores plain Function0 callbacks in fields named for
 * home values, so each field's real type depends on kind. invoke casts each field back to what its
 * constructor stored and forwards everything, plus the builder, to the matching helper.
 */
package unnamed;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;

import com.ibm.events.android.core.utils.NavigationManager;
import com.ibm.events.android.wimbledon.home.navigation.HomeNavigationKt;
import com.ibm.events.android.wimbledon.home.ui.TicketBannerActions;
import com.ibm.events.android.wimbledon.home.ui.tabs.FollowingTabActions;
import com.ibm.events.android.wimbledon.home.ui.tabs.LatestTabActions;
import com.ibm.events.android.wimbledon.settings.navigation.SettingsNavigationKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class NavGraphRoutes implements Function1 {
    public final NavController navController;
    /**
     * Set to 0 by the home constructor and 1 by the settings one. invoke treats every nonzero
     * value as settings.
     */
    public final int kind;
    public final Context context;
    /**
     * Typed as Object because it holds FollowingTabActions for kind 0 and a Function0 for kind 1.
     * The other Object fields, and onTabSelected and onRouteSelected typed as Function, follow the
     * same pattern.
     */
    public final Object followingTabActions;
    public final Object latestTabActions;
    public final Function0 onNavigate;
    public final Function1 onSelect;
    public final Function onTabSelected;
    public final Object stateFlow;
    public final Function onRouteSelected;
    public final Object navigationManager;
    public final Object ticketBannerActions;

    /**
     * Home constructor: each parameter goes into the field of the same name, so the casts in
     * invoke to StateFlow, Function2, NavigationManager and the action types succeed.
     */
    public NavGraphRoutes(Context context, StateFlow stateFlow, Function2 onRouteSelected, NavigationManager navigationManager, NavController navController, Function0 onNavigate, Function1 onSelect, LatestTabActions latestTabActions, FollowingTabActions followingTabActions, TicketBannerActions ticketBannerActions, Function1 onTabSelected) {
        this.kind = 0;
        this.context = context;
        this.stateFlow = stateFlow;
        this.onRouteSelected = onRouteSelected;
        this.navigationManager = navigationManager;
        this.navController = navController;
        this.onNavigate = onNavigate;
        this.onSelect = onSelect;
        this.latestTabActions = latestTabActions;
        this.followingTabActions = followingTabActions;
        this.ticketBannerActions = ticketBannerActions;
        this.onTabSelected = onTabSelected;
    }

    /**
     * Settings constructor: seven Function0 parameters land in fields named for home values, such
     * as stateFlow and navigationManager. Their order here matches what buildSettingsGraph expects
     * after onNavigate.
     */
    public NavGraphRoutes(Context context, NavController navController, Function0 onNavigate, Function0 stateFlow, Function0 onRouteSelected, Function0 navigationManager, Function0 onTabSelected, Function0 latestTabActions, Function0 followingTabActions, Function0 ticketBannerActions, Function1 onSelect) {
        this.kind = 1;
        this.context = context;
        this.navController = navController;
        this.onNavigate = onNavigate;
        this.stateFlow = stateFlow;
        this.onRouteSelected = onRouteSelected;
        this.navigationManager = navigationManager;
        this.onTabSelected = onTabSelected;
        this.latestTabActions = latestTabActions;
        this.followingTabActions = followingTabActions;
        this.ticketBannerActions = ticketBannerActions;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Context context = this.context;
                StateFlow stateFlow = (StateFlow) this.stateFlow;
                Function2 onRouteSelected = (Function2) this.onRouteSelected;
                NavigationManager navigationManager = (NavigationManager) this.navigationManager;
                NavController navController = this.navController;
                Function0 onNavigate = this.onNavigate;
                // Argument order follows the home constructor's parameters, with the builder last.
                // Reordering here alone would pass values to the wrong parameters.
                return HomeNavigationKt.addHomeDestinations(context, stateFlow, onRouteSelected, navigationManager, navController, onNavigate, this.onSelect, (LatestTabActions) this.latestTabActions, (FollowingTabActions) this.followingTabActions, (TicketBannerActions) this.ticketBannerActions, (Function1) this.onTabSelected, (NavGraphBuilder) obj);
            }
            default: {
                Context context = this.context;
                NavController navController = this.navController;
                Function0 onNavigate = this.onNavigate;
                // Each home-named field is cast back to Function0 in the order the settings
                // constructor received them, so the n-th callback given there reaches the n-th
                // matching slot of buildSettingsGraph.
                return SettingsNavigationKt.buildSettingsGraph(context, navController, onNavigate, (Function0) this.stateFlow, (Function0) this.onRouteSelected, (Function0) this.navigationManager, (Function0) this.onTabSelected, (Function0) this.latestTabActions, (Function0) this.followingTabActions, (Function0) this.ticketBannerActions, this.onSelect, (NavGraphBuilder) obj);
            }
        }
    }
}
