/*
 * Packages an event time, an int and two longs as an androidx media3 ListenerSet.Event. invoke
 * casts the given listener to AnalyticsListener and passes all four values with it to
 * DefaultAnalyticsCollector.c for variant 0, or to g0 for any other variant.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsLongEvent implements ListenerSet.Event {
    public final int variant;
    public final long firstValue;
    public final long secondValue;
    public final AnalyticsListener.EventTime eventTime;
    public final int intValue;

    /**
     * The first int is the stored value and the last int is the variant. The two longs are kept as
     * firstValue and secondValue and are passed on in that same order.
     */
    public AnalyticsLongEvent(AnalyticsListener.EventTime eventTime, int i, long j, long j2, int i2) {
        this.variant = i2;
        this.eventTime = eventTime;
        this.intValue = i;
        this.firstValue = j;
        this.secondValue = j2;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.variant) {
            case 0:
                DefaultAnalyticsCollector.c(this.eventTime, this.intValue, this.firstValue, this.secondValue, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.g0(this.eventTime, this.intValue, this.firstValue, this.secondValue, (AnalyticsListener) obj);
                return;
        }
    }
}
