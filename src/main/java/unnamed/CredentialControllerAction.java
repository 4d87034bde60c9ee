/*
 * A no-argument function bound to one CreatePasswordCredentialController. Invoking it returns the
 * result of CreatePasswordCredentialController.d for kind 0 and of
 * CreatePasswordCredentialController.p for any other kind.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;

import kotlin.jvm.functions.Function0;

public final class CredentialControllerAction implements Function0 {
    public final int kind;
    public final CreatePasswordCredentialController controller;

    public CredentialControllerAction(CreatePasswordCredentialController createPasswordCredentialController, int i) {
        this.kind = i;
        this.controller = createPasswordCredentialController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached, so each invoke repeats the static call on the same controller.
        switch (this.kind) {
            case 0:
                return CreatePasswordCredentialController.d(this.controller);
            default:
                return CreatePasswordCredentialController.p(this.controller);
        }
    }
}
