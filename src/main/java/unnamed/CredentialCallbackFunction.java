/*
 * Captures a cancellation signal, an executor and a credential callback. When invoked with a
 * Boolean, it passes all four values to a static function in CredentialProviderPlayServicesImpl
 * and returns that function's result.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class CredentialCallbackFunction implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    public CredentialCallbackFunction(CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback callback) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = callback;
    }

    /**
     * The argument is cast to Boolean, so any other non-null type throws ClassCastException. The
     * three captured values are passed in constructor order.
     */
    @Override
    public final Object invoke(Object obj) {
        CancellationSignal cancellationSignal = this.cancellationSignal;
        Executor executor = this.executor;
        CredentialManagerCallback credentialManagerCallback = this.callback;
        return CredentialProviderPlayServicesImpl.$r8$lambda$Ow8hVi4afpOteiCBRVfO5iOWPfQ(cancellationSignal, executor, credentialManagerCallback, (Boolean) obj);
    }
}
