/*
 * Packages an analytics event time, an int and a boolean as a ListenerSet.Event for the media3
 * copy under com.getstoryteller. The ListenerSet calls invoke with a listener, which is cast to
 * AnalyticsListener and passed with the stored values to DefaultAnalyticsCollector.z, c0 or m0.
 */
package unnamed;

import com.getstoryteller.media3.common.util.ListenerSet;
import com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener;
import com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsFlagEvent implements ListenerSet.Event {
    /**
     * 0 selects z, 1 selects c0, and any other value selects m0.
     */
    public final int variant;
    public final boolean flag;
    public final AnalyticsListener.EventTime eventTime;
    public final int intValue;

    /**
     * The stored int comes before the variant, and the boolean comes last. A swap of the two ints
     * still compiles.
     */
    public AnalyticsFlagEvent(AnalyticsListener.EventTime eventTime, int i, int i2, boolean z) {
        this.variant = i2;
        this.eventTime = eventTime;
        this.flag = z;
        this.intValue = i;
    }

    @Override // com.getstoryteller.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.variant) {
            case 0:
                DefaultAnalyticsCollector.z(this.eventTime, this.intValue, this.flag, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.c0(this.eventTime, this.intValue, this.flag, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.m0(this.eventTime, this.intValue, this.flag, (AnalyticsListener) obj);
                return;
        }
    }

    /**
     * Shorthand that fixes the variant at 1, so events built this way always reach c0.
     */
    public AnalyticsFlagEvent(AnalyticsListener.EventTime eventTime, int i, boolean z) {
        this.variant = 1;
        this.eventTime = eventTime;
        this.intValue = i;
        this.flag = z;
    }
}
