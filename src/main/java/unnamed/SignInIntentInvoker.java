/*
 * Defers a call that passes a sign-in intent controller and a GetCredentialException to one of two
 * static controller methods, and returns that method's result as a Function0. Kind 0 calls n and
 * any other kind calls t. All fields are final, so every run repeats the same call.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

import kotlin.jvm.functions.Function0;

public final class SignInIntentInvoker implements Function0 {
    public final int kind;

    public final CredentialProviderGetSignInIntentController controller;

    /**
     * Held until invoke and then handed to the chosen method along with the controller; it is not
     * thrown here.
     */
    public final GetCredentialException exception;

    public SignInIntentInvoker(CredentialProviderGetSignInIntentController credentialProviderGetSignInIntentController, GetCredentialException getCredentialException, int kind) {
        this.kind = kind;
        this.controller = credentialProviderGetSignInIntentController;
        this.exception = getCredentialException;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        CredentialProviderGetSignInIntentController credentialProviderGetSignInIntentController = this.controller;
        GetCredentialException getCredentialException = this.exception;
        switch (kind) {
            case 0:
                return CredentialProviderGetSignInIntentController.n(credentialProviderGetSignInIntentController, getCredentialException);
            default:
                return CredentialProviderGetSignInIntentController.t(credentialProviderGetSignInIntentController, getCredentialException);
        }
    }
}
