/*
 * Defers handing a credential response to its callback: the callback and response are captured now
 * and, when run, passed together to one of two static helpers chosen by variant.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;

public final class CredentialResponseTask implements Runnable {
    public final int variant;
    public final CredentialManagerCallback callback;
    public final GetCredentialResponse response;

    /**
     * The variant is the last argument and is never changed after construction.
     */
    public CredentialResponseTask(CredentialManagerCallback credentialManagerCallback, GetCredentialResponse getCredentialResponse, int variant) {
        this.variant = variant;
        this.callback = credentialManagerCallback;
        this.response = getCredentialResponse;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only variant 0 is named and goes to the restore-credential controller helper; every
        // other value takes the default branch.
        switch (this.variant) {
            case 0:
                CredentialProviderGetRestoreCredentialController.d(this.callback, this.response);
                return;
            default:
                ((ResponseUtils.Companion) null).a(this.callback, this.response);
                return;
        }
    }
}
