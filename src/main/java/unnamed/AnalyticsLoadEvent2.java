/*
 * Packages an analytics event time and media load data so a listener set can deliver them later to
 * each analytics listener. invoke casts the listener and hands all three to one of two static
 * collector methods chosen by variant.
 */
package unnamed;

import com.getstoryteller.media3.common.util.ListenerSet;
import com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener;
import com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import com.getstoryteller.media3.exoplayer.source.MediaLoadData;

public final class AnalyticsLoadEvent2 implements ListenerSet.Event {
    // Selects which collector callback dispatches the event.
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData mediaLoadData;

    public AnalyticsLoadEvent2(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object listener) {
        // Only 0 selects the first method. Every other value, including negatives, falls to the
        // default branch, so an unknown variant never throws here.
        switch (variant) {
            case 0:
                DefaultAnalyticsCollector.k0(this.eventTime, this.mediaLoadData, (AnalyticsListener) listener);
                break;
            default:
                DefaultAnalyticsCollector.C(this.eventTime, this.mediaLoadData, (AnalyticsListener) listener);
                break;
        }
    }
}
