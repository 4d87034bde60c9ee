/*
 * Binds a navigation controller to one of four destination functions, chosen by kind, so each can
 * be registered as a four-argument content function. On invoke, the caller's animation scope, back
 * stack entry, Composer and int are cast and forwarded after the controller. The target's result
 * is returned.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.ibm.events.android.wimbledon.home.navigation.HomeNavigationKt;
import com.ibm.events.android.wimbledon.onboarding.navigation.OnboardingNavigationKt;
import com.ibm.events.android.wimbledon.settings.navigation.SettingsNavigationKt;

import kotlin.jvm.functions.Function4;

public final class NavGraphContent implements Function4 {
    public final int kind;
    public final NavController navController;

    public NavGraphContent(NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Kinds 0 to 2 map to home, home detail and onboarding start. Any other kind, not only 3,
        // goes to manage account.
        switch (this.kind) {
            case 0:
                return HomeNavigationKt.homeDestination(this.navController, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            case 1:
                return HomeNavigationKt.homeDetailDestination(this.navController, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            case 2:
                return OnboardingNavigationKt.onboardingStartDestination(this.navController, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            default:
                return SettingsNavigationKt.manageAccountDestination(this.navController, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
        }
    }
}
