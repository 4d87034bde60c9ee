/*
 * Packages an Executor, a CredentialManagerCallback and a GetCredentialException into a
 * no-argument Kotlin function, so the error hand-off can be passed wherever a Function0 is
 * expected and run later. invoke returns whatever the chosen d helper returns.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class CredentialCallbackTask implements Function0 {
    public final int switchingField;
    public final Executor executor;
    public final CredentialManagerCallback callback;
    public final GetCredentialException exception;

    public CredentialCallbackTask(Executor executor, CredentialManagerCallback callback, GetCredentialException exception, int switchingField) {
        this.switchingField = switchingField;
        this.executor = executor;
        this.callback = callback;
        this.exception = exception;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 goes through CredentialProviderGetDigitalCredentialController.d. Any other
        // value uses the ResponseUtils.Companion form of d, with the same three captured values in
        // the same order.
        switch (this.switchingField) {
            case 0:
                return CredentialProviderGetDigitalCredentialController.d(this.executor, this.callback, this.exception);
            default:
                return ((ResponseUtils.Companion) null).d(this.executor, this.callback, this.exception);
        }
    }
}
