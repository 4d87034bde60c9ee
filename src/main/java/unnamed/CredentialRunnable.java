/*
 * Runnable that passes its stored controller to a static CreatePasswordCredentialController method
 * chosen by kind: f when kind is 0, and c for every other value.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;

public final class CredentialRunnable implements Runnable {
    public final int kind;
    public final CreatePasswordCredentialController controller;

    public CredentialRunnable(CreatePasswordCredentialController createPasswordCredentialController, int n) {
        this.kind = n;
        this.controller = createPasswordCredentialController;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                CreatePasswordCredentialController.c(this.controller);
                return;
            }
            // Kind 0 has no body, so it leaves the switch and reaches the f call below; only the
            // default branch returns early.
            case 0: 
        }
        CreatePasswordCredentialController.f(this.controller);
    }
}
