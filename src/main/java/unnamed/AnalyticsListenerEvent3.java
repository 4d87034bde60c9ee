/*
 * Packs an analytics event time and a long value into a listener-set event, so that each listener
 * in the set receives them through one of four static helpers on the analytics collector. Which
 * helper runs is chosen by an integer fixed at construction.
 */
package unnamed;

import com.getstoryteller.media3.common.util.ListenerSet;
import com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener;
import com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsListenerEvent3 implements ListenerSet.Event {
    public final int selector;
    public final AnalyticsListener.EventTime eventTime;
    public final long value;

    @Override // com.getstoryteller.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Cases 0 to 2 pick fixed helpers. Any other selector, including a negative one, falls to
        // the default helper, so no value is rejected.
        switch (selector) {
            case 0:
                // The object handed in by the listener set is cast to AnalyticsListener, so a
                // listener of another type throws ClassCastException here.
                DefaultAnalyticsCollector.g(this.eventTime, this.value, (AnalyticsListener) obj);
                break;
            case 1:
                DefaultAnalyticsCollector.N(this.eventTime, this.value, (AnalyticsListener) obj);
                break;
            case 2:
                DefaultAnalyticsCollector.B(this.eventTime, this.value, (AnalyticsListener) obj);
                break;
            default:
                DefaultAnalyticsCollector.n0(this.eventTime, this.value, (AnalyticsListener) obj);
                break;
        }
    }

    public AnalyticsListenerEvent3(AnalyticsListener.EventTime eventTime, long j, int i) {
        this.selector = i;
        this.eventTime = eventTime;
        this.value = j;
    }
}
