/*
 * Packs an analytics event time and a DecoderCounters snapshot into a ListenerSet event, so one
 * listener set can hand the same pair to each AnalyticsListener it holds. The int given at
 * construction picks which of four static DefaultAnalyticsCollector helpers receives the pair
 * together with the listener.
 */
package unnamed;

import com.getstoryteller.media3.common.util.ListenerSet;
import com.getstoryteller.media3.exoplayer.DecoderCounters;
import com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener;
import com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsCountersEvent implements ListenerSet.Event {
    public final DecoderCounters counters;
    public final AnalyticsListener.EventTime eventTime;
    public final int mode;

    public AnalyticsCountersEvent(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int i) {
        mode = i;
        this.eventTime = eventTime;
        counters = decoderCounters;
    }

    public final void invoke(Object obj) {
        // Values 0, 1 and 2 each pick their own helper. Every other value, such as 3 or -1, falls
        // to the default branch and calls J.
        switch (mode) {
            case 0:
                DefaultAnalyticsCollector.g0(eventTime, counters, (AnalyticsListener)obj);
                return;
            case 1:
                DefaultAnalyticsCollector.P(eventTime, counters, (AnalyticsListener)obj);
                return;
            case 2:
                DefaultAnalyticsCollector.q(eventTime, counters, (AnalyticsListener)obj);
                return;
            default:
                DefaultAnalyticsCollector.J(eventTime, counters, (AnalyticsListener)obj);
                return;
        }
    }
}
