/*
 * Defers one of two static routines on CreatePublicKeyCredentialController, applied to a captured
 * controller, until the Function0 is invoked. caseId 0 picks one routine and any other value picks
 * the other.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import kotlin.jvm.functions.Function0;

public final class CredentialFunction0 implements Function0 {
    public final int caseId;
    public final CreatePublicKeyCredentialController controller;

    /**
     * The controller is held by reference and passed on each invoke, so repeated invocations act
     * on the same instance.
     */
    public CredentialFunction0(CreatePublicKeyCredentialController createPublicKeyCredentialController, int i) {
        this.caseId = i;
        this.controller = createPublicKeyCredentialController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return CreatePublicKeyCredentialController.u(this.controller);
            default:
                return CreatePublicKeyCredentialController.k(this.controller);
        }
    }
}
