/*
 * Delivers a credential exception to a begin-sign-in controller as a Runnable, so the handoff can
 * be posted to an executor. variant picks one of three static controller methods, each given the
 * controller and the exception.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;

public final class CredentialControllerTask implements Runnable {
    // Selects which controller callback receives the exception.
    public final int variant;
    public final CredentialProviderBeginSignInController controller;
    public final GetCredentialException exception;

    public CredentialControllerTask(CredentialProviderBeginSignInController controller, GetCredentialException exception, int variant) {
        this.variant = variant;
        this.controller = controller;
        this.exception = exception;
    }

    @Override
    public final void run() {
        // 0 and 1 are explicit. 2 and every other value take the default branch.
        switch (variant) {
            case 0:
                CredentialProviderBeginSignInController.n(this.controller, this.exception);
                break;
            case 1:
                CredentialProviderBeginSignInController.k(this.controller, this.exception);
                break;
            default:
                CredentialProviderBeginSignInController.m(this.controller, this.exception);
                break;
        }
    }
}
