/*
 * Forwards one analytics event to listeners through the listener-set callback. Each invoke casts
 * the listener to AnalyticsListener and passes it, with the stored event time, to one
 * DefaultAnalyticsCollector static method chosen by n.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher3 implements ListenerSet.Event {
    public final int n;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEventDispatcher3(AnalyticsListener.EventTime eventTime, int n) {
        this.n = n;
        this.eventTime = eventTime;
    }

    @Override
    public final void invoke(Object listener) {
        int i = this.n;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        // A listener that is not an AnalyticsListener throws ClassCastException here, before
        // anything is forwarded.
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // n picks the target: 0 to 3 map to b0, n, f0 and s0 in that order, and any other value,
        // negative ones included, falls through to W.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.b0(eventTime, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.n(eventTime, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.f0(eventTime, analyticsListener);
                return;
            case 3:
                DefaultAnalyticsCollector.s0(eventTime, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.W(eventTime, analyticsListener);
                return;
        }
    }
}
