/*
 * Packs one analytics event, made of an event time, a name string and two long values, into a
 * ListenerSet.Event so the listener set can deliver it later to each AnalyticsListener. The kind
 * number picks which of two static DefaultAnalyticsCollector helpers gets the stored values plus
 * the listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatch2 implements ListenerSet.Event {
    public final int kind;

    public final AnalyticsListener.EventTime time;

    public final String eventName;

    public final long startMs;

    public final long endMs;

    public AnalyticsEventDispatch2(AnalyticsListener.EventTime eventTime, String eventName, long startMs, long endMs, int kind) {
        this.kind = kind;
        this.time = eventTime;
        this.eventName = eventName;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public final void invoke(Object obj) {
        int kind = this.kind;
        AnalyticsListener.EventTime eventTime = this.time;
        String eventName = this.eventName;
        long startMs = this.startMs;
        long endMs = this.endMs;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Only kind 0 is matched exactly and goes to a0; every other value, negative ones
        // included, falls through to d.
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.a0(eventTime, eventName, startMs, endMs, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.d(eventTime, eventName, startMs, endMs, analyticsListener);
                return;
        }
    }
}
