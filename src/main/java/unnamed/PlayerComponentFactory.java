/*
 * Implements several single-method interfaces from media3 (in both package variants), Tink and the
 * media notification API, with each method forwarding to a static routine chosen by one selector
 * fixed at construction. Listed selectors are 0 to 1 for extractor constructors, 3 to 9 for gain
 * fades, 15 for notification ids, and 17, 18 and 26 for invalidation. Each method's default branch
 * catches every value it does not list, so any instance answers every interface. Static helpers
 * also cast an Object to several platform media-routing and graphics types.
 */
package unnamed;

import android.content.Context;
import android.graphics.HardwareBufferRenderer;
import android.hardware.SyncFence;
import android.media.MediaRoute2Info;
import android.media.MediaRouter2;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.MediaSession;

import com.getstoryteller.media3.common.audio.DefaultGainProvider;
import com.getstoryteller.media3.exoplayer.offline.DownloadHelper;
import com.getstoryteller.media3.exoplayer.source.preload.DefaultPreloadManager;
import com.getstoryteller.media3.exoplayer.trackselection.TrackSelector;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.daead.internal.LegacyFullDeterministicAead;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.PrimitiveConstructor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;

public final class PlayerComponentFactory
        implements DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
        com.getstoryteller.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
        DefaultGainProvider.FadeProvider,
        androidx.media3.common.audio.DefaultGainProvider.FadeProvider,
        DefaultMediaNotificationProvider.NotificationIdProvider, TrackSelector.InvalidationListener,
        androidx.media3.exoplayer.trackselection.TrackSelector.InvalidationListener, TrackSelector.Factory,
        androidx.media3.exoplayer.trackselection.TrackSelector.Factory,
        PrimitiveConstructor.PrimitiveConstructionFunction {

    /**
     * Read by the constructor, gain, notification and invalidation methods; the track-selector
     * factories and constructPrimitive ignore it.
     */
    public final int kind;

    public PlayerComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Only 0 and 1 are listed, so selectors built for the other interfaces also return a
        // constructor from the default branch.
        return switch (kind) {
            case 0 -> DefaultExtractorsFactory.b();
            case 1 -> com.getstoryteller.media3.extractor.DefaultExtractorsFactory.c();
            default -> DefaultExtractorsFactory.c();
        };
    }

    @Override
    public float getGainFactorAt(long positionUs, long durationUs) {
        // Position and duration are in microseconds and passed unchanged. Selector 10 and any
        // unlisted value use the androidx default routine.
        return switch (kind) {
            case 3 -> DefaultGainProvider.d(positionUs, durationUs);
            case 4 -> androidx.media3.common.audio.DefaultGainProvider.d(positionUs, durationUs);
            case 5 -> DefaultGainProvider.a(positionUs, durationUs);
            case 6 -> androidx.media3.common.audio.DefaultGainProvider.c(positionUs, durationUs);
            case 7 -> DefaultGainProvider.b(positionUs, durationUs);
            case 8 -> androidx.media3.common.audio.DefaultGainProvider.b(positionUs, durationUs);
            case 9 -> DefaultGainProvider.c(positionUs, durationUs);
            default -> androidx.media3.common.audio.DefaultGainProvider.a(positionUs, durationUs);
        };
    }

    @Override
    public int getNotificationId(MediaSession mediaSession) {
        // Only 15 reaches the first routine; 16 and every other value use the Builder routine.
        return switch (kind) {
            case 15 -> DefaultMediaNotificationProvider.b(mediaSession);
            default -> DefaultMediaNotificationProvider.Builder.b(mediaSession);
        };
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        // Every unlisted selector, including those used by the other interfaces, runs the androidx
        // DownloadHelper routine.
        switch (kind) {
            case 17:
                DefaultPreloadManager.g();
                break;
            case 18:
                androidx.media3.exoplayer.source.preload.DefaultPreloadManager.l();
                break;
            case 26:
                DownloadHelper.a();
                break;
            default:
                androidx.media3.exoplayer.offline.DownloadHelper.a();
                break;
        }
    }

    @Override
    public TrackSelector createTrackSelector(Context context) {
        // Builds a new DefaultTrackSelector from the other media3 package on each call.
        return new com.getstoryteller.media3.exoplayer.trackselection.DefaultTrackSelector(context);
    }

    @Override
    public androidx.media3.exoplayer.trackselection.TrackSelector createTrackSelector_2(Context context) {
        // Same as above, but returns the androidx.media3 DefaultTrackSelector.
        return new DefaultTrackSelector(context);
    }

    /**
     * These are unchecked casts: each throws ClassCastException for an object of another type and
     * returns null for null.
     */
    public static MediaRouter2 asMediaRouter2(Object obj) {
        return (MediaRouter2) obj;
    }

    public static MediaRouter2.RouteCallback asMediaRouter2RouteCallback(Object obj) {
        return (MediaRouter2.RouteCallback) obj;
    }

    public static MediaRouter2.ControllerCallback asMediaRouter2ControllerCallback(Object obj) {
        return (MediaRouter2.ControllerCallback) obj;
    }

    public static MediaRoute2Info asMediaRoute2Info(Object obj) {
        return (MediaRoute2Info) obj;
    }

    public static SyncFence asSyncFence(Object obj) {
        return (SyncFence) obj;
    }

    public static HardwareBufferRenderer asHardwareBufferRenderer(Object obj) {
        return (HardwareBufferRenderer) obj;
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // The Tink key must be a LegacyProtoKey or the cast fails; a GeneralSecurityException from
        // create propagates to the caller.
        return LegacyFullDeterministicAead.create((LegacyProtoKey) key);
    }
}
