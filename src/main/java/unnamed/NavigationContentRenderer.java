/*
 * Supplies the body of a navigation destination. It keeps a NavController and a no-argument
 * action, and when invoked with an animated-content scope, a back-stack entry, a Composer and an
 * int, it forwards all six values to one of six screen-content composables. Variants 0 and 1 reach
 * design-preview content and 2 to 4 reach onboarding screens. Any value above 4 or below 0 goes to
 * enableNotificationsScreenContent.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.ibm.events.android.wimbledon.designpreview.navigation.DesignPreviewNavigationKt;
import com.ibm.events.android.wimbledon.onboarding.navigation.OnboardingNavigationKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class NavigationContentRenderer implements Function4 {
    // Selects which destination content is rendered.
    public final int variant;
    public final NavController navController;
    public final Function0 action;

    /**
     * In every case, navController and action are passed first, ahead of the four call arguments,
     * and neither is checked for null here.
     */
    public NavigationContentRenderer(NavController navController, Function0 action, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.action = action;
    }

    /**
     * p3 is unboxed as an Integer, so a null fourth argument throws NullPointerException before
     * any composable runs.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (variant) {
            case 0:
                return DesignPreviewNavigationKt.palComponentPreviewContent(this.navController, this.action, (AnimatedContentScope) p0, (NavBackStackEntry) p1, (Composer) p2, ((Integer) p3).intValue());
            case 1:
                return DesignPreviewNavigationKt.designPreviewComponentContent(this.navController, this.action, (AnimatedContentScope) p0, (NavBackStackEntry) p1, (Composer) p2, ((Integer) p3).intValue());
            case 2:
                return OnboardingNavigationKt.loginOrSignUpScreenContent(this.navController, this.action, (AnimatedContentScope) p0, (NavBackStackEntry) p1, (Composer) p2, ((Integer) p3).intValue());
            case 3:
                return OnboardingNavigationKt.enterDetailsScreenContent(this.navController, this.action, (AnimatedContentScope) p0, (NavBackStackEntry) p1, (Composer) p2, ((Integer) p3).intValue());
            case 4:
                return OnboardingNavigationKt.emailConsentScreenContent(this.navController, this.action, (AnimatedContentScope) p0, (NavBackStackEntry) p1, (Composer) p2, ((Integer) p3).intValue());
            default:
                return OnboardingNavigationKt.enableNotificationsScreenContent(this.navController, this.action, (AnimatedContentScope) p0, (NavBackStackEntry) p1, (Composer) p2, ((Integer) p3).intValue());
        }
    }
}
