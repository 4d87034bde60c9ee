/*
 * Adapts one analytics callback into a ListenerSet.Event so that a listener set can deliver it to
 * each registered AnalyticsListener. The event time and decoder counters are captured once at
 * construction and reused for every listener that invoke is called with. caseId picks which of
 * four static DefaultAnalyticsCollector routines receives them.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatch3 implements ListenerSet.Event {
    public final int caseId;
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderCounters counters;

    /**
     * The case id is the last argument, and any value other than 0, 1 or 2 selects the final
     * branch.
     */
    public AnalyticsEventDispatch3(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int i) {
        this.caseId = i;
        this.eventTime = eventTime;
        this.counters = decoderCounters;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // obj is cast to AnalyticsListener in every branch, so a listener set holding any other
        // type throws ClassCastException here.
        switch (this.caseId) {
            case 0:
                DefaultAnalyticsCollector.v(this.eventTime, this.counters, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.Y(this.eventTime, this.counters, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.k(this.eventTime, this.counters, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.i(this.eventTime, this.counters, (AnalyticsListener) obj);
                return;
        }
    }
}
