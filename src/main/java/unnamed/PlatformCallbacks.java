/*
 * Multi-interface callback holding only an integer selector, used where Tink, Media3, Coil,
 * Facebook SDK or Firebase code needs a small function object. Each interface method forwards its
 * arguments to a fixed static helper. extract, onCompleted, parseKey, serializeKey and then read
 * the selector to choose among targets, while the rest ignore it. The static members are separate
 * utilities for unchecked casts, class literals of gesture and window-metrics types, and setting a
 * window's cutout mode. Because one object implements all these interfaces, a selector value
 * matters only to the method whose branches test it.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.MediaItemInfo;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import androidx.media3.common.Format;
import androidx.media3.effect.HardwareBufferFrame;
import androidx.media3.effect.SyncFenceCompat;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.test.utils.FakeAdaptiveMediaSource;
import androidx.media3.test.utils.FakeMediaPeriod;
import androidx.media3.test.utils.FakeTrackOutput;
import androidx.media3.transformer.EncoderSelector;
import androidx.media3.transformer.EncoderWriterHardwareBufferQueue;

import coil.request.ImageRequest;

import coil3.EventListener;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.internal.FeatureManager;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.signature.Ed25519PrivateKey;
import com.google.crypto.tink.signature.Ed25519PublicKey;
import com.google.crypto.tink.signature.internal.Ed25519ProtoSerialization;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.security.GeneralSecurityException;
import java.util.List;

import org.json.JSONObject;

public final class PlatformCallbacks implements KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, EncoderSelector, HardwareBufferFrame.ReleaseCallback, EventListener.Factory, coil.EventListener.Factory, FacebookSdk.GraphRequestCreator, FeatureManager.Callback, FakeMediaPeriod.TrackDataFactory, FakeTrackOutput.Factory, Continuation, LibraryVersionComponent.VersionExtractor {
    public final int selector;

    public PlatformCallbacks(int selector){
        this.selector = selector;
    }

    /**
     * Unchecked cast to the platform media metrics type; null passes through.
     */
    public static MediaItemInfo asMediaItemInfo(Object obj) {
        return (MediaItemInfo)obj;
    }

    /**
     * Gives callers the Class object itself, so they can test or compare types without creating a
     * gesture.
     */
    public static Class selectGestureClass() {
        return SelectGesture.class;
    }

    /**
     * Writes the field directly with no range check, so it stores whatever value the caller
     * passes.
     */
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int value) {
        params.layoutInDisplayCutoutMode = value;
    }

    public static Class deleteRangeGestureClass() {
        return DeleteRangeGesture.class;
    }

    public static Class deleteGestureClass() {
        return DeleteGesture.class;
    }

    public static Class selectRangeGestureClass() {
        return SelectRangeGesture.class;
    }

    public static Class windowMetricsClass() {
        return WindowMetrics.class;
    }

    /**
     * Ignores the selector and forwards both indices as given.
     */
    @Override
    public FakeTrackOutput create(int sampleQueueIndex, int trackType) {
        return FakeTrackOutput.a(sampleQueueIndex, trackType);
    }

    @Override
    public GraphRequest createPostRequest(AccessToken accessToken, String graphPath, JSONObject parameters, GraphRequest.Callback callback) {
        return FacebookSdk.e(accessToken, graphPath, parameters, callback);
    }

    /**
     * Selector 28 picks one Context-based extractor and every other value the second. The
     * parameter is named task, but it must be a Context or the cast throws.
     */
    @Override
    public String extract(Object task) {
        switch(selector) {
            case 28:
                return FirebaseCommonRegistrar.c((Context) task);
        }
        return FirebaseCommonRegistrar.b((Context) task);
    }

    @Override
    public void onCompleted(boolean task) {
        // Selectors 19 to 22 each map to one completion helper. Any other value, including those
        // meant for other interfaces on this class, runs the default one.
        switch(selector) {
            case 19:
                FacebookSdk.b(task);
                break;
            case 20:
                FacebookSdk.f(task);
                break;
            case 21:
                FacebookSdk.g(task);
                break;
            case 22:
                FacebookSdk.c(task);
                break;
            default:
                FacebookSdk.h(task);
                break;
        }
    }

    @Override
    public Key parseKey(Serialization task, SecretKeyAccess access) throws GeneralSecurityException {
        // Only selector 1 uses the first parser. The serialization must be a ProtoKeySerialization
        // or the cast throws.
        switch(selector) {
            case 1:
                return Ed25519ProtoSerialization.d((ProtoKeySerialization) task, access);
        }
        return Ed25519ProtoSerialization.b((ProtoKeySerialization) task, access);
    }

    @Override
    public void release(SyncFenceCompat syncFence) {
        EncoderWriterHardwareBufferQueue.a(syncFence);
    }

    @Override
    public ImmutableList selectEncoderInfos(String mimeType) {
        return EncoderSelector.b(mimeType);
    }

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess access) throws GeneralSecurityException {
        // Selector 0 expects a public key and every other value a private key. For example, a
        // public key paired with selector 5 fails at the Ed25519PrivateKey cast.
        switch(selector) {
            case 0:
                return Ed25519ProtoSerialization.c((Ed25519PublicKey) key, access);
        }
        return Ed25519ProtoSerialization.f((Ed25519PrivateKey) key, access);
    }

    @Override
    public Object then(Task task) {
        // Selector 26 picks one continuation helper and every other value the second; the task is
        // passed on unchanged.
        switch(selector) {
            case 26:
                return FcmBroadcastProcessor.d(task);
        }
        return FcmBroadcastProcessor.c(task);
    }

    /**
     * The two create overloads are told apart by the ImageRequest class of each image-loading
     * library, so each library's factory interface gets its own helper.
     */
    @Override
    public coil.EventListener create(ImageRequest imageRequest) {
        return coil.EventListener.Factory.c(imageRequest);
    }

    @Override
    public EventListener create(coil3.request.ImageRequest imageRequest) {
        return EventListener.Factory.e(imageRequest);
    }

    /**
     * Builds track data for a fake adaptive source from the format and period id alone; the
     * selector is not consulted.
     */
    @Override
    public List create(Format format, MediaSource.MediaPeriodId mediaPeriodId) {
        return FakeAdaptiveMediaSource.c(format, mediaPeriodId);
    }
}
