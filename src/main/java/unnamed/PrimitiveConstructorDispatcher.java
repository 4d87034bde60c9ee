/*
 * Serves as a Tink primitive-construction function for thirty key types. The kind fixed at
 * construction decides which key class the incoming Key is cast to and which factory builds the
 * primitive from it. The factories cover AEAD, MAC, PRF, signing and verifying, streaming AEAD and
 * hybrid encryption. Some are static methods on the primitive classes, and others are static
 * helpers on the two configuration classes. A Key whose class does not match the kind's cast
 * throws ClassCastException, while checked failures from the factories surface as
 * GeneralSecurityException.
 */
package unnamed;

import com.google.crypto.tink.ConfigurationFips140v2;
import com.google.crypto.tink.ConfigurationV0;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.aead.subtle.AesGcmSiv;
import com.google.crypto.tink.hybrid.internal.HpkeDecrypt;
import com.google.crypto.tink.hybrid.internal.HpkeEncrypt;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.signature.RsaSsaPssPublicKey;
import com.google.crypto.tink.subtle.AesCtrHmacStreaming;
import com.google.crypto.tink.subtle.AesEaxJce;
import com.google.crypto.tink.subtle.AesGcmHkdfStreaming;
import com.google.crypto.tink.subtle.AesGcmJce;
import com.google.crypto.tink.subtle.EcdsaSignJce;
import com.google.crypto.tink.subtle.EcdsaVerifyJce;
import com.google.crypto.tink.subtle.EciesAeadHkdfHybridDecrypt;
import com.google.crypto.tink.subtle.EciesAeadHkdfHybridEncrypt;
import com.google.crypto.tink.subtle.Ed25519Sign;
import com.google.crypto.tink.subtle.Ed25519Verify;
import com.google.crypto.tink.subtle.EncryptThenAuthenticate;
import com.google.crypto.tink.subtle.PrfHmacJce;
import com.google.crypto.tink.subtle.RsaSsaPkcs1SignJce;
import com.google.crypto.tink.subtle.RsaSsaPkcs1VerifyJce;
import com.google.crypto.tink.subtle.RsaSsaPssSignJce;
import com.google.crypto.tink.subtle.RsaSsaPssVerifyJce;

import java.security.GeneralSecurityException;

public final class PrimitiveConstructorDispatcher implements PrimitiveConstructor.PrimitiveConstructionFunction {
    /**
     * Must match the class of the keys later passed in. The constructor does not check the range,
     * so a value outside 0 to 28 silently maps to the HKDF PRF branch.
     */
    public final int kind;

    public PrimitiveConstructorDispatcher(int kind) {
            this.kind = kind;
        }

    @Override
    public final Object constructPrimitive(Key obj) throws GeneralSecurityException {
            switch (this.kind) {
                // Kinds 0, 7 and 8 reach RSA keys through the FIPS configuration helpers, while
                // kinds 15, 12 and 13 take the same key classes to the plain RSA factories, so the
                // same key follows a different path depending on kind.
                case 0:
                    return ConfigurationFips140v2.b((com.google.crypto.tink.signature.RsaSsaPssPublicKey) obj);
                case 1:
                    // The only branch that builds its primitive with new rather than calling a
                    // static method.
                    return new com.google.crypto.tink.mac.internal.ChunkedHmacImpl((HmacKey) obj);
                case 2:
                    return EncryptThenAuthenticate.create((com.google.crypto.tink.aead.AesCtrHmacAeadKey) obj);
                case 3:
                    return AesGcmJce.create((com.google.crypto.tink.aead.AesGcmKey) obj);
                case 4:
                    return PrfHmacJce.create((com.google.crypto.tink.prf.HmacPrfKey) obj);
                case 5:
                    return EcdsaSignJce.create((com.google.crypto.tink.signature.EcdsaPrivateKey) obj);
                case 6:
                    return EcdsaVerifyJce.create((com.google.crypto.tink.signature.EcdsaPublicKey) obj);
                case 7:
                    return ConfigurationFips140v2.c((com.google.crypto.tink.signature.RsaSsaPkcs1PrivateKey) obj);
                case 8:
                    return ConfigurationFips140v2.a((com.google.crypto.tink.signature.RsaSsaPkcs1PublicKey) obj);
                case 9:
                    // Kinds 9 and 16 both take an AesCmacKey but call different configuration
                    // helpers, so swapping them passes the cast yet calls the other helper.
                    return ConfigurationV0.g((com.google.crypto.tink.mac.AesCmacKey) obj);
                case 10:
                    return Ed25519Sign.create((com.google.crypto.tink.signature.Ed25519PrivateKey) obj);
                case 11:
                    return Ed25519Verify.create((com.google.crypto.tink.signature.Ed25519PublicKey) obj);
                case 12:
                    return RsaSsaPkcs1SignJce.create((com.google.crypto.tink.signature.RsaSsaPkcs1PrivateKey) obj);
                case 13:
                    return RsaSsaPkcs1VerifyJce.create((com.google.crypto.tink.signature.RsaSsaPkcs1PublicKey) obj);
                case 14:
                    return RsaSsaPssSignJce.create((com.google.crypto.tink.signature.RsaSsaPssPrivateKey) obj);
                case 15:
                    return RsaSsaPssVerifyJce.create((RsaSsaPssPublicKey) obj);
                case 16:
                    return ConfigurationV0.a((com.google.crypto.tink.mac.AesCmacKey) obj);
                case 17:
                    return AesEaxJce.create((com.google.crypto.tink.aead.AesEaxKey) obj);
                case 18:
                    return AesGcmSiv.create((com.google.crypto.tink.aead.AesGcmSivKey) obj);
                case 19:
                    return ConfigurationV0.e((com.google.crypto.tink.aead.ChaCha20Poly1305Key) obj);
                case 20:
                    return ConfigurationV0.c((com.google.crypto.tink.daead.AesSivKey) obj);
                case 21:
                    return ConfigurationV0.d((com.google.crypto.tink.aead.XChaCha20Poly1305Key) obj);
                case 22:
                    // Kinds 22 and 23 build streaming primitives; in 24 to 27 the public key
                    // always feeds the encrypt side and the private key the decrypt side.
                    return AesCtrHmacStreaming.create((com.google.crypto.tink.streamingaead.AesCtrHmacStreamingKey) obj);
                case 23:
                    return AesGcmHkdfStreaming.create((com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKey) obj);
                case 24:
                    return EciesAeadHkdfHybridEncrypt.create((com.google.crypto.tink.hybrid.EciesPublicKey) obj);
                case 25:
                    return EciesAeadHkdfHybridDecrypt.create((com.google.crypto.tink.hybrid.EciesPrivateKey) obj);
                case 26:
                    return HpkeEncrypt.create((com.google.crypto.tink.hybrid.HpkePublicKey) obj);
                case 27:
                    return HpkeDecrypt.create((com.google.crypto.tink.hybrid.HpkePrivateKey) obj);
                case 28:
                    return ConfigurationV0.f((com.google.crypto.tink.prf.AesCmacPrfKey) obj);
                // Kind 29 and every out-of-range value land here, so a bad kind shows up only as a
                // ClassCastException when the key is not an HkdfPrfKey.
                default:
                    return ConfigurationV0.b((com.google.crypto.tink.prf.HkdfPrfKey) obj);
            }
        }
}
