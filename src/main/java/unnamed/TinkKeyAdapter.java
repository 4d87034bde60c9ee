/*
 * Implements seven Tink callback interfaces in one class, where an int kind decides which Tink AES
 * helper each method calls. One instance can thus serve as a supplier, parameters serializer or
 * parser, key serializer or parser, or primitive constructor. In the switches, kinds 0 to 6 appear
 * only with AES-GCM-HKDF streaming helpers, 7 to 14 with AES-GCM, 15 to 22 with AES-GCM-SIV, and
 * 25 with AES-SIV. Each method matches only some kinds and sends the rest to its default branch
 * rather than failing.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivKeyManager;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.internal.AesGcmProtoSerialization;
import com.google.crypto.tink.aead.internal.AesGcmSiv;
import com.google.crypto.tink.aead.internal.AesGcmSivProtoSerialization;
import com.google.crypto.tink.daead.AesSivKey;
import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.daead.AesSivParameters;
import com.google.crypto.tink.daead.internal.AesSivProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKey;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKeyManager;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingParameters;
import com.google.crypto.tink.streamingaead.internal.AesGcmHkdfStreamingProtoSerialization;

import java.security.GeneralSecurityException;

public final class TinkKeyAdapter implements TinkBugException.ThrowingSupplier, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, AesGcmSiv.ThrowingSupplier, PrimitiveConstructor.PrimitiveConstructionFunction {
    /**
     * kind is the only state. It never changes and is read on each call, so the same instance
     * gives the same mapping every time.
     */
    public final int kind;

    public TinkKeyAdapter(int i) {
        this.kind = i;
    }

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        return AesSivKeyManager.a((AesSivKey) key);
    }

    @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
    public Object get() throws GeneralSecurityException {
        // Kind 15 is the only supplier branch that uses the subtle AesGcmSiv class rather than a
        // key manager. Unlisted kinds, including ones other methods match such as 3 or 11, fall to
        // the AesSivKeyManager default.
        switch (this.kind) {
            case 0:
                return AesGcmHkdfStreamingKeyManager.c();
            case 1:
                return AesGcmHkdfStreamingKeyManager.b();
            case 2:
                return AesGcmHkdfStreamingKeyManager.d();
            case 7:
                return AesGcmKeyManager.a();
            case 8:
                return AesGcmKeyManager.e();
            case 9:
                return AesGcmKeyManager.c();
            case 10:
                return AesGcmKeyManager.b();
            case 15:
                return com.google.crypto.tink.aead.subtle.AesGcmSiv.a();
            case 16:
                return AesGcmSivKeyManager.d();
            case 17:
                return AesGcmSivKeyManager.a();
            case 18:
                return AesGcmSivKeyManager.c();
            case 19:
                return AesGcmSivKeyManager.b();
            case 25:
                return AesSivKeyManager.c();
            default:
                return AesSivKeyManager.b();
        }
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // The Serialization is cast to ProtoKeySerialization before the switch, so any other
        // Serialization subtype fails for every kind.
        int i = this.kind;
        ProtoKeySerialization protoKeySerialization = (ProtoKeySerialization) serialization;
        switch (i) {
            case 6:
                return AesGcmHkdfStreamingProtoSerialization.a(protoKeySerialization, secretKeyAccess);
            case 14:
                return AesGcmProtoSerialization.d(protoKeySerialization, secretKeyAccess);
            // The other four kind-switched methods default to AES-SIV, but this default parses an
            // AES-GCM-SIV key. Every kind other than 6 and 14 ends up here.
            default:
                return AesGcmSivProtoSerialization.b(protoKeySerialization, secretKeyAccess);
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        int i = this.kind;
        // As in parseKey, the cast happens before the switch, so a non-proto serialization fails
        // regardless of kind.
        ProtoParametersSerialization protoParametersSerialization = (ProtoParametersSerialization) serialization;
        switch (i) {
            case 4:
                return AesGcmHkdfStreamingProtoSerialization.c(protoParametersSerialization);
            case 12:
                return AesGcmProtoSerialization.b(protoParametersSerialization);
            case 21:
                return AesGcmSivProtoSerialization.a(protoParametersSerialization);
            // Kinds other than 4, 12 and 21 parse AES-SIV parameters.
            default:
                return AesSivProtoSerialization.b(protoParametersSerialization);
        }
    }

    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // Each branch casts key to its own concrete type. For example, new
        // TinkKeyAdapter(13).serializeKey(k, access) casts k to AesGcmKey, so a key from another
        // family throws ClassCastException only when its branch runs.
        switch (this.kind) {
            case 5:
                return AesGcmHkdfStreamingProtoSerialization.b((AesGcmHkdfStreamingKey) key, secretKeyAccess);
            case 13:
                return AesGcmProtoSerialization.c((AesGcmKey) key, secretKeyAccess);
            case 22:
                return AesGcmSivProtoSerialization.c((AesGcmSivKey) key, secretKeyAccess);
            default:
                return AesSivProtoSerialization.c((AesSivKey) key, secretKeyAccess);
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        // Kinds 3, 11 and 20 serialize streaming, AES-GCM and AES-GCM-SIV parameters. Every other
        // kind casts to AesSivParameters.
        switch (this.kind) {
            case 3:
                return AesGcmHkdfStreamingProtoSerialization.d((AesGcmHkdfStreamingParameters) parameters);
            case 11:
                return AesGcmProtoSerialization.a((AesGcmParameters) parameters);
            case 20:
                return AesGcmSivProtoSerialization.d((AesGcmSivParameters) parameters);
            default:
                return AesSivProtoSerialization.d((AesSivParameters) parameters);
        }
    }
}
