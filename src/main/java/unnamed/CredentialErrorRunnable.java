/*
 * Wraps a controller and a JSONException into a Runnable so they can be handed on later. run
 * passes both to the static CredentialProviderCreatePublicKeyCredentialController.l when id is 0,
 * and to .u for every other id.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

import org.json.JSONException;

// Reports a JSON failure to the credential controller, variant chosen by id.
public final class CredentialErrorRunnable implements Runnable {
    public final int id;
    public final CredentialProviderCreatePublicKeyCredentialController controller;
    /**
     * Captured when the runnable is built and passed on unchanged; run neither inspects nor
     * rethrows it.
     */
    public final JSONException exception;
    public CredentialErrorRunnable (CredentialProviderCreatePublicKeyCredentialController credentialProviderCreatePublicKeyCredentialController, JSONException jSONException, int id) {
        this.id = id;
        this.controller = credentialProviderCreatePublicKeyCredentialController;
        this.exception = jSONException;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0: {
                CredentialProviderCreatePublicKeyCredentialController.l(this.controller, this.exception);
            	break;
            }
            default: {
                CredentialProviderCreatePublicKeyCredentialController.u(this.controller, this.exception);
            }
        }
    }
}
