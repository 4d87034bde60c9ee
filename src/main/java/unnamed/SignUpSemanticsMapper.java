/*
 * Builds semantics callbacks for the sign-up form. Each instance holds a FormState. When applied
 * to a SemanticsPropertyReceiver, it calls one of four SignUpScreenKt helpers with that state and
 * the receiver.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.ibm.events.android.wimbledon.onboarding.signup.SignUpScreenKt;
import com.ibm.events.android.wimbledon.onboarding.signup.SignUpViewModel;

import kotlin.jvm.functions.Function1;

public final class SignUpSemanticsMapper implements Function1 {
    /**
     * The same FormState object given to the constructor is passed on every call. Because the
     * field is final, reaching a different FormState object needs a new instance.
     */
    public final SignUpViewModel.FormState formState;
    public final int switchId;

    public SignUpSemanticsMapper(SignUpViewModel.FormState formState, int i) {
        this.switchId = i;
        this.formState = formState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            case 0:
                return SignUpScreenKt.setEmailErrorSemantics(this.formState, (SemanticsPropertyReceiver) obj);
            case 1:
                return SignUpScreenKt.setTermsErrorSemantics(this.formState, (SemanticsPropertyReceiver) obj);
            case 2:
                return SignUpScreenKt.setPasswordErrorSemantics(this.formState, (SemanticsPropertyReceiver) obj);
            // Any index other than 0, 1 or 2 selects the confirm-password helper.
            default:
                return SignUpScreenKt.setConfirmPasswordErrorSemantics(this.formState, (SemanticsPropertyReceiver) obj);
        }
    }
}
