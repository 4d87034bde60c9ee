/*
 * Pairs one stored callback with one of thirteen composable targets picked by kind, and forwards
 * the caller's four arguments to it. Kind 0 and the default case build top bar actions, reading
 * their first two arguments as a row scope and top bar actions. Kinds 1 through 11 are navigation
 * destinations that read an animation scope and a back stack entry instead. The last two arguments
 * are always a Composer and an int, and the callback always goes first.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.ibm.events.android.wimbledon.login.navigation.LoginNavigationKt;
import com.ibm.events.android.wimbledon.map.navigation.MapNavigationKt;
import com.ibm.events.android.wimbledon.more.navigation.MoreNavigationKt;
import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsScreenKt;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginScreenKt;
import com.ibm.events.android.wimbledon.onboarding.loginorsignup.GlobalOnboardingDialogKt;
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions;
import com.ibm.events.android.wimbledon.settings.navigation.SettingsNavigationKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class NavTransitionContent implements Function4 {
    public final int kind;
    /**
     * The same callback reaches whichever target kind selects, always as its first argument.
     */
    public final Function0 callback;

    public NavTransitionContent(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The expected types of p1 and p2 depend on kind. Callers must supply a row scope for kind
        // 0 and for kinds outside 1 to 11, and an animation scope otherwise. A mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return EnterDetailsScreenKt.enterDetailsTopBarActions(this.callback, (RowScope) p1, (AppTopBarActions) p2, (Composer) p3, ((Integer) p4).intValue());
            case 1:
                return GlobalOnboardingDialogKt.onboardingDialogDestination(this.callback, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            case 2:
                return LoginNavigationKt.loginScreenDestination(this.callback, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            case 3:
                return MapNavigationKt.mapDestination(this.callback, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            case 4:
                // Kinds 4 to 8 all target the more section, and kinds 9 to 11 target the settings
                // section.
                return MoreNavigationKt.moreInfoDestination(this.callback, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            case 5:
                return MoreNavigationKt.moreWebViewDestination(this.callback, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            case 6:
                return MoreNavigationKt.moreListDestination(this.callback, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            case 7:
                return MoreNavigationKt.moreDetailDestination(this.callback, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            case 8:
                return MoreNavigationKt.moreContentDestination(this.callback, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            case 9:
                return SettingsNavigationKt.settingsDestination(this.callback, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            case 10:
                return SettingsNavigationKt.notificationSettingsDestination(this.callback, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            case 11:
                return SettingsNavigationKt.editMyDetailsDestination(this.callback, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            // Reached by any kind outside 0 to 11, including negatives. It builds the login top
            // bar actions using the same row-scope arguments as kind 0.
            default:
                return WimLoginScreenKt.loginTopBarActions(this.callback, (RowScope) p1, (AppTopBarActions) p2, (Composer) p3, ((Integer) p4).intValue());
        }
    }
}
