/*
 * Shared implementation of Tink registration callbacks (parameter and key serializers and parsers,
 * primitive constructors, suppliers) plus a Compose DoubleFunction. For each method, index picks
 * the Tink helper it forwards to. The serialization methods route between the RSA-SSA-PKCS1 and
 * RSA-SSA-PSS proto serializers. constructPrimitive builds key-derivation, PRF, signing or
 * verifying primitives, and get returns predefined streaming-AEAD parameters or key-manager
 * values. Each method tests index against its own values with its own default, so an instance
 * built for one method reaches the default branch of any other.
 */
package unnamed;

import android.os.ProfilingManager;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.keyderivation.PrfBasedKeyDerivationKey;
import com.google.crypto.tink.keyderivation.internal.PrfBasedKeyDeriver;
import com.google.crypto.tink.prf.internal.LegacyFullPrf;
import com.google.crypto.tink.signature.RsaSsaPkcs1Parameters;
import com.google.crypto.tink.signature.RsaSsaPkcs1PrivateKey;
import com.google.crypto.tink.signature.RsaSsaPkcs1PublicKey;
import com.google.crypto.tink.signature.RsaSsaPkcs1SignKeyManager;
import com.google.crypto.tink.signature.RsaSsaPssParameters;
import com.google.crypto.tink.signature.RsaSsaPssPrivateKey;
import com.google.crypto.tink.signature.RsaSsaPssPublicKey;
import com.google.crypto.tink.signature.RsaSsaPssSignKeyManager;
import com.google.crypto.tink.signature.internal.LegacyFullSign;
import com.google.crypto.tink.signature.internal.LegacyFullVerify;
import com.google.crypto.tink.signature.internal.RsaSsaPkcs1ProtoSerialization;
import com.google.crypto.tink.signature.internal.RsaSsaPssProtoSerialization;
import com.google.crypto.tink.streamingaead.PredefinedStreamingAeadParameters;

import java.security.GeneralSecurityException;

public final class TinkRsaAdapter implements ParametersSerializer.ParametersSerializationFunction, KeySerializer.KeySerializationFunction, DoubleFunction, ParametersParser.ParametersParsingFunction, KeyParser.KeyParsingFunction, TinkBugException.ThrowingSupplier, PrimitiveConstructor.PrimitiveConstructionFunction {
    /**
     * Matched values by method are: constructPrimitive 4, 5, 8; get 0 to 3, 17 to 20, 27, 28;
     * parseKey 14, 16, 24; parseParameters 12; serializeKey 13, 15, 23; serializeParameters 11.
     * invoke ignores it.
     */
    public final int index;

    public TinkRsaAdapter(int index) {
        this.index = index;
    }

    /**
     * Unchecked cast; ProfilingManager exists only from API level 35.
     */
    public static ProfilingManager asProfilingManager(Object obj) {
        return (ProfilingManager) obj;
    }

    /**
     * Loading this class literal fails on devices below API level 35, so guard calls by SDK level.
     */
    public static Class profilingManagerClass() {
        return ProfilingManager.class;
    }

    @Override
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // 4 expects a PrfBasedKeyDerivationKey. 5, 8 and the default all expect a LegacyProtoKey
        // and differ only in building a PRF, a signer or a verifier. A key of the wrong type
        // throws ClassCastException.
        switch (this.index) {
            case 4:
                return PrfBasedKeyDeriver.create((PrfBasedKeyDerivationKey) key);
            case 5:
                return LegacyFullPrf.create((LegacyProtoKey) key);
            case 8:
                return LegacyFullSign.create((LegacyProtoKey) key);
            default:
                return LegacyFullVerify.create((LegacyProtoKey) key);
        }
    }

    @Override
    public final Object get() throws GeneralSecurityException {
        // 0 to 3 come from PredefinedStreamingAeadParameters, 17 to 20 from
        // RsaSsaPkcs1SignKeyManager, and 27, 28 and the default from RsaSsaPssSignKeyManager. For
        // example, index 5 or 29 lands on RsaSsaPssSignKeyManager.d.
        switch (this.index) {
            case 0:
                return PredefinedStreamingAeadParameters.c();
            case 1:
                return PredefinedStreamingAeadParameters.a();
            case 2:
                return PredefinedStreamingAeadParameters.b();
            case 3:
                return PredefinedStreamingAeadParameters.f();
            case 17:
                return RsaSsaPkcs1SignKeyManager.b();
            case 18:
                return RsaSsaPkcs1SignKeyManager.a();
            case 19:
                return RsaSsaPkcs1SignKeyManager.c();
            case 20:
                return RsaSsaPkcs1SignKeyManager.d();
            case 27:
                return RsaSsaPssSignKeyManager.e();
            case 28:
                return RsaSsaPssSignKeyManager.b();
            default:
                return RsaSsaPssSignKeyManager.d();
        }
    }

    @Override
    public final double invoke(double d) {
        // Ignores index, so every instance applies the same Rgb.f transform.
        return Rgb.f(d);
    }

    @Override
    public final Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // 14 and 16 use the PKCS1 parser and 24 and the default use the PSS parser; the
        // Serialization must be a ProtoKeySerialization.
        switch (this.index) {
            case 14:
                return RsaSsaPkcs1ProtoSerialization.d((ProtoKeySerialization) serialization, secretKeyAccess);
            case 16:
                return RsaSsaPkcs1ProtoSerialization.f((ProtoKeySerialization) serialization, secretKeyAccess);
            case 24:
                return RsaSsaPssProtoSerialization.a((ProtoKeySerialization) serialization, secretKeyAccess);
            default:
                return RsaSsaPssProtoSerialization.e((ProtoKeySerialization) serialization, secretKeyAccess);
        }
    }

    @Override
    public final Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        // Only 12 selects PKCS1 and every other value selects PSS; the argument must be a
        // ProtoParametersSerialization.
        switch (this.index) {
            case 12:
                return RsaSsaPkcs1ProtoSerialization.b((ProtoParametersSerialization) serialization);
            default:
                return RsaSsaPssProtoSerialization.b((ProtoParametersSerialization) serialization);
        }
    }

    @Override
    public final Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // Index fixes the key kind: 13 is a PKCS1 public key, 15 a PKCS1 private key, 23 a PSS
        // public key, and the default a PSS private key. A key that does not match throws
        // ClassCastException.
        switch (this.index) {
            case 13:
                return RsaSsaPkcs1ProtoSerialization.a((RsaSsaPkcs1PublicKey) key, secretKeyAccess);
            case 15:
                return RsaSsaPkcs1ProtoSerialization.c((RsaSsaPkcs1PrivateKey) key, secretKeyAccess);
            case 23:
                return RsaSsaPssProtoSerialization.d((RsaSsaPssPublicKey) key, secretKeyAccess);
            default:
                return RsaSsaPssProtoSerialization.f((RsaSsaPssPrivateKey) key, secretKeyAccess);
        }
    }

    @Override
    public final Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        // 11 expects RsaSsaPkcs1Parameters and any other index expects RsaSsaPssParameters, so
        // passing PKCS1 parameters to an instance built with another index throws
        // ClassCastException.
        switch (this.index) {
            case 11:
                return RsaSsaPkcs1ProtoSerialization.e((RsaSsaPkcs1Parameters) parameters);
            default:
                return RsaSsaPssProtoSerialization.c((RsaSsaPssParameters) parameters);
        }
    }
}
