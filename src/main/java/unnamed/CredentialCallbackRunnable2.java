/*
 * Holds a credential callback and an exception and, when run, passes both to one of four static
 * controller methods selected by the index. Nothing is delivered until run is called, so the
 * delivery happens on whatever thread runs the runnable.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

public final class CredentialCallbackRunnable2 implements Runnable {
    /**
     * 0 to 2 pick the create-digital-credential, create-restore and get-restore controllers. Any
     * other value picks the CredentialProviderPlayServicesImpl method.
     */
    public final int id;
    public final CredentialManagerCallback callback;
    /**
     * Fixed at construction and read only in run, where it is passed after the callback.
     */
    public final Exception registry;

    public CredentialCallbackRunnable2(CredentialManagerCallback credentialManagerCallback, Exception exc, int index) {
        this.id = index;
        this.callback = credentialManagerCallback;
        this.registry = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case returns after one call, so a run invokes exactly one target.
        switch (this.id) {
            case 0:
                CreateDigitalCredentialController.d(this.callback, this.registry);
                return;
            case 1:
                CredentialProviderCreateRestoreCredentialController.d(this.callback, this.registry);
                return;
            case 2:
                CredentialProviderGetRestoreCredentialController.k(this.callback, this.registry);
                return;
            default:
                CredentialProviderPlayServicesImpl.$r8$lambda$YStfLpvTYNV4aBlhmDn_sDCQbtg(this.callback, this.registry);
                return;
        }
    }
}
