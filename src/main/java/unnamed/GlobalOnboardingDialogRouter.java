/*
 * Function1 that takes a UserAccount and hands it, together with the captured NavHostController,
 * to one of four static GlobalOnboardingDialogKt helpers. It returns that helper's result. The
 * controller is fixed at construction, so each instance always uses the same navigation host.
 */
package unnamed;

import androidx.navigation.NavHostController;

import com.ibm.events.android.domain.ciam.model.UserAccount;
import com.ibm.events.android.wimbledon.onboarding.loginorsignup.GlobalOnboardingDialogKt;

import kotlin.jvm.functions.Function1;

public final class GlobalOnboardingDialogRouter implements Function1 {
    public final int kind;
    public final NavHostController navController;

    public GlobalOnboardingDialogRouter(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 to 2 pick B, s and K, and any other value picks p. A non-UserAccount argument
        // causes ClassCastException in every branch.
        switch (this.kind) {
            case 0:
                return GlobalOnboardingDialogKt.B(this.navController, (UserAccount) obj);
            case 1:
                return GlobalOnboardingDialogKt.s(this.navController, (UserAccount) obj);
            case 2:
                return GlobalOnboardingDialogKt.K(this.navController, (UserAccount) obj);
            default:
                return GlobalOnboardingDialogKt.p(this.navController, (UserAccount) obj);
        }
    }
}
