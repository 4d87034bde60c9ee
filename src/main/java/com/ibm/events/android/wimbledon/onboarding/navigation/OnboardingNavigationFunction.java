/*
 * Wraps four onboarding navigation-option helpers in one Kotlin Function1. The selector is fixed
 * once at construction and picks which helper invoke calls, and the argument is cast to the
 * builder type that helper expects.
 */
package com.ibm.events.android.wimbledon.onboarding.navigation;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

// Dispatches to one of the onboarding navigation option lambdas chosen by the selector.
public final class OnboardingNavigationFunction implements Function1{
    
    /**
     * Set at construction and never changed: 0 and 1 route to one helper class, and 2 and every
     * other value route to the other.
     */
    public final int selector;
    
    
    public OnboardingNavigationFunction(int selector) {
        this.selector = selector;
    }
    
    
    @Override
    public final Object invoke(Object p0) {
        // Each case casts p0, so a selector paired with the wrong builder type fails with
        // ClassCastException.
        switch (selector) {
            case 0: {
                return OnboardingNavigationKt$onboardingFlow$7$1$1$1.popUpToLogin(
                    (NavOptionsBuilder) p0
                );
            }
            case 1: {
                return OnboardingNavigationKt$onboardingFlow$7$1$1$1.setPopUpInclusive(
                    (PopUpToBuilder) p0
                );
            }
            case 2: {
                return OnboardingNavigationKt$onboardingFlow$7$2$1$1.setPopUpInclusive((PopUpToBuilder) p0);
            }
            // Catches 3 and any unlisted selector, including negatives, so an out-of-range value
            // still ends in popUpToLogin.
            default: {
                return OnboardingNavigationKt$onboardingFlow$7$2$1$1.popUpToLogin(
                    (NavOptionsBuilder) p0
                );
            }
        }
    }
}
