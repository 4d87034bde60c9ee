/*
 * Packs an event time and a MediaMetadata into a ListenerSet.Event so the listener set can deliver
 * them later to each AnalyticsListener. The kind number picks which of two static
 * DefaultAnalyticsCollector helpers gets them.
 */
package unnamed;

import com.getstoryteller.media3.common.MediaMetadata;
import com.getstoryteller.media3.common.util.ListenerSet;
import com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener;
import com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsMetadataEvent implements ListenerSet.Event {
    public final int kind;

    public final AnalyticsListener.EventTime time;

    public final MediaMetadata metadata;

    public AnalyticsMetadataEvent(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int kind) {
        this.kind = kind;
        this.time = eventTime;
        this.metadata = mediaMetadata;
    }

    @Override
    public final void invoke(Object obj) {
        int kind = this.kind;
        AnalyticsListener.EventTime eventTime = this.time;
        MediaMetadata mediaMetadata = this.metadata;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Kind 0 calls k; any other value calls T, with the same event time, metadata and
        // listener.
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.k(eventTime, mediaMetadata, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.T(eventTime, mediaMetadata, analyticsListener);
                return;
        }
    }
}
