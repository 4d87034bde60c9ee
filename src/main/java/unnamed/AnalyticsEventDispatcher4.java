/*
 * Packs an event time, an exception and a selector into one ListenerSet.Event so that a listener
 * set can later deliver it to each AnalyticsListener. The selector, fixed at construction, picks
 * which of four static DefaultAnalyticsCollector methods receives the stored values together with
 * the listener.
 */
package unnamed;

import com.getstoryteller.media3.common.util.ListenerSet;
import com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener;
import com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher4 implements ListenerSet.Event {
    public final int selector;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception exception;

    public AnalyticsEventDispatcher4(AnalyticsListener.EventTime eventTime, Exception exception, int i) {
        this.selector = i;
        this.eventTime = eventTime;
        this.exception = exception;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.selector) {
            case 0:
                DefaultAnalyticsCollector.M(this.eventTime, this.exception, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.S(this.eventTime, this.exception, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.u(this.eventTime, this.exception, (AnalyticsListener) obj);
                return;
            // Any selector other than 0, 1 or 2, negative values included, falls through to this
            // branch rather than failing.
            default:
                DefaultAnalyticsCollector.Y(this.eventTime, this.exception, (AnalyticsListener) obj);
                return;
        }
    }
}
