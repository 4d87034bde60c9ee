/*
 * Packages an analytics event time and an exception as a ListenerSet event, so a listener set can
 * hand the same error report to its AnalyticsListener instances. The variant picks which
 * DefaultAnalyticsCollector static method delivers it.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsExceptionEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final Exception exception;
    /**
     * Picks the dispatch target in invoke: 0, 1 and 2 map to their own collector methods, and any
     * other value, negatives included, falls to the default branch.
     */
    public final int variant;

    public AnalyticsExceptionEvent(AnalyticsListener.EventTime eventTime, Exception exception, int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.exception = exception;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.variant) {
            case 0:
                DefaultAnalyticsCollector.C(this.eventTime, this.exception, (AnalyticsListener)listener);
                return;
            case 1:
                DefaultAnalyticsCollector.d0(this.eventTime, this.exception, (AnalyticsListener)listener);
                return;
            case 2:
                DefaultAnalyticsCollector.p0(this.eventTime, this.exception, (AnalyticsListener)listener);
                return;
            default:
                DefaultAnalyticsCollector.b(this.eventTime, this.exception, (AnalyticsListener)listener);
                return;
        }
    }
}
