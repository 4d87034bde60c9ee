/*
 * Bundles a coroutine scope, the onboarding view model, a NavController and a callback into a
 * no-argument function that triggers either the primary or the secondary onboarding action.
 */
package unnamed;

import androidx.navigation.NavController;

import com.ibm.events.android.wimbledon.onboarding.OnboardingViewModel;
import com.ibm.events.android.wimbledon.onboarding.navigation.OnboardingNavigationKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class OnboardingNavigationThunk implements Function0 {
    // Selects which navigation callback this thunk forwards to.
    public final int variant;
    public final CoroutineScope scope;
    public final OnboardingViewModel viewModel;
    public final NavController navController;
    public final Function0 action;

    public OnboardingNavigationThunk(CoroutineScope coroutineScope, OnboardingViewModel onboardingViewModel, NavController navController, Function0 function0, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.viewModel = onboardingViewModel;
        this.navController = navController;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches receive the same four captured values in the same order. Only variant 0
        // reaches onPrimaryAction; every other value, including out-of-range ones, reaches
        // onSecondaryAction.
        switch (this.variant) {
            case 0:
                return OnboardingNavigationKt.onPrimaryAction(this.scope, this.viewModel, this.navController, this.action);
            default:
                return OnboardingNavigationKt.onSecondaryAction(this.scope, this.viewModel, this.navController, this.action);
        }
    }
}
