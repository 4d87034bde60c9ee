/*
 * Defers delivery of a credential-creation exception. run hands the stored controller and
 * exception to one of two static methods of CreatePasswordCredentialController, picked by variant,
 * on whatever thread or executor runs this Runnable.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;

public final class CredentialErrorRunnable2 implements Runnable {
    /**
     * 0 selects o. Any other value selects m.
     */
    public final int variant;
    public final CreateCredentialException exception;
    public final CreatePasswordCredentialController controller;

    public CredentialErrorRunnable2(CreatePasswordCredentialController createPasswordCredentialController, CreateCredentialException createCredentialException, int variant) {
        this.variant = variant;
        this.controller = createPasswordCredentialController;
        this.exception = createCredentialException;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                CreatePasswordCredentialController.o(this.controller, this.exception);
                return;
            default:
                CreatePasswordCredentialController.m(this.controller, this.exception);
                return;
        }
    }
}
