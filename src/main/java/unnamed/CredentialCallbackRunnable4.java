/*
 * Wraps a credential manager callback in a Runnable, so that one of twelve helper calls from the
 * credential controllers and the Play services provider can receive it when the task runs. The
 * helper is picked by an integer fixed at construction. Run only forwards the stored callback and
 * returns nothing.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController;

public final class CredentialCallbackRunnable4 implements Runnable {
    /**
     * Cases 0 to 10 select specific helpers, and any other value selects the signal-state helper
     * in the default branch.
     */
    public final int selector;
    /**
     * Stored once and forwarded unchanged to whichever helper the selector names. This class never
     * invokes it itself.
     */
    public final CredentialManagerCallback callback;

    @Override
    public final void run() {
        // Cases 2 through 8 all go to the Play services provider, each to a different helper, so
        // the index alone decides which of those seven receives the callback.
        switch (selector) {
            case 0:
                CreatePublicKeyCredentialController.g(this.callback);
                break;
            case 1:
                CreatePublicKeyCredentialController.o(this.callback);
                break;
            case 2:
                CredentialProviderPlayServicesImpl.$r8$lambda$5b_NZniORttBMkbFQZx_nT7Z9tM(this.callback);
                break;
            case 3:
                CredentialProviderPlayServicesImpl.$r8$lambda$VaWGKHMq8i7_ItapkC_lFK107fk(this.callback);
                break;
            case 4:
                CredentialProviderPlayServicesImpl.$r8$lambda$DfT1zIu2fR0eiSNwtnuBSJy7kq8(this.callback);
                break;
            case 5:
                CredentialProviderPlayServicesImpl.$r8$lambda$4jXvrTRoERmCISXRfwXYkLdVeEA(this.callback);
                break;
            case 6:
                CredentialProviderPlayServicesImpl.$r8$lambda$33t67ADGbdHQ3I8DmDG2pssxk8c(this.callback);
                break;
            case 7:
                CredentialProviderPlayServicesImpl.$r8$lambda$AHEPAGD45_gIS5fVQxoF8ULId_Y(this.callback);
                break;
            case 8:
                CredentialProviderPlayServicesImpl.$r8$lambda$CzTvhVIglA1BRk85Mc5RmIPn_9A(this.callback);
                break;
            case 9:
                GetCredentialController.c(this.callback);
                break;
            case 10:
                ((ResponseUtils.Companion) null).e(this.callback);
                break;
            // Any index above 10 or below 0 lands here.
            default:
                SignalCredentialStateController.g(this.callback);
                break;
        }
    }

    /**
     * The callback comes first and the selector last, the reverse of the field declarations.
     */
    public CredentialCallbackRunnable4(CredentialManagerCallback credentialManagerCallback, int i) {
        this.selector = i;
        this.callback = credentialManagerCallback;
    }
}
