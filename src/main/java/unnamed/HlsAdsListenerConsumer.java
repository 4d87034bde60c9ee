/*
 * Binds three captured values to a media3 Consumer, so that each listener passed to accept is
 * called with them. Kinds 0 and 1 route to two static HlsInterstitialsAdsLoader methods, whose
 * owner is an AdsMediaSource or a MediaItem. Any other kind routes to
 * MediaSourceEventListener.EventDispatcher.d with a media period id and load data. In the first
 * two kinds, argument is passed as a plain Object, so its type is not checked here.
 */
package unnamed;

import androidx.media3.common.AdViewProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

public final class HlsAdsListenerConsumer implements Consumer {
    /**
     * Cast to MediaSource.MediaPeriodId only in the default kind; the other kinds pass it uncast.
     */
    public final Object argument;
    public final Object owner;

    public final Object payload;

    public final int kind;

    public HlsAdsListenerConsumer(Object owner, int kind, Object argument, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.payload = payload;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                HlsInterstitialsAdsLoader.h((AdsMediaSource) this.owner, this.argument, (Timeline) this.payload, (HlsInterstitialsAdsLoader.Listener) obj);
                break;
            case 1:
                HlsInterstitialsAdsLoader.a((MediaItem) this.owner, this.argument, (AdViewProvider) this.payload, (HlsInterstitialsAdsLoader.Listener) obj);
                break;
            default:
                MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) this.owner, (MediaSource.MediaPeriodId) this.argument, (MediaLoadData) this.payload, (MediaSourceEventListener) obj);
                break;
        }
    }
}
