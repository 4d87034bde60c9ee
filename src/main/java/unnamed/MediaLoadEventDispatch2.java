/*
 * ListenerSet event that reports one media load to each analytics listener. invoke casts the
 * listener to AnalyticsListener and passes it, with the EventTime and MediaLoadData fixed at
 * construction, to one of two static DefaultAnalyticsCollector helpers.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class MediaLoadEventDispatch2 implements ListenerSet.Event {
    // Selects which collector callback the event is forwarded to.
    public final int kind;
    /**
     * The same EventTime and MediaLoadData are passed to every listener that this event instance
     * is invoked for.
     */
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData mediaLoadData;

    public MediaLoadEventDispatch2(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.I(this.eventTime, this.mediaLoadData, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.q0(this.eventTime, this.mediaLoadData, (AnalyticsListener) listener);
                return;
        }
    }
}
