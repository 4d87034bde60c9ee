/*
 * ListenerSet.Event that carries an event time and a MediaMetadata. When invoked for a listener,
 * it passes all three to DefaultAnalyticsCollector.B for kind 0, or to DefaultAnalyticsCollector.o
 * for any other kind. The fields are final and invoke changes nothing, so the same event can be
 * delivered to each listener in a set.
 */
package unnamed;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class MediaMetadataEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata metadata;

    public MediaMetadataEvent(AnalyticsListener.EventTime eventTime, MediaMetadata metadata, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.metadata = metadata;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.B(this.eventTime, this.metadata, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.o(this.eventTime, this.metadata, (AnalyticsListener) listener);
                return;
        }
    }
}
