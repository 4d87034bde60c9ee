/*
 * Holds an event time plus an int and a long for later delivery to analytics listeners. invoke
 * forwards them to one of two static collector methods.
 */
package unnamed;

import com.getstoryteller.media3.common.util.ListenerSet;
import com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener;
import com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsPositionEvent2 implements ListenerSet.Event {
    // Selects which collector callback dispatches the event; set by the constructor used.
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final int intValue;
    public final long longValue;

    /**
     * The (int, long) parameter order fixes variant to 0, and the swapped-order constructor below
     * is the only way to get variant 1. The argument order at the call site therefore picks the
     * callback.
     */
    public AnalyticsPositionEvent2(AnalyticsListener.EventTime eventTime, int intValue, long longValue) {
        this.variant = 0;
        this.eventTime = eventTime;
        this.intValue = intValue;
        this.longValue = longValue;
    }

    public AnalyticsPositionEvent2(AnalyticsListener.EventTime eventTime, long longValue, int intValue) {
        this.variant = 1;
        this.eventTime = eventTime;
        this.longValue = longValue;
        this.intValue = intValue;
    }

    @Override
    public final void invoke(Object listener) {
        // Both branches pass intValue before longValue, whichever constructor built the object.
        switch (variant) {
            case 0:
                DefaultAnalyticsCollector.t(this.eventTime, this.intValue, this.longValue, (AnalyticsListener) listener);
                break;
            default:
                DefaultAnalyticsCollector.G(this.eventTime, this.intValue, this.longValue, (AnalyticsListener) listener);
                break;
        }
    }
}
