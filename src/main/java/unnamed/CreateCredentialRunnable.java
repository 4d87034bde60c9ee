/*
 * Defers a call into CreateDigitalCredentialController, with a stored controller and
 * CreateCredentialException, so the call can be handed to anything that runs a Runnable.
 * switchingField picks which of two static helpers run passes them to: 0 selects l and any other
 * value selects h.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

public final class CreateCredentialRunnable implements Runnable {
    public final int switchingField;
    public final CreateDigitalCredentialController controller;
    public final CreateCredentialException exception;

    public CreateCredentialRunnable(CreateDigitalCredentialController controller, CreateCredentialException exception, int switchingField) {
        this.switchingField = switchingField;
        this.controller = controller;
        this.exception = exception;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switchingField) {
            case 0:
                CreateDigitalCredentialController.l(this.controller, this.exception);
                return;
            default:
                CreateDigitalCredentialController.h(this.controller, this.exception);
                return;
        }
    }
}
