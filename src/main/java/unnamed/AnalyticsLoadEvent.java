/*
 * Wraps one load event's data so that a listener set can deliver it to each registered analytics
 * listener. The constructor captures the event time, load info and media data, and invoke passes
 * them with the listener to one of two static DefaultAnalyticsCollector callbacks, chosen by kind.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class AnalyticsLoadEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public AnalyticsLoadEvent(AnalyticsListener.EventTime eventTime2, LoadEventInfo loadEventInfo2, MediaLoadData mediaLoadData2, int i) {
        this.kind = i;
        this.eventTime = eventTime2;
        this.loadEventInfo = loadEventInfo2;
        this.mediaLoadData = mediaLoadData2;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 selects t. Any other value, for example 1 or -5, falls through to Z, so no kind
        // is rejected. A listener argument that is not an AnalyticsListener throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.t(this.eventTime, this.loadEventInfo, this.mediaLoadData, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.Z(this.eventTime, this.loadEventInfo, this.mediaLoadData, (AnalyticsListener) obj);
                return;
        }
    }
}
