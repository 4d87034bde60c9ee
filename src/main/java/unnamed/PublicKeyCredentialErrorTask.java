/*
 * Packs a create-public-key-credential controller and a Throwable into a Runnable, so the pair can
 * be handed to t (mode 0) or x (any other mode) on whatever thread or executor runs it.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

public final class PublicKeyCredentialErrorTask implements Runnable {
    public final CredentialProviderCreatePublicKeyCredentialController controller;
    public final Throwable error;
    public final int mode;

    public PublicKeyCredentialErrorTask(CredentialProviderCreatePublicKeyCredentialController controller, Throwable error, int i) {
        mode = i;
        this.controller = controller;
        this.error = error;
    }

    /**
     * The error is passed exactly as stored, including null if null was given to the constructor.
     */
    public final void run() {
        switch (mode) {
            case 0:
                CredentialProviderCreatePublicKeyCredentialController.t(controller, error);
                return;
            default:
                CredentialProviderCreatePublicKeyCredentialController.x(controller, error);
                return;
        }
    }
}
