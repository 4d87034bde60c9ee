/*
 * Packages a credential callback and the exception to report into a Runnable, so the delivery can
 * be posted to an executor or thread and run later. When run, the selector picks which of three
 * static routines receives the callback and exception pair.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;

public final class CredentialCallbackRunnable3 implements Runnable {
    public final CredentialManagerCallback callback;
    public final GetCredentialException exception;
    /**
     * 0 and 1 select specific routines; any other value uses the second ResponseUtils routine.
     */
    public final int kind;

    public CredentialCallbackRunnable3(CredentialManagerCallback callback, GetCredentialException exception, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                CredentialProviderGetDigitalCredentialController.f(callback, exception);
                break;
            case 1:
                ResponseUtils.Companion.f(callback, exception);
                break;
            default:
                ResponseUtils.Companion.h(callback, exception);
                break;
        }
    }
}
