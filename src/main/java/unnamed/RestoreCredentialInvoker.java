/*
 * Bundles an executor, a credential manager callback and a received GetCredentialResponse so the
 * response can be delivered later as a no-argument function. On invoke, variant 0 forwards the
 * three to CredentialProviderGetRestoreCredentialController.i, and any other value forwards them
 * to ResponseUtils.Companion.i. Whatever the chosen method returns is the result.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class RestoreCredentialInvoker implements Function0 {
    public final int variant;
    public final GetCredentialResponse response;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    /**
     * Argument order is executor, callback, response, then variant. invoke passes the first three
     * in that same order.
     */
    public RestoreCredentialInvoker(Executor executor, CredentialManagerCallback credentialManagerCallback, GetCredentialResponse getCredentialResponse, int variant) {
        this.variant = variant;
        this.executor = executor;
        this.callback = credentialManagerCallback;
        this.response = getCredentialResponse;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CredentialProviderGetRestoreCredentialController.i(this.executor, this.callback, this.response);
            default:
                return ResponseUtils.Companion.i(this.executor, this.callback, this.response);
        }
    }
}
