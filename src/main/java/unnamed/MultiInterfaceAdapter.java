/*
 * Gathers many single-method callback interfaces into one class, each override forwarding its
 * argument to one set helper. This lets a single instance be passed wherever any of these
 * interfaces is expected. The constructor's int is stored in switching_field and read by only two
 * overrides: in inOrder, 13 chooses between two checks, and in onLoudnessParameterUpdate, 10
 * chooses between two listener implementations. The static members are thin wrappers that cast an
 * Object to a platform media or service type, read a field, or return a platform constant.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.media.MediaCodecInfo;
import android.media.MediaParser;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.media.metrics.PlaybackMetrics;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.work.ListenableWorker;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;
import com.getstoryteller.media3.common.util.Consumer;
import com.getstoryteller.media3.exoplayer.mediacodec.LoudnessCodecController;
import com.getstoryteller.media3.exoplayer.source.ProgressiveMediaExtractor;
import com.google.android.datatransport.Transformer;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.common.truth.MapSubject;
import com.google.common.truth.Ordered;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadKey;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.mac.internal.LegacyFullMac;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.security.GeneralSecurityException;
import java.util.concurrent.ExecutorService;

public final class MultiInterfaceAdapter implements KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, CallbackToFutureAdapter.Resolver, Consumer, ActivityResultCallback, LoudnessCodecController.LoudnessParameterUpdateListener, androidx.media3.exoplayer.mediacodec.LoudnessCodecController.LoudnessParameterUpdateListener, PrimitiveConstructor.PrimitiveConstructionFunction, Ordered, ShapeAppearanceModel.CornerSizeUnaryOperator, ProgressiveMediaExtractor.Factory, androidx.media3.exoplayer.source.ProgressiveMediaExtractor.Factory, Transformer {
    /**
     * Read only by inOrder (13 versus any other value) and onLoudnessParameterUpdate (10 versus
     * any other value). Every other override behaves the same whatever it holds.
     */
    public final int switching_field;

    @Override
    public void inOrder() {
        // Only 13 selects MapSubject.d; for example, 10 or 0 both run MapSubject.e.
        switch (this.switching_field) {
            case 13:
                MapSubject.d();
                break;
            default:
                MapSubject.e();
                break;
        }
    }

    @Override
    public CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.a(cornerSize);
    }

    @Override
    public androidx.media3.exoplayer.source.ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return MediaParserExtractorAdapter.a(playerId);
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(com.getstoryteller.media3.exoplayer.analytics.PlayerId playerId) {
        return com.getstoryteller.media3.exoplayer.source.MediaParserExtractorAdapter.a(playerId);
    }

    @Override
    public void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    public MultiInterfaceAdapter(int i) {
        this.switching_field = i;
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        return LegacyFullMac.create((LegacyProtoKey) key);
    }

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        return LegacyKmsEnvelopeAeadProtoSerialization.b((LegacyKmsEnvelopeAeadKey) key, secretKeyAccess);
    }

    @Override
    public Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        return LegacyKmsEnvelopeAeadProtoSerialization.d((ProtoKeySerialization) serialization, secretKeyAccess);
    }

    @Override
    public void onActivityResult(Object obj) {
        LoginButton.c((CallbackManager.ActivityResultParameters) obj);
    }

    @Override
    public Bundle onLoudnessParameterUpdate(Bundle bundle) {
        // 10 selects the com.getstoryteller listener helper; any other value uses the androidx
        // media3 one.
        switch (this.switching_field) {
            case 10:
                return LoudnessCodecController.LoudnessParameterUpdateListener.b(bundle);
            default:
                return androidx.media3.exoplayer.mediacodec.LoudnessCodecController.LoudnessParameterUpdateListener.a(bundle);
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ListenableWorker.a(completer);
    }

    @Override
    public Object apply(Object obj) {
        return ((MessagingClientEventExtension) obj).toByteArray();
    }

    /**
     * Reads the position field directly, so unlike the cast helpers below it throws
     * NullPointerException on null.
     */
    public static long seekPointPosition(MediaParser.SeekPoint seekPoint) {
        return seekPoint.position;
    }

    /**
     * Each cast helper returns its argument as the named platform type and throws
     * ClassCastException for any other non-null type; null passes through.
     */
    public static ForegroundServiceStartNotAllowedException asForegroundServiceException(Object obj) {
        return (ForegroundServiceStartNotAllowedException) obj;
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint asVideoPerformancePoint(Object obj) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) obj;
    }

    public static MediaParser.SeekPoint startSeekPoint() {
        // The platform's start-of-stream seek point, whose time and byte position are both zero.
        return MediaParser.SeekPoint.START;
    }

    public static MediaParser.SeekPoint asSeekPoint(Object obj) {
        return (MediaParser.SeekPoint) obj;
    }

    public static LogSessionId noLogSessionId() {
        // Platform constant meaning no log session id.
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static MediaMetricsManager asMediaMetricsManager(Object obj) {
        return (MediaMetricsManager) obj;
    }

    public static PlaybackMetrics.Builder asPlaybackMetricsBuilder(Object obj) {
        return (PlaybackMetrics.Builder) obj;
    }

    /**
     * Type-test counterpart to asForegroundServiceException; it returns false for null.
     */
    public static boolean isForegroundServiceException(Object obj) {
        return obj instanceof ForegroundServiceStartNotAllowedException;
    }
}
