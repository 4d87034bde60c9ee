/*
 * Serves as one Tink key-creation callback class for many key types: each instance holds a kind
 * index, and createKey casts the given Parameters to the class that kind expects, then calls that
 * key manager's static creator with the optional ID requirement. The kind fixed at construction
 * must agree with the Parameters passed later, because the cast is chosen by kind rather than by
 * inspecting the argument.
 */
package unnamed;

public final class KeyCreatorDispatcher implements com.google.crypto.tink.internal.MutableKeyCreationRegistry.KeyCreator {
    /**
     * Index into the switch below; 0 to 27 are named cases, and any other value, negatives
     * included, reaches the XChaCha20-Poly1305 default.
     */
    public final int kind;

    public KeyCreatorDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final com.google.crypto.tink.Key createKey(com.google.crypto.tink.Parameters parameters, Integer idRequirement) throws java.security.GeneralSecurityException {
        // Cases follow the alphabetical order of the declaring class names rather than primitive
        // family, so MAC, PRF, AEAD, streaming, signature, hybrid and JWT creators interleave;
        // inserting a type in the middle would shift every later index.
        switch (this.kind) {
            // Worked example: kind 0 with AesCmacParameters calls the MAC creator; the same
            // parameters with kind 1 fail, since case 1 casts to AesCmacPrfParameters.
            case 0:
                return com.google.crypto.tink.mac.AesCmacKeyManager.e((com.google.crypto.tink.mac.AesCmacParameters) parameters, idRequirement);
            case 1:
                return com.google.crypto.tink.prf.AesCmacPrfKeyManager.b((com.google.crypto.tink.prf.AesCmacPrfParameters) parameters, idRequirement);
            case 2:
                return com.google.crypto.tink.aead.AesCtrHmacAeadKeyManager.createAesCtrHmacAeadKey((com.google.crypto.tink.aead.AesCtrHmacAeadParameters) parameters, idRequirement);
            case 3:
                return com.google.crypto.tink.streamingaead.AesCtrHmacStreamingKeyManager.e((com.google.crypto.tink.streamingaead.AesCtrHmacStreamingParameters) parameters, idRequirement);
            case 4:
                return com.google.crypto.tink.aead.AesEaxKeyManager.d((com.google.crypto.tink.aead.AesEaxParameters) parameters, idRequirement);
            case 5:
                return com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKeyManager.e((com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingParameters) parameters, idRequirement);
            case 6:
                return com.google.crypto.tink.aead.AesGcmKeyManager.d((com.google.crypto.tink.aead.AesGcmParameters) parameters, idRequirement);
            case 7:
                return com.google.crypto.tink.aead.AesGcmSivKeyManager.e((com.google.crypto.tink.aead.AesGcmSivParameters) parameters, idRequirement);
            case 8:
                return com.google.crypto.tink.daead.AesSivKeyManager.newKey((com.google.crypto.tink.daead.AesSivParameters) parameters, idRequirement);
            // Cases 9 and 28 both build ChaCha20-Poly1305-family keys, the latter the XChaCha
            // variant; only the parameter class cast tells them apart.
            case 9:
                return com.google.crypto.tink.aead.ChaCha20Poly1305KeyManager.createChaChaKey((com.google.crypto.tink.aead.ChaCha20Poly1305Parameters) parameters, idRequirement);
            case 10:
                return com.google.crypto.tink.signature.EcdsaSignKeyManager.a((com.google.crypto.tink.signature.EcdsaParameters) parameters, idRequirement);
            case 11:
                return com.google.crypto.tink.hybrid.EciesAeadHkdfPrivateKeyManager.d((com.google.crypto.tink.hybrid.EciesParameters) parameters, idRequirement);
            case 12:
                return com.google.crypto.tink.signature.Ed25519PrivateKeyManager.createEd25519Key((com.google.crypto.tink.signature.Ed25519Parameters) parameters, idRequirement);
            case 13:
                return com.google.crypto.tink.prf.HkdfPrfKeyManager.b((com.google.crypto.tink.prf.HkdfPrfParameters) parameters, idRequirement);
            case 14:
                return com.google.crypto.tink.mac.HmacKeyManager.createNewHmacKey((com.google.crypto.tink.mac.HmacParameters) parameters, idRequirement);
            case 15:
                return com.google.crypto.tink.prf.HmacPrfKeyManager.b((com.google.crypto.tink.prf.HmacPrfParameters) parameters, idRequirement);
            case 16:
                return com.google.crypto.tink.hybrid.internal.HpkePrivateKeyManager.a((com.google.crypto.tink.hybrid.HpkeParameters) parameters, idRequirement);
            // Cases 17 to 20 are JWT counterparts of the HMAC and signature managers at 10, 14, 25
            // and 26, each with its own JWT parameter class, so non-JWT parameters cannot be used
            // with these kinds.
            case 17:
                return com.google.crypto.tink.jwt.JwtEcdsaSignKeyManager.a((com.google.crypto.tink.jwt.JwtEcdsaParameters) parameters, idRequirement);
            case 18:
                return com.google.crypto.tink.jwt.JwtHmacKeyManager.b((com.google.crypto.tink.jwt.JwtHmacParameters) parameters, idRequirement);
            case 19:
                return com.google.crypto.tink.jwt.JwtRsaSsaPkcs1SignKeyManager.a((com.google.crypto.tink.jwt.JwtRsaSsaPkcs1Parameters) parameters, idRequirement);
            case 20:
                return com.google.crypto.tink.jwt.JwtRsaSsaPssSignKeyManager.a((com.google.crypto.tink.jwt.JwtRsaSsaPssParameters) parameters, idRequirement);
            // Cases 21 and 22 expect the legacy KMS parameter classes; for example,
            // AesGcmParameters with kind 21 fails the cast.
            case 21:
                return com.google.crypto.tink.aead.KmsAeadKeyManager.b((com.google.crypto.tink.aead.LegacyKmsAeadParameters) parameters, idRequirement);
            case 22:
                return com.google.crypto.tink.aead.KmsEnvelopeAeadKeyManager.a((com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadParameters) parameters, idRequirement);
            // The only case whose creator lives on the registry class itself rather than on a key
            // manager; it takes LegacyProtoParameters.
            case 23:
                return com.google.crypto.tink.internal.MutableKeyCreationRegistry.a((com.google.crypto.tink.internal.LegacyProtoParameters) parameters, idRequirement);
            case 24:
                return com.google.crypto.tink.keyderivation.internal.PrfBasedDeriverKeyManager.a((com.google.crypto.tink.keyderivation.PrfBasedKeyDerivationParameters) parameters, idRequirement);
            case 25:
                return com.google.crypto.tink.signature.RsaSsaPkcs1SignKeyManager.e((com.google.crypto.tink.signature.RsaSsaPkcs1Parameters) parameters, idRequirement);
            case 26:
                return com.google.crypto.tink.signature.RsaSsaPssSignKeyManager.a((com.google.crypto.tink.signature.RsaSsaPssParameters) parameters, idRequirement);
            case 27:
                return com.google.crypto.tink.aead.XAesGcmKeyManager.a((com.google.crypto.tink.aead.XAesGcmParameters) parameters, idRequirement);
            // Kind 28 and every out-of-range value land here and cast to
            // XChaCha20Poly1305Parameters, so a mismatched kind shows up as ClassCastException.
            default:
                return com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager.createXChaChaKey((com.google.crypto.tink.aead.XChaCha20Poly1305Parameters) parameters, idRequirement);
        }
    }
}
