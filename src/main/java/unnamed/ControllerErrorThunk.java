/*
 * Defers a call that hands the controller and a throwable to one of two static controller methods,
 * returning that method's result when invoke runs: opcode 0 picks q and any other value picks m.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

import kotlin.jvm.functions.Function0;

public final class ControllerErrorThunk implements Function0 {
    public final int opcode;
    /**
     * Both captured values are passed as given, controller first and then error, to whichever
     * method is chosen.
     */
    public final CredentialProviderCreatePublicKeyCredentialController controller;
    public final Throwable error;

    public ControllerErrorThunk(final CredentialProviderCreatePublicKeyCredentialController controller, final Throwable error, final int opcode) {
        this.opcode = opcode;
        this.controller = controller;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        return switch (this.opcode) {
            default -> CredentialProviderCreatePublicKeyCredentialController.m(this.controller, this.error);
            case 0 -> CredentialProviderCreatePublicKeyCredentialController.q(this.controller, this.error);
        };
    }
}
