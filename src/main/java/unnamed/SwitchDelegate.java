/*
 * Implements eleven callback interfaces in one class, with a single kind value steering each
 * method that has more than one target. Each method reads kind on its own, so the same number
 * leads to different branches in different methods. For example, kind 2 routes evaluate to the
 * storyteller Id3Decoder but sends constructPrimitive to the KMS envelope default branch. The
 * invoke, onStreamIdChanged, parseParameters, serializeParameters and shouldPause methods ignore
 * kind and always call the same target.
 */
package unnamed;

import android.graphics.ImageDecoder;

import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.getstoryteller.media3.common.MediaItem;
import com.getstoryteller.media3.exoplayer.ima.ImaServerSideAdInsertionMediaSource;
import com.google.common.truth.IterableSubject;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.KmsAeadKeyManager;
import com.google.crypto.tink.aead.KmsEnvelopeAeadKeyManager;
import com.google.crypto.tink.aead.LegacyKmsAeadKey;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadKey;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadParameters;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadProtoSerialization;
import com.google.crypto.tink.hybrid.internal.LegacyFullHybridDecrypt;
import com.google.crypto.tink.hybrid.internal.LegacyFullHybridEncrypt;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.jwt.JwtEcdsaPrivateKey;
import com.google.crypto.tink.jwt.JwtEcdsaSignKeyManager;
import com.google.crypto.tink.jwt.JwtHmacKey;
import com.google.crypto.tink.jwt.JwtHmacKeyManager;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1PrivateKey;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1SignKeyManager;
import com.google.crypto.tink.jwt.JwtRsaSsaPssPrivateKey;
import com.google.crypto.tink.jwt.JwtRsaSsaPssSignKeyManager;

import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;

import org.mockito.plugins.MemberAccessor;

public final class SwitchDelegate implements androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate, com.getstoryteller.media3.extractor.metadata.id3.Id3Decoder.FramePredicate, com.getstoryteller.media3.exoplayer.ima.ImaServerSideAdInsertionMediaSource.StreamEventListener, PrimitiveConstructor.PrimitiveConstructionFunction, FeatureManager.Callback, MemberAccessor.OnConstruction, com.google.common.truth.Ordered, TinkBugException.ThrowingSupplier, ShouldPauseCallback, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction {
    public final int kind;

    public SwitchDelegate(int kind) {
        this.kind = kind;
    }

    /**
     * A plain cast with no other work: a non-null object of another type throws
     * ClassCastException, and null is returned as null.
     */
    public static ImageDecoder.Source asImageDecoderSource(Object obj) {
        return (ImageDecoder.Source) obj;
    }

    /**
     * Kinds 0 and 1 wrap a LegacyProtoKey for hybrid decrypt and encrypt, 18, 22, 23 and 24 build
     * JWT primitives, and 25 builds a KMS AEAD. Every other kind casts the key to
     * LegacyKmsEnvelopeAeadKey, so a key of the wrong type throws ClassCastException before any
     * primitive is made.
     */
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        switch (kind) {
            case 0:
                return LegacyFullHybridDecrypt.create((LegacyProtoKey) key);
            case 1:
                return LegacyFullHybridEncrypt.create((LegacyProtoKey) key);
            case 18:
                return JwtEcdsaSignKeyManager.createFullPrimitive((JwtEcdsaPrivateKey) key);
            case 22:
                return JwtHmacKeyManager.a((JwtHmacKey) key);
            case 23:
                return JwtRsaSsaPkcs1SignKeyManager.createFullPrimitive((JwtRsaSsaPkcs1PrivateKey) key);
            case 24:
                return JwtRsaSsaPssSignKeyManager.createFullPrimitive((JwtRsaSsaPssPrivateKey) key);
            case 25:
                return KmsAeadKeyManager.a((LegacyKmsAeadKey) key);
            default:
                return KmsEnvelopeAeadKeyManager.b((LegacyKmsEnvelopeAeadKey) key);
        }
    }

    /**
     * Kind 2 uses the storyteller Id3Decoder and every other kind uses the androidx one; the five
     * ints are passed through unchanged.
     */
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        switch (kind) {
            case 2:
                return com.getstoryteller.media3.extractor.metadata.id3.Id3Decoder.a(i, i2, i3, i4, i5);
            default:
                return androidx.media3.extractor.metadata.id3.Id3Decoder.a(i, i2, i3, i4, i5);
        }
    }

    @Override
    public Object get() throws GeneralSecurityException {
        // Kinds 19 and 20 pick JwtHmacKeyManager.d and c; any other kind goes to e.
        switch (kind) {
            case 19:
                return JwtHmacKeyManager.d();
            case 20:
                return JwtHmacKeyManager.c();
            default:
                return JwtHmacKeyManager.e();
        }
    }

    @Override
    public void inOrder() {
        // Only kind 16 calls IterableSubject.e; all other kinds call d.
        switch (kind) {
            case 16:
                IterableSubject.e();
                break;
            default:
                IterableSubject.d();
                break;
        }
    }

    @Override
    public Object invoke(MemberAccessor.ConstructionDispatcher dispatcher) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        return dispatcher.newInstance();
    }

    @Override
    public void onCompleted(boolean z) {
        // Kinds 6 and 7 go to InstrumentManager.a and b; every other kind passes the same boolean
        // to c.
        switch (kind) {
            case 6:
                InstrumentManager.a(z);
                break;
            case 7:
                InstrumentManager.b(z);
                break;
            default:
                InstrumentManager.c(z);
                break;
        }
    }

    @Override // com.getstoryteller.media3.exoplayer.ima.ImaServerSideAdInsertionMediaSource.StreamEventListener
    public void onStreamIdChanged(MediaItem mediaItem, String str) {
        ImaServerSideAdInsertionMediaSource.AdsLoader.Builder.a(mediaItem, str);
    }

    /**
     * Casts to ProtoParametersSerialization first, so any other Serialization subtype fails with
     * ClassCastException rather than GeneralSecurityException.
     */
    public Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        return LegacyKmsEnvelopeAeadProtoSerialization.a((ProtoParametersSerialization) serialization);
    }

    /**
     * The same pattern in reverse: only LegacyKmsEnvelopeAeadParameters are accepted.
     */
    public Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        return LegacyKmsEnvelopeAeadProtoSerialization.c((LegacyKmsEnvelopeAeadParameters) parameters);
    }

    /**
     * The answer comes entirely from the static call; kind is not read.
     */
    public boolean shouldPause() {
        return LayoutNodeSubcompositionsState.a();
    }
}
