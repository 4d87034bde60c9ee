/*
 * One final class implements many single-method callbacks from Media3, Compose, Tink and Firebase,
 * so a single instance can be registered wherever any of them is expected. Most methods ignore
 * state and forward straight to a library static. Only constructPrimitive, get and invoke read
 * index, which decides the target they forward to. Static helpers expose a ScrollCaptureSession
 * cast, the SoC model and two BT.2020 named colour spaces.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.os.Build;
import android.view.ScrollCaptureSession;

import androidx.compose.runtime.CancellationHandle;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.media3.common.Format;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;
import androidx.media3.muxer.ByteBufferAllocator;

import com.getstoryteller.media3.datasource.cache.CacheKeyFactory;
import com.google.crypto.tink.ConfigurationFips140v2;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.internal.ChaCha20Poly1305ProtoSerialization;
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
import com.google.crypto.tink.signature.RsaSsaPssPrivateKey;
import com.google.crypto.tink.subtle.PrfMac;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.List;

public final class MultiLibraryAdapter implements BundledChunkExtractor.ManifestFormatMerger, ByteBufferAllocator, CacheKeyFactory, androidx.media3.datasource.cache.CacheKeyFactory, PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, DoubleFunction, TinkBugException.ThrowingSupplier, ComponentRegistrarProcessor, CancellationHandle {
    /**
     * Read only by constructPrimitive (11, 28), get (9) and invoke (20 to 24); any unmatched value
     * takes that method's default branch.
     */
    public final int index;

    public MultiLibraryAdapter(int index) {
        this.index = index;
    }

    /**
     * Unchecked cast that throws ClassCastException if obj is not a ScrollCaptureSession.
     */
    public static ScrollCaptureSession asScrollCaptureSession(Object obj) {
        return (ScrollCaptureSession) obj;
    }

    /**
     * Build.SOC_MODEL exists only from API level 31, so call this only on such devices.
     */
    public static String getSocModel() {
        return Build.SOC_MODEL;
    }

    /**
     * The HLG and PQ named colour spaces require API level 34.
     */
    public static ColorSpace.Named hdrHlgColorSpace() {
        return ColorSpace.Named.BT2020_HLG;
    }

    public static ColorSpace.Named hdrPqColorSpace() {
        return ColorSpace.Named.BT2020_PQ;
    }

    @Override
    public final ByteBuffer allocate(int capacity) {
        // The buffer is allocated outside the Java heap; a negative capacity makes allocateDirect
        // throw IllegalArgumentException.
        return ByteBuffer.allocateDirect(capacity);
    }

    @Override
    public final String buildCacheKey(DataSpec dataSpec) {
        // Overload for the androidx DataSpec; it forwards to that interface's static helper.
        return androidx.media3.datasource.cache.CacheKeyFactory.a(dataSpec);
    }

    @Override
    public final String buildCacheKey(com.getstoryteller.media3.datasource.DataSpec dataSpec) {
        // Overload for the other DataSpec type, forwarded to its own interface's static b.
        return CacheKeyFactory.b(dataSpec);
    }

    @Override
    public final void cancel() {
        // Ignores index and forwards to CancellationHandle.Companion.a.
        CancellationHandle.Companion.a();
    }

    @Override
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // 11 expects a ChaCha20Poly1305Key, 28 expects an HmacKey wrapped by PrfMac, and any other
        // index expects an RsaSsaPssPrivateKey. A key of the wrong type throws ClassCastException
        // rather than GeneralSecurityException.
        switch (this.index) {
            case 11:
                return ChaCha20Poly1305KeyManager.a((ChaCha20Poly1305Key) key);
            case 28:
                return PrfMac.create((HmacKey) key);
            default:
                return ConfigurationFips140v2.d((RsaSsaPssPrivateKey) key);
        }
    }

    @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
    public final Object get() {
        // Index 9 selects c; every other value selects b.
        switch (this.index) {
            case 9:
                return ChaCha20Poly1305KeyManager.c();
            default:
                return ChaCha20Poly1305KeyManager.b();
        }
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        // Five indices map to distinct ColorSpaces functions, and anything else gets d. So an
        // instance built with an unexpected index applies d instead of failing.
        switch (this.index) {
            case 20:
                return ColorSpaces.a(d);
            case 21:
                return ColorSpaces.e(d);
            case 22:
                return ColorSpaces.f(d);
            case 23:
                return ColorSpaces.c(d);
            case 24:
                return ColorSpaces.b(d);
            default:
                return ColorSpaces.d(d);
        }
    }

    @Override
    public final Format merge(Format format, Format otherFormat) {
        // Ignores index; both formats go unchanged to the merger's static c.
        return BundledChunkExtractor.ManifestFormatMerger.c(format, otherFormat);
    }

    @Override
    public final Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // Handles only ChaCha20Poly1305 whatever the index; any Serialization that is not a
        // ProtoKeySerialization throws ClassCastException.
        return ChaCha20Poly1305ProtoSerialization.b((ProtoKeySerialization) serialization, secretKeyAccess);
    }

    @Override
    public final Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        // Same restriction: the argument must be a ProtoParametersSerialization.
        return ChaCha20Poly1305ProtoSerialization.d((ProtoParametersSerialization) serialization);
    }

    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's own component list as is, with no filtering.
        return componentRegistrar.getComponents();
    }

    @Override
    public final Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // The key must be a ChaCha20Poly1305Key, or the cast throws.
        return ChaCha20Poly1305ProtoSerialization.a((ChaCha20Poly1305Key) key, secretKeyAccess);
    }

    @Override
    public final Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        // The parameters must be ChaCha20Poly1305Parameters, or the cast throws.
        return ChaCha20Poly1305ProtoSerialization.c((ChaCha20Poly1305Parameters) parameters);
    }
}
