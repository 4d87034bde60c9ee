/*
 * Implements several unrelated single-method interfaces in one object. The int n is set at
 * construction and decides which Tink key manager, parameter or key serializer or parser, or DRM
 * release routine each method reaches. Each method tests n against its own small set of values and
 * sends every unmatched value to a fixed fallback, so an n that a method does not recognise still
 * produces a result. Four static helpers at the end read the edges of platform Insets and do not
 * use n.
 */
package unnamed;

import android.graphics.Insets;

import com.getstoryteller.media3.exoplayer.drm.DrmSessionManager;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.hybrid.EciesAeadHkdfPrivateKeyManager;
import com.google.crypto.tink.hybrid.EciesParameters;
import com.google.crypto.tink.hybrid.EciesPrivateKey;
import com.google.crypto.tink.hybrid.EciesPublicKey;
import com.google.crypto.tink.hybrid.internal.EciesProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.signature.EcdsaParameters;
import com.google.crypto.tink.signature.EcdsaPrivateKey;
import com.google.crypto.tink.signature.EcdsaPublicKey;
import com.google.crypto.tink.signature.EcdsaSignKeyManager;
import com.google.crypto.tink.signature.Ed25519Parameters;
import com.google.crypto.tink.signature.Ed25519PrivateKeyManager;
import com.google.crypto.tink.signature.internal.EcdsaProtoSerialization;
import com.google.crypto.tink.signature.internal.Ed25519ProtoSerialization;

import java.security.GeneralSecurityException;

public final class CryptoKeyProtoHandler implements DrmSessionManager.DrmSessionReference,
        androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference,
        ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction,
        KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, TinkBugException.ThrowingSupplier {
    /**
     * Selector read by every instance method. The values tested run from 5 to 26, and each method
     * checks only some of them.
     */
    public final int n;

    public CryptoKeyProtoHandler(int n) {
        this.n = n;
    }

    @Override
    public final Object get() throws GeneralSecurityException {
        // 13 gives EcdsaSignKeyManager.c and 14 gives .b. 15 to 18 give
        // EciesAeadHkdfPrivateKeyManager b, a, c and e, 19 gives EciesParameters.a, 26 gives
        // Ed25519PrivateKeyManager.a, and anything else, such as 25, gives
        // Ed25519PrivateKeyManager.b.
        int i = this.n;
        if (i != 13) {
            if (i != 14) {
                if (i == 15) {
                    return EciesAeadHkdfPrivateKeyManager.b();
                }
                if (i == 16) {
                    return EciesAeadHkdfPrivateKeyManager.a();
                }
                if (i == 17) {
                    return EciesAeadHkdfPrivateKeyManager.c();
                }
                if (i == 18) {
                    return EciesAeadHkdfPrivateKeyManager.e();
                }
                if (i == 19) {
                    return EciesParameters.a();
                }
                if (i == 26) {
                    return Ed25519PrivateKeyManager.a();
                }
                return Ed25519PrivateKeyManager.b();
            }
            return EcdsaSignKeyManager.b();
        }
        return EcdsaSignKeyManager.c();
    }

    @Override
    public final Key parseKey(Serialization serialization, SecretKeyAccess conditions) throws GeneralSecurityException {
        // 10 parses with EcdsaProtoSerialization.e, 12 with .f, 23 with EciesProtoSerialization.c,
        // and every other value with EciesProtoSerialization.b. The input must be a
        // ProtoKeySerialization or the cast throws.
        int i = this.n;
        if (i != 10) {
            if (i != 12) {
                if (i == 23) {
                    return EciesProtoSerialization.c((ProtoKeySerialization) serialization, conditions);
                }
                return EciesProtoSerialization.b((ProtoKeySerialization) serialization, conditions);
            }
            return EcdsaProtoSerialization.f((ProtoKeySerialization) serialization, conditions);
        }
        return EcdsaProtoSerialization.e((ProtoKeySerialization) serialization, conditions);
    }

    @Override
    public final Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        // 8 goes to the ECDSA parser, 21 to the ECIES parser and any other n to the Ed25519
        // parser; each expects a ProtoParametersSerialization.
        int i = this.n;
        if (i != 8) {
            if (i == 21) {
                return EciesProtoSerialization.e((ProtoParametersSerialization) serialization);
            }
            return Ed25519ProtoSerialization.e((ProtoParametersSerialization) serialization);
        }
        return EcdsaProtoSerialization.a((ProtoParametersSerialization) serialization);
    }

    @Override
    public final void release() {
        // Only an n of 5 reaches the DrmSessionReference nested in the imported DrmSessionManager;
        // every other n reaches the androidx media3 one.
        int i = this.n;
        if (i == 5) {
            DrmSessionManager.DrmSessionReference.b();
        } else {
            androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference.a();
        }
    }

    @Override
    public final Serialization serializeKey(Key key, SecretKeyAccess conditions) throws GeneralSecurityException {
        // 9 serializes an EcdsaPublicKey, 11 an EcdsaPrivateKey, 22 an EciesPublicKey and any
        // other n an EciesPrivateKey. A key of another class throws ClassCastException at the
        // cast.
        int i = this.n;
        if (i != 9) {
            if (i == 11) {
                return EcdsaProtoSerialization.b((EcdsaPrivateKey) key, conditions);
            }
            if (i == 22) {
                return EciesProtoSerialization.d((EciesPublicKey) key, conditions);
            }
            return EciesProtoSerialization.a((EciesPrivateKey) key, conditions);
        }
        return EcdsaProtoSerialization.c((EcdsaPublicKey) key, conditions);
    }

    @Override
    public final Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        // 7 writes EcdsaParameters, 20 writes EciesParameters and every other n writes
        // Ed25519Parameters, so n of 8 paired with Ed25519 parameters still serializes them.
        int i = this.n;
        if (i != 7) {
            if (i == 20) {
                return EciesProtoSerialization.f((EciesParameters) parameters);
            }
            return Ed25519ProtoSerialization.a((Ed25519Parameters) parameters);
        }
        return EcdsaProtoSerialization.d((EcdsaParameters) parameters);
    }

    /**
     * Static accessors for the four edge fields of android.graphics.Insets; they need no instance
     * and share nothing with the selector.
     */
    public static int getLeft(Insets insets) {
        return insets.left;
    }

    public static int getTop(Insets insets) {
        return insets.top;
    }

    public static int getRight(Insets insets) {
        return insets.right;
    }

    public static int getBottom(Insets insets) {
        return insets.bottom;
    }
}
