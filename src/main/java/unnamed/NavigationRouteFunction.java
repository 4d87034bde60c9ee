/*
 * Defers a navigation step as a no-argument Kotlin function: invoke passes the NavController
 * captured at construction to one of 28 static helpers and returns that helper's result. Kinds 0–6
 * use the home helpers, 7–12 the more-section helpers, 13 and 14 NavController's own static b and
 * e, 15–23 the onboarding helpers, 24 the scores helper, and 25 onward the settings helpers.
 */
package unnamed;

import androidx.navigation.NavController;

import com.ibm.events.android.wimbledon.home.navigation.HomeNavigationKt;
import com.ibm.events.android.wimbledon.more.navigation.MoreNavigationKt;
import com.ibm.events.android.wimbledon.onboarding.navigation.OnboardingNavigationKt;
import com.ibm.events.android.wimbledon.scores.navigation.ScoresNavigationKt;
import com.ibm.events.android.wimbledon.settings.navigation.SettingsNavigationKt;

import kotlin.jvm.functions.Function0;

public final class NavigationRouteFunction implements Function0 {
    // Selects which navigation action is invoked.
    public final int kind;
    /**
     * The only state besides kind; every branch acts on this controller, so each instance is bound
     * to one controller for its lifetime.
     */
    public final NavController controller;

    /**
     * Nothing validates kind here; for example, kind 30 and kind -1 both reach the default branch
     * and open app preferences.
     */
    public NavigationRouteFunction(NavController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HomeNavigationKt.popStorytellerBackStack(this.controller);
            case 1:
                return HomeNavigationKt.openNews(this.controller);
            case 2:
                return HomeNavigationKt.openAllVideos(this.controller);
            case 3:
                return HomeNavigationKt.openHome(this.controller);
            case 4:
                return HomeNavigationKt.popBackStackAction(this.controller);
            case 5:
                return HomeNavigationKt.popWebviewBackStack(this.controller);
            case 6:
                return HomeNavigationKt.openAmexVerify(this.controller);
            case 7:
                return MoreNavigationKt.navigateToEditMyDetails(this.controller);
            case 8:
                return MoreNavigationKt.navigateToChangePassword(this.controller);
            case 9:
                return MoreNavigationKt.navigateToEmailConsents(this.controller);
            case 10:
                return MoreNavigationKt.navigateToAppNotifications(this.controller);
            case 11:
                return MoreNavigationKt.navigateToAppPreferences(this.controller);
            case 12:
                return MoreNavigationKt.restartMoreWithLogoutSuccess(this.controller);
            case 13:
                // Kinds 13 and 14 call static helpers declared on NavController itself rather than
                // the app's navigation files.
                return NavController.b(this.controller);
            case 14:
                return NavController.e(this.controller);
            case 15:
                return OnboardingNavigationKt.onboardingNavigationAction(this.controller);
            case 16:
                return OnboardingNavigationKt.navigateToEnterDetails(this.controller);
            case 17:
                return OnboardingNavigationKt.navigateToForgotPassword(this.controller);
            case 18:
                return OnboardingNavigationKt.popToOnboardingAndSignUp(this.controller);
            case 19:
                return OnboardingNavigationKt.popToOnboardingAndOpenLogin(this.controller);
            case 20:
                return OnboardingNavigationKt.popBackStackOnce(this.controller);
            case 21:
                return OnboardingNavigationKt.popBackStackToLogin(this.controller);
            case 22:
                return OnboardingNavigationKt.navigateToLogin(this.controller);
            case 23:
                return OnboardingNavigationKt.navigateToSignUp(this.controller);
            case 24:
                return ScoresNavigationKt.navigateBackFromSlamTracker(this.controller);
            case 25:
                // Kind 26 opens email consents, while kind 27 and every higher value open app
                // preferences through the default branch.
                return SettingsNavigationKt.navigateBack(this.controller);
            case 26:
                return SettingsNavigationKt.openEmailConsents(this.controller);
            default:
                return SettingsNavigationKt.openAppPreferences(this.controller);
        }
    }
}
