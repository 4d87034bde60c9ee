/*
 * Lets one Function1 class serve four navigation option builders. The index fixed at construction
 * picks which static helper invoke forwards to. invoke casts the argument to the builder type that
 * helper expects.
 */
package com.ibm.events.android.wimbledon.onboarding.loginorsignup;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

// Dispatches to one of the navigation option lambdas selected by index.
public final class NavBuilderLambda implements Function1 {
    /**
     * Set at construction and never changed, so an instance always dispatches to the same helper.
     */
    public final int index;

    public NavBuilderLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return GlobalOnboardingDialogKt$OnboardingDialogContent$1$1$7$1$1$1.configurePopUpTo((PopUpToBuilder) obj);
            case 1:
                return GlobalOnboardingDialogKt$OnboardingDialogContent$1$1$7$1$1$1.configureNavOptions((NavOptionsBuilder) obj);
            case 2:
                return GlobalOnboardingDialogKt$OnboardingDialogContent$1$1$7$2$1$1.configureNavOptions((PopUpToBuilder) obj);
            // Any index other than 0, 1 or 2, including a negative one, lands here. If the
            // argument is not of the cast type, a ClassCastException is thrown.
            default:
                return GlobalOnboardingDialogKt$OnboardingDialogContent$1$1$7$2$1$1.configurePopUpTo((NavOptionsBuilder) obj);
        }
    }
}
