/*
 * Defers one of two static calls on CredentialProviderBeginSignInController until it is invoked as
 * a no-argument Kotlin function. The call receives the stored controller and
 * GetCredentialException, and its result is returned.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;

import kotlin.jvm.functions.Function0;

public final class BeginSignInCallback implements Function0 {
    public final int signature;
    public final CredentialProviderBeginSignInController controller;
    public final GetCredentialException exception;

    public BeginSignInCallback(CredentialProviderBeginSignInController credentialProviderBeginSignInController, GetCredentialException getCredentialException, int i) {
        this.signature = i;
        this.controller = credentialProviderBeginSignInController;
        this.exception = getCredentialException;
    }

    @Override
    public final Object invoke() {
        // Signature 0 selects the first target; every other value, not only 1, takes the default
        // branch.
        switch (this.signature) {
            case 0:
                return CredentialProviderBeginSignInController.d(this.controller, this.exception);
            default:
                return CredentialProviderBeginSignInController.j(this.controller, this.exception);
        }
    }
}
