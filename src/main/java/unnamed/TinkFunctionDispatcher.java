/*
 * Implements six Tink registry callback interfaces in one class and routes each callback to a
 * static handler chosen by the stored kind, so one instance can be passed wherever any of those
 * roles is expected. No kind number is listed by more than one method, and a kind that a method
 * does not list takes that method's default branch. For each key family the numbers follow one
 * order: serialize parameters, parse parameters, serialize key, parse key, as in 2 to 5 for HKDF
 * PRF, 12 to 15 for HMAC PRF and 16 to 19 for HMAC. The four static helpers for the platform HTTP
 * engine types stand apart from this routing.
 */
package unnamed;

import android.net.http.HttpEngine;
import android.net.http.NetworkException;
import android.net.http.UrlResponseInfo;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.hybrid.HpkeParameters;
import com.google.crypto.tink.hybrid.HpkePrivateKey;
import com.google.crypto.tink.hybrid.HpkeProtoSerialization;
import com.google.crypto.tink.hybrid.HpkePublicKey;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.HmacKeyManager;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.mac.internal.HmacProtoSerialization;
import com.google.crypto.tink.prf.HkdfPrfKey;
import com.google.crypto.tink.prf.HkdfPrfKeyManager;
import com.google.crypto.tink.prf.HkdfPrfParameters;
import com.google.crypto.tink.prf.HmacPrfKey;
import com.google.crypto.tink.prf.HmacPrfKeyManager;
import com.google.crypto.tink.prf.HmacPrfParameters;
import com.google.crypto.tink.prf.internal.HkdfPrfProtoSerialization;
import com.google.crypto.tink.prf.internal.HmacPrfProtoSerialization;

import java.security.GeneralSecurityException;

// Forwards Tink registry callbacks to the matching static handler, selected by kind.
public final class TinkFunctionDispatcher implements
        PrimitiveConstructor.PrimitiveConstructionFunction,
        ParametersSerializer.ParametersSerializationFunction,
        ParametersParser.ParametersParsingFunction,
        KeySerializer.KeySerializationFunction,
        KeyParser.KeyParsingFunction,
        TinkBugException.ThrowingSupplier {

    public final int kind;

    /**
     * Stores the variant without checking it; each callback below interprets it on its own.
     */
    public TinkFunctionDispatcher(int variant) {
        this.kind = variant;
    }

    // Cast and type-check helpers for the platform HTTP engine types.
    public static HttpEngine toHttpEngine(Object o) {
        return (HttpEngine) o;
    }

    public static NetworkException toNetworkException(Object o) {
        return (NetworkException) o;
    }

    public static UrlResponseInfo toUrlResponseInfo(Object o) {
        return (UrlResponseInfo) o;
    }

    /**
     * Returns false for null, while the cast helpers above return null for null and throw
     * ClassCastException for any other object of the wrong type.
     */
    public static boolean isNetworkException(Object o) {
        return o instanceof NetworkException;
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Only kind 0 is listed, so every other kind, including the ones other callbacks list,
        // builds the primitive through HkdfPrfKeyManager.c.
        switch (kind) {
            case 0:
                return HkdfPrfKeyManager.a((HkdfPrfKey) key);
            default:
                return HkdfPrfKeyManager.c((HkdfPrfKey) key);
        }
    }

    @Override
    public Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        switch (kind) {
            case 3:
                return HkdfPrfProtoSerialization.b((ProtoParametersSerialization) serialization);
            case 13:
                return HmacPrfProtoSerialization.c((ProtoParametersSerialization) serialization);
            case 17:
                return HmacProtoSerialization.b((ProtoParametersSerialization) serialization);
            default:
                // HPKE parameters are handled by the default, so any kind outside 3, 13 and 17
                // parses as HPKE.
                return HpkeProtoSerialization.a((ProtoParametersSerialization) serialization);
        }
    }

    @Override
    public Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        switch (kind) {
            case 5:
                return HkdfPrfProtoSerialization.d((ProtoKeySerialization) serialization, secretKeyAccess);
            case 15:
                return HmacPrfProtoSerialization.b((ProtoKeySerialization) serialization, secretKeyAccess);
            case 19:
                return HmacProtoSerialization.c((ProtoKeySerialization) serialization, secretKeyAccess);
            // HPKE has two key parsers here, kind 23 and the default, which take the same
            // serialization and access arguments but call different handlers.
            case 23:
                return HpkeProtoSerialization.d((ProtoKeySerialization) serialization, secretKeyAccess);
            default:
                return HpkeProtoSerialization.c((ProtoKeySerialization) serialization, secretKeyAccess);
        }
    }

    @Override
    public Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        switch (kind) {
            case 2:
                return HkdfPrfProtoSerialization.a((HkdfPrfParameters) parameters);
            case 12:
                return HmacPrfProtoSerialization.d((HmacPrfParameters) parameters);
            case 16:
                return HmacProtoSerialization.a((HmacParameters) parameters);
            default:
                return HpkeProtoSerialization.f((HpkeParameters) parameters);
        }
    }

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        switch (kind) {
            case 4:
                // Every branch passes the SecretKeyAccess through unchanged, and this method
                // itself checks nothing about it.
                return HkdfPrfProtoSerialization.c((HkdfPrfKey) key, secretKeyAccess);
            case 14:
                return HmacPrfProtoSerialization.a((HmacPrfKey) key, secretKeyAccess);
            case 18:
                return HmacProtoSerialization.d((HmacKey) key, secretKeyAccess);
            // Kind 22 casts to HpkePublicKey and the default casts to HpkePrivateKey, so the kind
            // has to match which of the two key types is passed.
            case 22:
                return HpkeProtoSerialization.e((HpkePublicKey) key, secretKeyAccess);
            default:
                return HpkeProtoSerialization.b((HpkePrivateKey) key, secretKeyAccess);
        }
    }

    @Override
    public Object get() throws GeneralSecurityException {
        // Kinds 6 to 9 return from HmacKeyManager, and kind 10 and the default return from
        // HmacPrfKeyManager; any GeneralSecurityException they throw reaches the caller unchanged.
        switch (kind) {
            case 6:
                return HmacKeyManager.b();
            case 7:
                return HmacKeyManager.a();
            case 8:
                return HmacKeyManager.c();
            case 9:
                return HmacKeyManager.d();
            case 10:
                return HmacPrfKeyManager.c();
            default:
                return HmacPrfKeyManager.a();
        }
    }
}
