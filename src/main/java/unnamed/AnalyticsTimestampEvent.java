/*
 * Carries an analytics event time with an int and a long, and on delivery hands them, with the
 * listener, to DefaultAnalyticsCollector.u or Q. Only the constructor used decides which method
 * runs, since the two constructors differ just in parameter order.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsTimestampEvent implements ListenerSet.Event {
    // Selects which collector callback the event is forwarded to; set by the constructor used.
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final int intValue;
    public final long longValue;

    /**
     * Parameter order (int, long) sets variant 0, so invoke calls u.
     */
    public AnalyticsTimestampEvent(AnalyticsListener.EventTime eventTime, int intValue, long longValue) {
        this.variant = 0;
        this.eventTime = eventTime;
        this.intValue = intValue;
        this.longValue = longValue;
    }

    /**
     * Parameter order (long, int) sets variant 1, so invoke calls Q, yet Q still receives the int
     * before the long.
     */
    public AnalyticsTimestampEvent(AnalyticsListener.EventTime eventTime, long longValue, int intValue) {
        this.variant = 1;
        this.eventTime = eventTime;
        this.longValue = longValue;
        this.intValue = intValue;
    }

    @Override
    public final void invoke(Object obj) {
        // Only the two constructors set variant, to 0 or 1, so the default branch here always
        // means variant 1.
        switch (this.variant) {
            case 0: {
                AnalyticsListener.EventTime eventTime = this.eventTime;
                int intValue = this.intValue;
                long longValue = this.longValue;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.u(eventTime, intValue, longValue, analyticsListener);
                return;
            }
            default: {
                AnalyticsListener.EventTime eventTime = this.eventTime;
                long longValue = this.longValue;
                int intValue = this.intValue;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.Q(eventTime, intValue, longValue, analyticsListener);
                return;
            }
        }
    }
}
