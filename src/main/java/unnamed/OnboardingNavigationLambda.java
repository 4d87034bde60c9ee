/*
 * Captures a flag, a NavController and a UserAccount so an onboarding navigation step can run
 * later with no arguments. Kind 0 passes them to navigateWithAccount, any other kind to
 * finishWithAccount, both in the order flag, controller, account; the result is whatever that
 * function returns.
 */
package unnamed;

import androidx.navigation.NavController;

import com.ibm.events.android.domain.ciam.model.UserAccount;
import com.ibm.events.android.wimbledon.onboarding.navigation.OnboardingNavigationKt;

import kotlin.jvm.functions.Function0;

public final class OnboardingNavigationLambda implements Function0 {
	public final boolean flag;
	public final NavController controller;
	public final UserAccount account;
	public final int kind;
	/**
	 * Parameter order here (flag, controller, account, kind) matches the order both targets
	 * receive.
	 */
	public OnboardingNavigationLambda(boolean flag, NavController navController, UserAccount account, int i) {
		this.kind = i;
		this.flag = flag;
		this.controller = navController;
		this.account = account;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				boolean continueFlag = this.flag;
				NavController navController = this.controller;
				UserAccount userAccount = this.account;
                return OnboardingNavigationKt.navigateWithAccount(continueFlag, navController, userAccount);
            default:
				boolean finishFlag = this.flag;
				NavController finishController = this.controller;
				UserAccount finishAccount = this.account;
                return OnboardingNavigationKt.finishWithAccount(finishFlag, finishController, finishAccount);
        }
    }
}
