/*
 * Acts as a single functional object for Tink's registry hooks, implementing the parameters
 * parser, key serializer, key parser, parameters serializer and throwing-supplier interfaces. The
 * kind given at construction decides which helper any of those methods calls. Kinds run in blocks
 * per key type: AES-CMAC PRF, AES-CMAC, AES-CTR-HMAC AEAD, AES-CTR-HMAC streaming, then the
 * AES-EAX key manager. Each explicit kind appears in exactly one method's switch, so an instance
 * gives its listed result only through that method; any other method falls to its own default.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesCtrHmacAeadKeyManager;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesEaxKeyManager;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.internal.AesCtrHmacAeadProtoSerialization;
import com.google.crypto.tink.aead.internal.AesEaxProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.mac.internal.AesCmacProtoSerialization;
import com.google.crypto.tink.prf.AesCmacPrfKey;
import com.google.crypto.tink.prf.internal.AesCmacPrfProtoSerialization;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingKey;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingKeyManager;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingParameters;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKeyManager;
import com.google.crypto.tink.streamingaead.internal.AesCtrHmacStreamingProtoSerialization;

import java.security.GeneralSecurityException;

public final class TinkSerializationDispatcher implements ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, ParametersSerializer.ParametersSerializationFunction, TinkBugException.ThrowingSupplier {
    /**
     * Not checked against the interfaces. Kind 9, for example, serializes AES-CTR-HMAC AEAD
     * parameters in serializeParameters, but get called on the same instance would fall to the
     * default and return AesGcmHkdfStreamingKeyManager.a().
     */
    public final int kind;

    public TinkSerializationDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 7 and 8 reach AesCtrHmacAeadKeyManager, 13 to 16 reach AesCtrHmacStreamingKeyManager,
     * and 21 to 24 reach AesEaxKeyManager. Every other kind, including the parsing and serializing
     * ones, takes the AesGcmHkdfStreamingKeyManager default. A GeneralSecurityException from any
     * helper propagates unchanged.
     */
    @Override
    public final Object get() throws GeneralSecurityException {
        switch (this.kind) {
            case 7:
                return AesCtrHmacAeadKeyManager.a();
            case 8:
                return AesCtrHmacAeadKeyManager.b();
            case 13:
                return AesCtrHmacStreamingKeyManager.d();
            case 14:
                return AesCtrHmacStreamingKeyManager.a();
            case 15:
                return AesCtrHmacStreamingKeyManager.c();
            case 16:
                return AesCtrHmacStreamingKeyManager.b();
            case 21:
                return AesEaxKeyManager.e();
            case 22:
                return AesEaxKeyManager.c();
            case 23:
                return AesEaxKeyManager.a();
            case 24:
                return AesEaxKeyManager.b();
            default:
                return AesGcmHkdfStreamingKeyManager.a();
        }
    }

    /**
     * The explicit key-parsing kinds are 2, 6, 12 and 20, and any other kind uses the AES-EAX
     * helper. The serialization must be a ProtoKeySerialization, or the cast throws
     * ClassCastException before any helper runs. The secret key access is passed through as given.
     */
    @Override
    public final Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        switch (this.kind) {
            case 2:
                return AesCmacPrfProtoSerialization.c((ProtoKeySerialization) serialization, secretKeyAccess);
            case 6:
                return AesCmacProtoSerialization.c((ProtoKeySerialization) serialization, secretKeyAccess);
            case 12:
                return AesCtrHmacAeadProtoSerialization.d((ProtoKeySerialization) serialization, secretKeyAccess);
            case 20:
                return AesCtrHmacStreamingProtoSerialization.b((ProtoKeySerialization) serialization, secretKeyAccess);
            default:
                return AesEaxProtoSerialization.c((ProtoKeySerialization) serialization, secretKeyAccess);
        }
    }

    /**
     * The explicit parameter-parsing kinds are 0, 4, 10 and 18, with AES-EAX as the default; the
     * input must be a ProtoParametersSerialization.
     */
    @Override
    public final Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        switch (this.kind) {
            case 0:
                return AesCmacPrfProtoSerialization.b((ProtoParametersSerialization) serialization);
            case 4:
                return AesCmacProtoSerialization.d((ProtoParametersSerialization) serialization);
            case 10:
                return AesCtrHmacAeadProtoSerialization.a((ProtoParametersSerialization) serialization);
            case 18:
                return AesCtrHmacStreamingProtoSerialization.a((ProtoParametersSerialization) serialization);
            default:
                return AesEaxProtoSerialization.a((ProtoParametersSerialization) serialization);
        }
    }

    /**
     * The explicit key-serializing kinds are 1, 5, 11 and 19. Each branch casts the key to its own
     * concrete class, so an AesCmacKey handed to a kind-11 instance throws ClassCastException
     * rather than a GeneralSecurityException.
     */
    @Override
    public final Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        switch (this.kind) {
            case 1:
                return AesCmacPrfProtoSerialization.a((AesCmacPrfKey) key, secretKeyAccess);
            case 5:
                return AesCmacProtoSerialization.b((AesCmacKey) key, secretKeyAccess);
            case 11:
                return AesCtrHmacAeadProtoSerialization.c((AesCtrHmacAeadKey) key, secretKeyAccess);
            case 19:
                return AesCtrHmacStreamingProtoSerialization.d((AesCtrHmacStreamingKey) key, secretKeyAccess);
            default:
                return AesEaxProtoSerialization.b((AesEaxKey) key, secretKeyAccess);
        }
    }

    /**
     * Only three kinds are explicit here: 3, 9 and 17. Any other value casts to AesEaxParameters,
     * so a parameters object of another class throws ClassCastException on that cast.
     */
    @Override
    public final Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        switch (this.kind) {
            case 3:
                return AesCmacProtoSerialization.a((AesCmacParameters) parameters);
            case 9:
                return AesCtrHmacAeadProtoSerialization.b((AesCtrHmacAeadParameters) parameters);
            case 17:
                return AesCtrHmacStreamingProtoSerialization.c((AesCtrHmacStreamingParameters) parameters);
            default:
                return AesEaxProtoSerialization.d((AesEaxParameters) parameters);
        }
    }
}
