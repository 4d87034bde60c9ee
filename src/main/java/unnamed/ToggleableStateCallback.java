/*
 * Single-argument callback that captures a toggleable checkbox state. It combines that state with
 * the incoming form state through one of three screen helpers and returns the helper's result.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsScreenKt;
import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsViewModel;
import com.ibm.events.android.wimbledon.onboarding.signup.SignUpScreenKt;
import com.ibm.events.android.wimbledon.onboarding.signup.SignUpViewModel;

import kotlin.jvm.functions.Function1;

public final class ToggleableStateCallback implements Function1 {
    public final int selector;
    public final ToggleableState toggleState;

    public ToggleableStateCallback(final ToggleableState toggleState, final int selector) {
        this.selector = selector;
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke(final Object formState) {
        // Selector 0 applies accept-terms and selector 1 applies over-13, both to an enter-details
        // FormState. Any other value calls copyWithTermsAccepted on a sign-up FormState, so the
        // form type passed in must match the selector or a ClassCastException follows.
        switch (this.selector) {
            case 0: {
                return EnterDetailsScreenKt.withAcceptTerms(this.toggleState, (EnterDetailsViewModel.FormState) formState);
            }
            case 1: {
                return EnterDetailsScreenKt.withOver13(this.toggleState, (EnterDetailsViewModel.FormState) formState);
            }
            default: {
                return SignUpScreenKt.copyWithTermsAccepted(this.toggleState, (SignUpViewModel.FormState) formState);
            }
        }
    }
}
