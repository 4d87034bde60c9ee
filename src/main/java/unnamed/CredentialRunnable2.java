/*
 * Runs one of two static callbacks on a stored CreatePublicKeyCredentialController, chosen by the
 * variant fixed at construction, so the call can go to anything that accepts a Runnable.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

public final class CredentialRunnable2 implements Runnable {
    // Selects which controller callback runs.
    public final int variant;
    public final CreatePublicKeyCredentialController controller;

    public CredentialRunnable2(CreatePublicKeyCredentialController controller, int variant) {
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                CreatePublicKeyCredentialController.h(this.controller);
                return;
            // Every variant other than 0 runs t.
            default:
                CreatePublicKeyCredentialController.t(this.controller);
                return;
        }
    }
}
