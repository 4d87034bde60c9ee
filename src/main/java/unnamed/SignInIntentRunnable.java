/*
 * Runnable that forwards its stored controller and GetCredentialException to one of three static
 * CredentialProviderGetSignInIntentController methods picked by kind: f for 0, i for 1 and p for
 * any other value. Both values are passed on as given, and nothing here checks them for null.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

public final class SignInIntentRunnable implements Runnable {
    public final int kind;
    public final CredentialProviderGetSignInIntentController controller;
    public final GetCredentialException exception;

    public SignInIntentRunnable(CredentialProviderGetSignInIntentController credentialProviderGetSignInIntentController, GetCredentialException getCredentialException, int n) {
        this.kind = n;
        this.controller = credentialProviderGetSignInIntentController;
        this.exception = getCredentialException;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                CredentialProviderGetSignInIntentController.p(this.controller, this.exception);
                return;
            }
            case 0: {
                CredentialProviderGetSignInIntentController.f(this.controller, this.exception);
                return;
            }
            // Kind 1 has no body, so it exits the switch and reaches the i call below.
            case 1: 
        }
        CredentialProviderGetSignInIntentController.i(this.controller, this.exception);
    }
}
