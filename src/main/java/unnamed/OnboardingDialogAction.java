/*
 * Packs the two onboarding dialog outcomes into one Kotlin Function0. invoke passes the stored
 * flag, NavHostController and UserAccount, in that order, to continueOnboarding for kind 0 or to
 * dismissOnboarding for any other kind, and returns that helper's result.
 */
package unnamed;

import androidx.navigation.NavHostController;

import com.ibm.events.android.domain.ciam.model.UserAccount;
import com.ibm.events.android.wimbledon.onboarding.loginorsignup.GlobalOnboardingDialogKt;

import kotlin.jvm.functions.Function0;

public final class OnboardingDialogAction implements Function0 {
    // Selects which dialog action is invoked.
    public final int kind;
    public final UserAccount account;
    public final NavHostController controller;
    public final boolean flag;

    /**
     * Takes the flag first and kind last. Values are stored as given, so a null account reaches
     * the helper unchanged.
     */
    public OnboardingDialogAction(boolean flag, NavHostController controller, UserAccount account, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.controller = controller;
        this.account = account;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GlobalOnboardingDialogKt.continueOnboarding(this.flag, this.controller, this.account);
            default:
                return GlobalOnboardingDialogKt.dismissOnboarding(this.flag, this.controller, this.account);
        }
    }
}
