/*
 * Holds an analytics event time, a boolean and a variant code. When the event is delivered to a
 * listener, it passes the event time, the boolean and that listener to one of four static
 * DefaultAnalyticsCollector methods, chosen by the variant. All three values are fixed at
 * construction, so every delivery of the same instance uses the same arguments.
 */
package unnamed;

import com.getstoryteller.media3.common.util.ListenerSet;
import com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener;
import com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsFlagEvent2 implements ListenerSet.Event {
    // Selects which collector callback the event is forwarded to.
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    /**
     * Passed unchanged as the second argument of whichever collector method the variant picks.
     */
    public final boolean flag;

    public AnalyticsFlagEvent2(AnalyticsListener.EventTime eventTime, int variant, boolean flag) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object obj) {
        // Variants 0, 1 and 2 go to j0, f and v, and any other value, negatives included, falls
        // through to s. If a listener is not an AnalyticsListener, the cast throws
        // ClassCastException before any collector method runs.
        switch (variant) {
            case 0: {
                boolean flag = this.flag;
                AnalyticsListener.EventTime eventTime = this.eventTime;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.j0(eventTime, flag, analyticsListener);
                return;
            }
            case 1: {
                boolean flag = this.flag;
                AnalyticsListener.EventTime eventTime = this.eventTime;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.f(eventTime, flag, analyticsListener);
                return;
            }
            case 2: {
                boolean flag = this.flag;
                AnalyticsListener.EventTime eventTime = this.eventTime;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.v(eventTime, flag, analyticsListener);
                return;
            }
            default: {
                boolean flag = this.flag;
                AnalyticsListener.EventTime eventTime = this.eventTime;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.s(eventTime, flag, analyticsListener);
                return;
            }
        }
    }
}
