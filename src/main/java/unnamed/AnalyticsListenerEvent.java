/*
 * Wraps one analytics callback as a ListenerSet.Event so it can be delivered to registered
 * listeners later. The constructor captures an event time, an int argument and a selector, and
 * invoke routes each listener to one of seven static DefaultAnalyticsCollector helpers chosen by
 * that selector.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsListenerEvent implements ListenerSet.Event {
    /**
     * Values 0 to 5 pick fixed helpers; any other value, negatives included, falls to the default
     * branch and reaches r0.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int value;

    public AnalyticsListenerEvent(AnalyticsListener.EventTime eventTime, int value, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // The listener arrives as Object, so the cast throws ClassCastException if the listener is
        // not an AnalyticsListener.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.E(this.eventTime, this.value, (AnalyticsListener) listener);
                return;
            case 1:
                DefaultAnalyticsCollector.J(this.eventTime, this.value, (AnalyticsListener) listener);
                return;
            case 2:
                DefaultAnalyticsCollector.h0(this.eventTime, this.value, (AnalyticsListener) listener);
                return;
            case 3:
                DefaultAnalyticsCollector.s(this.eventTime, this.value, (AnalyticsListener) listener);
                return;
            case 4:
                DefaultAnalyticsCollector.e(this.eventTime, this.value, (AnalyticsListener) listener);
                return;
            case 5:
                DefaultAnalyticsCollector.T(this.eventTime, this.value, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.r0(this.eventTime, this.value, (AnalyticsListener) listener);
                return;
        }
    }
}
