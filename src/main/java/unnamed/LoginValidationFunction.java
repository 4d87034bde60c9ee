/*
 * Zero-argument function that captures a login ValidationState and, on invoke, derives a
 * field-state value from it through one of four screen helpers picked by the selector.
 */
package unnamed;

import com.ibm.events.android.wimbledon.onboarding.login.WimLoginScreenKt;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginViewModel;

import kotlin.jvm.functions.Function0;

public final class LoginValidationFunction implements Function0 {
    public final int selector;
    public final WimLoginViewModel.ValidationState state;

    public LoginValidationFunction(WimLoginViewModel.ValidationState state, int selector){
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 1 call the login-prefixed helpers, and 2 uses the email helper. Any
        // other value, including negatives or numbers above 3, ends in the password helper.
        switch(selector) {
            case 0:
                return WimLoginScreenKt.loginEmailFieldState(state);
            case 1:
                return WimLoginScreenKt.loginPasswordFieldState(state);
            case 2:
                return WimLoginScreenKt.emailFieldState(state);
            default:
                return WimLoginScreenKt.passwordFieldState(state);
        }
    }
}
