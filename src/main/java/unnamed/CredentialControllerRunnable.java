/*
 * Defers a call on a CreatePublicKeyCredentialController, with a CreateCredentialException, until
 * run is executed, so the call can be handed to anything that runs Runnables. kind 0 calls the
 * static method s, and other kinds call c, each with the controller and the exception.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

public final class CredentialControllerRunnable implements Runnable {
    // Selects which controller callback is run.
    public final int kind;
    public final CreateCredentialException exception;
    public final CreatePublicKeyCredentialController controller;

    /**
     * The exception is stored as given, with no null check, and reaches the chosen static method
     * unchanged.
     */
    public CredentialControllerRunnable(CreatePublicKeyCredentialController controller, CreateCredentialException exception, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.exception = exception;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CreatePublicKeyCredentialController.s(this.controller, this.exception);
                return;
            default:
                CreatePublicKeyCredentialController.c(this.controller, this.exception);
                return;
        }
    }
}
