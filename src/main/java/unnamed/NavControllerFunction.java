/*
 * Zero-argument function that binds a NavHostController so a navigation action can be run later
 * without arguments. The selector picks one of twenty-two helpers: 0 to 10 come from the
 * onboarding dialog and 11 upward from the main navigation host. Each invoke runs the chosen
 * helper again on the same controller, and its result is returned unchanged.
 */
package unnamed;

import androidx.navigation.NavHostController;

import com.ibm.events.android.wimbledon.onboarding.loginorsignup.GlobalOnboardingDialogKt;
import com.ibm.events.android.wimbledon.ui.navigation.WimNavHostKt;

import kotlin.jvm.functions.Function0;

public final class NavControllerFunction implements Function0 {
    public final int selector;
    /**
     * Every case receives this same controller; invoke reads nothing from it itself.
     */
    public final NavHostController navHostController;

    public NavControllerFunction(NavHostController navHostController, int selector){
        this.selector = selector;
        this.navHostController = navHostController;
    }

    @Override
    public final Object invoke(){
        // Pop and navigate helpers are interleaved, so neighbouring selector numbers do not imply
        // related actions. Selectors above 20 or below 0 all reach the default branch, so an
        // out-of-range value opens that preview instead of failing.
        switch(selector) {
            case 0:
                return GlobalOnboardingDialogKt.popBackToOnboarding(navHostController);
            case 1:
                return GlobalOnboardingDialogKt.navigateToWimLogin(navHostController);
            case 2:
                return GlobalOnboardingDialogKt.navigateToSignup(navHostController);
            case 3:
                return GlobalOnboardingDialogKt.popBackToOnboardingFromSignup(navHostController);
            case 4:
                return GlobalOnboardingDialogKt.popToOnboardingAndWimLogin(navHostController);
            case 5:
                return GlobalOnboardingDialogKt.navigateToEmailConsent(navHostController);
            case 6:
                return GlobalOnboardingDialogKt.popBackFromForgot(navHostController);
            case 7:
                return GlobalOnboardingDialogKt.popUpToWimLoginFromForgot(navHostController);
            case 8:
                return GlobalOnboardingDialogKt.navigateToEnableNotifications(navHostController);
            case 9:
                return GlobalOnboardingDialogKt.navigateToForgotPassword(navHostController);
            case 10:
                return GlobalOnboardingDialogKt.popBackAndNavigateToSignup(navHostController);
            case 11:
                // Cases 11 upward switch from the onboarding dialog helpers to the main host
                // helpers, though they are still given the same controller.
                return WimNavHostKt.popBackStackFromPalPreview(navHostController);
            case 12:
                return WimNavHostKt.openPalComponentPreview(navHostController);
            case 13:
                return WimNavHostKt.popBackStackFromMore(navHostController);
            case 14:
                return WimNavHostKt.popBackStackFromOnboarding(navHostController);
            case 15:
                return WimNavHostKt.openTickets(navHostController);
            case 16:
                return WimNavHostKt.openTicketResale(navHostController);
            case 17:
                return WimNavHostKt.openDesignPreview(navHostController);
            case 18:
                return WimNavHostKt.popBackOrOpenMore(navHostController);
            case 19:
                return WimNavHostKt.openDesignComponentPreview(navHostController);
            case 20:
                return WimNavHostKt.popBackStackFromDesignPreview(navHostController);
            default:
                return WimNavHostKt.openPalDesignPreview(navHostController);
        }
    }
}
