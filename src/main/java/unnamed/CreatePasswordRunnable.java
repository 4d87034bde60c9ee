/*
 * Captures a password-creation controller together with a CreateCredentialException so that both
 * can be handed on later as a Runnable; run() passes them to one of two static controller methods,
 * picked by the selector fixed at construction.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;

public final class CreatePasswordRunnable implements Runnable {
    public final int selector;
    public final CredentialProviderCreatePasswordController controller;
    /**
     * Stored as given; this class neither inspects it nor checks it for null.
     */
    public final CreateCredentialException exception;

    public CreatePasswordRunnable(CredentialProviderCreatePasswordController credentialProviderCreatePasswordController, CreateCredentialException createCredentialException, int i) {
        this.selector = i;
        this.controller = credentialProviderCreatePasswordController;
        this.exception = createCredentialException;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                CredentialProviderCreatePasswordController.n(this.controller, this.exception);
                return;
            // Any selector other than 0 reaches this second method.
            default:
                CredentialProviderCreatePasswordController.g(this.controller, this.exception);
                return;
        }
    }
}
