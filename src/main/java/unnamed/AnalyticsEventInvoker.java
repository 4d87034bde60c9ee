/*
 * Wraps one analytics event time and a numeric selector as a ListenerSet event, so the same object
 * can be queued and later applied to each registered listener in turn. On invoke, the selector
 * picks which static DefaultAnalyticsCollector routine receives the stored event time together
 * with the listener.
 */
package unnamed;

import com.getstoryteller.media3.common.util.ListenerSet;
import com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener;
import com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    /**
     * Passed unchanged to every listener this event reaches.
     */
    public final AnalyticsListener.EventTime eventTime;
    /**
     * Values 0 to 4 map to fixed routines; any other value, including negatives, takes the default
     * branch.
     */
    public final int kind;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
    }

    @Override
    public void invoke(Object listener) {
        // Every branch casts the listener to AnalyticsListener, so a listener of another type
        // throws ClassCastException.
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.U(eventTime, (AnalyticsListener) listener);
                break;
            case 1:
                DefaultAnalyticsCollector.O(eventTime, (AnalyticsListener) listener);
                break;
            case 2:
                DefaultAnalyticsCollector.x(eventTime, (AnalyticsListener) listener);
                break;
            case 3:
                DefaultAnalyticsCollector.d(eventTime, (AnalyticsListener) listener);
                break;
            case 4:
                DefaultAnalyticsCollector.h0(eventTime, (AnalyticsListener) listener);
                break;
            default:
                DefaultAnalyticsCollector.w(eventTime, (AnalyticsListener) listener);
                break;
        }
    }
}
