/*
 * Captures a cancellation signal, an executor and a credential callback so they can run as a
 * one-argument function. When invoked, it casts the argument to Void and passes it, after the
 * three captured values, to a static method of CredentialProviderPlayServicesImpl, returning that
 * method's result.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class CredentialManagerLambda implements Function1 {
    public final CancellationSignal signal;

    public final Executor executor;

    public final CredentialManagerCallback callback;

    public CredentialManagerLambda(final CancellationSignal signal, final Executor executor, final CredentialManagerCallback callback) {
        this.signal = signal;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        // A Void argument can only be null, so callers hand in null.
        return CredentialProviderPlayServicesImpl.$r8$lambda$McATJhcckTZ1GXTTotrMY9ugoKk(signal, executor, callback, (Void) o);
    }
}
