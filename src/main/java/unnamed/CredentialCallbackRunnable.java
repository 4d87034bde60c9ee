/*
 * A Runnable that holds a public-key credential creation controller and, when run, hands it to one
 * of two static methods on that controller class. kind 0 selects one method and any other value
 * the other. It returns nothing, so any effect of the call happens inside the chosen method.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

public final class CredentialCallbackRunnable implements Runnable {
    public final int kind;
    public final CredentialProviderCreatePublicKeyCredentialController controller;

    public CredentialCallbackRunnable(CredentialProviderCreatePublicKeyCredentialController credentialProviderCreatePublicKeyCredentialController, int i) {
        this.kind = i;
        this.controller = credentialProviderCreatePublicKeyCredentialController;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                CredentialProviderCreatePublicKeyCredentialController.w(this.controller);
                return;
            default:
                CredentialProviderCreatePublicKeyCredentialController.v(this.controller);
                return;
        }
    }
}
