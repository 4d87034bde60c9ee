/*
 * Supplies one of thirty predefined Tink parameter sets chosen by index, implementing Tink's
 * ThrowingSupplier so the lookup may throw GeneralSecurityException. Indices 0 to 2 are hybrid, 3
 * to 7 MAC, 8 to 11 PRF, 12 to 25 signature, and 26 to 28 streaming AEAD. 29 and any other
 * unmatched value take the default streaming AEAD entry. Each get calls the chosen static accessor
 * again; nothing is cached in this object.
 */
package unnamed;

import com.google.crypto.tink.hybrid.PredefinedHybridParameters;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.PredefinedMacParameters;
import com.google.crypto.tink.prf.PredefinedPrfParameters;
import com.google.crypto.tink.signature.PredefinedSignatureParameters;
import com.google.crypto.tink.streamingaead.PredefinedStreamingAeadParameters;

import java.security.GeneralSecurityException;

public final class PredefinedParameterSupplier implements TinkBugException.ThrowingSupplier {
    /**
     * Fixed at construction. Negative values and values above 28 reach the default branch.
     */
    public final int type;

    public PredefinedParameterSupplier(int i) {
        this.type = i;
    }

    @Override
    public final Object get() throws GeneralSecurityException {
        // Within each family the accessors are not in letter order; hybrid, for example, runs b,
        // c, a. An index cannot be worked out from an accessor name, so keep the mapping exactly
        // as listed.
        switch (this.type) {
            case 0:
                return PredefinedHybridParameters.b();
            case 1:
                return PredefinedHybridParameters.c();
            case 2:
                return PredefinedHybridParameters.a();
            case 3:
                return PredefinedMacParameters.c();
            case 4:
                return PredefinedMacParameters.d();
            case 5:
                return PredefinedMacParameters.b();
            case 6:
                return PredefinedMacParameters.e();
            case 7:
                return PredefinedMacParameters.a();
            case 8:
                return PredefinedPrfParameters.c();
            case 9:
                return PredefinedPrfParameters.a();
            case 10:
                return PredefinedPrfParameters.b();
            case 11:
                return PredefinedPrfParameters.d();
            // Signature parameters take fourteen indices, 12 through 25, more than any other
            // family.
            case 12:
                return PredefinedSignatureParameters.k();
            case 13:
                return PredefinedSignatureParameters.j();
            case 14:
                return PredefinedSignatureParameters.f();
            case 15:
                return PredefinedSignatureParameters.c();
            case 16:
                return PredefinedSignatureParameters.h();
            case 17:
                return PredefinedSignatureParameters.m();
            case 18:
                return PredefinedSignatureParameters.i();
            case 19:
                return PredefinedSignatureParameters.g();
            case 20:
                return PredefinedSignatureParameters.l();
            case 21:
                return PredefinedSignatureParameters.e();
            case 22:
                return PredefinedSignatureParameters.b();
            case 23:
                return PredefinedSignatureParameters.a();
            case 24:
                return PredefinedSignatureParameters.n();
            case 25:
                return PredefinedSignatureParameters.d();
            // The streaming AEAD family holds 26, 27, 28 and everything past them.
            case 26:
                return PredefinedStreamingAeadParameters.d();
            case 27:
                return PredefinedStreamingAeadParameters.e();
            case 28:
                return PredefinedStreamingAeadParameters.h();
            default:
                return PredefinedStreamingAeadParameters.g();
        }
    }
}
