/*
 * Defers a call that hands a stored Executor and CredentialManagerCallback to one of eleven static
 * targets, chosen by kind, and returns that target's result as a Function0. Kinds 0 and 1 go to
 * the public-key creation controller, 2 to 8 to the play-services provider, 9 to the
 * get-credential controller, and any other value to the last branch.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class CredentialCallbackRunner implements Function0 {
    public final int kind;

    /**
     * Passed unchanged to the chosen target; invoke itself submits no work to it.
     */
    public final Executor executor;

    public final CredentialManagerCallback callback;

    public CredentialCallbackRunner(Executor executor, CredentialManagerCallback credentialManagerCallback, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.callback = credentialManagerCallback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Executor executor = this.executor;
        // kind is fixed at construction; the values 0 to 9 each map to one target, and all other
        // values take the default branch.
        switch (kind) {
            case 0:
                return CreatePublicKeyCredentialController.d(executor, this.callback);
            case 1:
                return CreatePublicKeyCredentialController.j(executor, this.callback);
            case 2:
                // Cases 2 to 8 call seven distinct provider methods with identical arguments, so
                // only kind separates them.
                return CredentialProviderPlayServicesImpl.$r8$lambda$xgrl6ZZEG6yNGAU_HQNbfaxXN8I(executor, this.callback);
            case 3:
                return CredentialProviderPlayServicesImpl.$r8$lambda$QvOelUGELUhdbebsz0JNQi0EPSQ(executor, this.callback);
            case 4:
                return CredentialProviderPlayServicesImpl.$r8$lambda$MiksCaiwjpjIlIYDBOYHqFL7e0U(executor, this.callback);
            case 5:
                return CredentialProviderPlayServicesImpl.$r8$lambda$eVaj6yutp5b8RJaCjG_XQir2E_g(executor, this.callback);
            case 6:
                return CredentialProviderPlayServicesImpl.$r8$lambda$JZ7_F9FVJO3n2WcYQPDVrrhw_bM(executor, this.callback);
            case 7:
                return CredentialProviderPlayServicesImpl.$r8$lambda$NtY9OuW7eKpnH_d74UfVq3kORa4(executor, this.callback);
            case 8:
                return CredentialProviderPlayServicesImpl.$r8$lambda$9dU4ecS1lr3_qO62mrUUM7zGmhM(executor, this.callback);
            case 9:
                // Case 9 is the only one routed to the get-credential controller.
                return GetCredentialController.g(executor, this.callback);
            default:
                return ((ResponseUtils.Companion) null).g(executor, this.callback);
        }
    }
}
