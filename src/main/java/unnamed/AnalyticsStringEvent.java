/*
 * Holds an event time, a string and two long values so that a ListenerSet can replay them against
 * a listener later. When invoked, kind 0 passes the stored values and the listener to
 * DefaultAnalyticsCollector.a0, and any other kind passes them to DefaultAnalyticsCollector.Q.
 */
package unnamed;

import com.getstoryteller.media3.common.util.ListenerSet;
import com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener;
import com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsStringEvent implements ListenerSet.Event {
    // Selects which analytics callback is reported.
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final long firstValue;
    public final long secondValue;
    public final String text;

    public AnalyticsStringEvent(AnalyticsListener.EventTime eventTime, String text, long firstValue, long secondValue, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.text = text;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener.EventTime eventTime = this.eventTime;
        String text = this.text;
        long firstValue = this.firstValue;
        long secondValue = this.secondValue;
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.a0(eventTime, text, firstValue, secondValue, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.Q(eventTime, text, firstValue, secondValue, (AnalyticsListener) listener);
                return;
        }
    }
}
