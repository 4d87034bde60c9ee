/*
 * Defers a call that pairs one credential controller with one JSONException until invoke runs. It
 * then returns the result of CredentialProviderCreatePublicKeyCredentialController.y when kind is
 * 0, or of its g method for any other kind. Both fields are fixed at construction, so every invoke
 * repeats the same call with the same two objects.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;

public final class CredentialErrorFunction implements Function0 {
    public final  int kind;
    public final  CredentialProviderCreatePublicKeyCredentialController controller;
    public final  JSONException exception;

    public CredentialErrorFunction(CredentialProviderCreatePublicKeyCredentialController controller, JSONException exception, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.exception = exception;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                return (CredentialProviderCreatePublicKeyCredentialController.y(
        (CredentialProviderCreatePublicKeyCredentialController)controller,
        (JSONException)exception
        ));
            // Any kind but 0, including negatives, takes this branch.
            default:
                return (CredentialProviderCreatePublicKeyCredentialController.g(
        (CredentialProviderCreatePublicKeyCredentialController)controller,
        (JSONException)exception
        ));
        }
    }
}
