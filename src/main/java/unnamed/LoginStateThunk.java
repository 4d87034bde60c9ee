/*
 * Defers a state reset on the login screen. invoke passes the view model and both MutableState
 * holders, in the order given, to resetAccountLinkingState when opcode is 0 and to resetLoginState
 * for any other opcode, returning its result. The holders themselves are stored, not their values,
 * so the target receives whatever they contain when invoke runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.ibm.events.android.wimbledon.onboarding.login.WimLoginScreenKt;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginViewModel;

import kotlin.jvm.functions.Function0;

public final class LoginStateThunk implements Function0 {
    public final int opcode;
    public final WimLoginViewModel viewModel;
    public final MutableState firstState;
    public final MutableState secondState;

    public LoginStateThunk(final WimLoginViewModel viewModel, final MutableState firstState, final MutableState secondState, final int opcode) {
        this.opcode = opcode;
        this.viewModel = viewModel;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        return switch (this.opcode) {
            default -> WimLoginScreenKt.resetLoginState(this.viewModel, this.firstState, this.secondState);
            case 0 -> WimLoginScreenKt.resetAccountLinkingState(this.viewModel, this.firstState, this.secondState);
        };
    }
}
