/*
 * Defers one of five CredentialProviderFrameworkImpl helpers on a fixed callback behind a Kotlin
 * Function0. Nothing runs until invoke, and each invoke calls the helper again.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialProviderFrameworkImpl;

import kotlin.jvm.functions.Function0;

public final class CredentialSupplier implements Function0 {
    /**
     * Indices 0 to 3 map to b, c, e and d in that order, which is not alphabetical. Every other
     * value maps to a.
     */
    public final int values;
    public final CredentialManagerCallback callback;

    public CredentialSupplier(CredentialManagerCallback credentialManagerCallback, int index) {
        this.values = index;
        this.callback = credentialManagerCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The helper's return value is handed back unchanged.
        switch (this.values) {
            case 0:
                return CredentialProviderFrameworkImpl.b(this.callback);
            case 1:
                return CredentialProviderFrameworkImpl.c(this.callback);
            case 2:
                return CredentialProviderFrameworkImpl.e(this.callback);
            case 3:
                return CredentialProviderFrameworkImpl.d(this.callback);
            default:
                return CredentialProviderFrameworkImpl.a(this.callback);
        }
    }
}
