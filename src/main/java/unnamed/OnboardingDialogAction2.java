/*
 * Captures a coroutine scope, the onboarding view model, a nav controller and a callback so one of
 * two onboarding dialog actions can be triggered later with no arguments. invoke returns whatever
 * the chosen action returns.
 */
package unnamed;

import androidx.navigation.NavHostController;

import com.ibm.events.android.wimbledon.onboarding.OnboardingViewModel;
import com.ibm.events.android.wimbledon.onboarding.loginorsignup.GlobalOnboardingDialogKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class OnboardingDialogAction2 implements Function0 {
    // Selects which dialog action is run.
    public final int variant;
    public final CoroutineScope scope;
    public final OnboardingViewModel viewModel;
    public final NavHostController navController;
    public final Function0 callback;

    public OnboardingDialogAction2(CoroutineScope scope, OnboardingViewModel viewModel, NavHostController navController, Function0 callback, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.viewModel = viewModel;
        this.navController = navController;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // 0 runs the main dialog action and any other value runs the alternative one. Both receive
        // the same four arguments in the same order.
        switch (variant) {
            case 0:
                return GlobalOnboardingDialogKt.onboardingDialogAction(this.scope, this.viewModel, this.navController, this.callback);
            default:
                return GlobalOnboardingDialogKt.onboardingDialogAltAction(this.scope, this.viewModel, this.navController, this.callback);
        }
    }
}
