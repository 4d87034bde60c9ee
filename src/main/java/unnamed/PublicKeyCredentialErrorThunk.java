/*
 * Pairs a public-key credential creation controller with a CreateCredentialException as a
 * Function0, so that the exception can be handed later to one of the controller's static methods:
 * h for variant 0, or p for any other variant.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

import kotlin.jvm.functions.Function0;

public final class PublicKeyCredentialErrorThunk implements Function0 {
    public final int variant;
    public final CreateCredentialException exception;
    public final CredentialProviderCreatePublicKeyCredentialController controller;

    /**
     * The variant is the last parameter. The controller and exception are stored as given and are
     * passed on in that order.
     */
    public PublicKeyCredentialErrorThunk(CredentialProviderCreatePublicKeyCredentialController credentialProviderCreatePublicKeyCredentialController, CreateCredentialException createCredentialException, int i) {
        this.variant = i;
        this.controller = credentialProviderCreatePublicKeyCredentialController;
        this.exception = createCredentialException;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Returns whatever the chosen static method returns and adds no handling of its
                // own.
                return CredentialProviderCreatePublicKeyCredentialController.h(this.controller, this.exception);
            default:
                return CredentialProviderCreatePublicKeyCredentialController.p(this.controller, this.exception);
        }
    }
}
