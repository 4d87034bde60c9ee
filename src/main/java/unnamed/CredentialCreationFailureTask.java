/*
 * Packages a CreateCredentialException with its public-key credential controller so that one of
 * three static controller helpers can run later as a Runnable. Nothing is computed here: run only
 * picks the helper by kind and passes both captured values unchanged.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

public final class CredentialCreationFailureTask implements Runnable {
    public final int kind;
    public final CredentialProviderCreatePublicKeyCredentialController controller;
    public final CreateCredentialException exception;

    public CredentialCreationFailureTask(CredentialProviderCreatePublicKeyCredentialController controller, CreateCredentialException exception, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.exception = exception;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 and 1 are matched explicitly; 2 and any other value reach f.
        switch (this.kind) {
            case 0:
                CredentialProviderCreatePublicKeyCredentialController.o(this.controller, this.exception);
                return;
            case 1:
                CredentialProviderCreatePublicKeyCredentialController.j(this.controller, this.exception);
                return;
            default:
                CredentialProviderCreatePublicKeyCredentialController.f(this.controller, this.exception);
                return;
        }
    }
}
