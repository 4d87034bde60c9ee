/*
 * Turns a LoginViewModel into a two-string callback. invoke() casts both arguments to String and
 * passes them with the view model to loginWithCredentials for code 0, or to registerAccount for
 * any other code, returning that call's result.
 */
package unnamed;

import com.ibm.events.android.wimbledon.login.LoginScreenKt;
import com.ibm.events.android.wimbledon.login.LoginViewModel;

import kotlin.jvm.functions.Function2;

public final class LoginActionLambda implements Function2 {

    // Selects login or registration.
    public final int type;

    public final LoginViewModel viewModel;

    public LoginActionLambda(LoginViewModel loginViewModel, int type) {
        this.type = type;
        this.viewModel = loginViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts happen before the switch, so a non-String argument fails for either code. Null
        // strings pass through the casts.
        int i = this.type;
        String str = (String) obj;
        String str2 = (String) obj2;
        LoginViewModel loginViewModel = this.viewModel;
        switch (i) {
            case 0:
                return LoginScreenKt.loginWithCredentials(loginViewModel, str, str2);
            default:
                return LoginScreenKt.registerAccount(loginViewModel, str, str2);
        }
    }
}
