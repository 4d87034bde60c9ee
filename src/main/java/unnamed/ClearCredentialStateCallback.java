/*
 * Turns a clear-credential-state completion into a one-argument function: the response and the
 * captured cancellation signal, executor and callback go to a static handler in
 * CredentialProviderPlayServicesImpl.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.gms.identitycredentials.ClearCredentialStateResponse;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class ClearCredentialStateCallback implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    public ClearCredentialStateCallback(CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback callback) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        CredentialManagerCallback credentialManagerCallback = this.callback;
        // The argument must be a ClearCredentialStateResponse or null, since any other type fails
        // the cast before the handler runs; the handler's return value is passed back unchanged.
        return CredentialProviderPlayServicesImpl.$r8$lambda$_0vlfD6MY_ldsWwXllSvmEfvq4E(this.cancellationSignal, this.executor, credentialManagerCallback, (ClearCredentialStateResponse) p1);
    }
}
