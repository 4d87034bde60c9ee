/*
 * Selects one of four onboarding dialog destinations by kind, using a host controller and dismiss
 * callback captured at construction. On invoke, it puts those two values ahead of the caller's
 * animation scope, back stack entry, Composer and int, then returns the destination's result. All
 * four destinations receive the same controller and callback.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.ibm.events.android.wimbledon.onboarding.loginorsignup.GlobalOnboardingDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class OnboardingDialogContent implements Function4 {
    public final int kind;
    public final NavHostController navController;
    public final Function0 onDismiss;

    public OnboardingDialogContent(NavHostController navController, Function0 onDismiss, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Kinds 0, 1 and 2 pick login-or-sign-up, login and enter-details. Every other value, not
        // just 3, picks forgot password, and a null p4 would throw on unboxing in every case.
        switch (this.kind) {
            case 0:
                return GlobalOnboardingDialogKt.loginOrSignUpDestination(this.navController, this.onDismiss, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            case 1:
                return GlobalOnboardingDialogKt.loginDestination(this.navController, this.onDismiss, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            case 2:
                return GlobalOnboardingDialogKt.enterDetailsDestination(this.navController, this.onDismiss, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            default:
                return GlobalOnboardingDialogKt.forgotPasswordDestination(this.navController, this.onDismiss, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
        }
    }
}
