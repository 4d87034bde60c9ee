/*
 * Zero-argument function that captures a signed-in flag, a NavHostController and a completion
 * callback. On invoke, it passes all three to one of two GlobalOnboardingDialogKt handlers and
 * returns the handler's result.
 */
package unnamed;

import androidx.navigation.NavHostController;

import com.ibm.events.android.wimbledon.onboarding.loginorsignup.GlobalOnboardingDialogKt;

import kotlin.jvm.functions.Function0;

public final class OnboardingDialogInvoker implements Function0 {
    public final int kind;
    public final boolean userSignedIn;
    public final Function0 onDone;
    public final NavHostController navHostController;

    /**
     * The constructor takes the controller before the callback, and the handlers receive flag,
     * controller, callback in that order. The flag is final, so its value is fixed at
     * construction.
     */
    public OnboardingDialogInvoker(boolean z, NavHostController navHostController2, Function0 function0, int i) {
        this.kind = i;
        this.userSignedIn = z;
        this.navHostController = navHostController2;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects popOrInvokeFromEmailConsent. Any other kind selects
        // popOrNavigateFromEnterDetails.
        switch (this.kind) {
            case 0:
                return GlobalOnboardingDialogKt.popOrInvokeFromEmailConsent(this.userSignedIn, this.navHostController, this.onDone);
            default:
                return GlobalOnboardingDialogKt.popOrNavigateFromEnterDetails(this.userSignedIn, this.navHostController, this.onDone);
        }
    }
}
