/*
 * Holds an event time, a window index and two long values as a ListenerSet event. It hands them,
 * along with each AnalyticsListener, to one of two DefaultAnalyticsCollector helpers.
 */
package unnamed;

import com.getstoryteller.media3.common.util.ListenerSet;
import com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener;
import com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsPositionEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final long durationMs;
    public final int mode;
    public final long positionMs;
    public final int windowIndex;

    public AnalyticsPositionEvent(AnalyticsListener.EventTime eventTime, int i, long j, long j2, int i2) {
        mode = i2;
        this.eventTime = eventTime;
        windowIndex = i;
        positionMs = j;
        durationMs = j2;
    }

    public final void invoke(Object obj) {
        // Only mode 0 calls W. Any other value, not just 1, takes the default branch to h, and the
        // arguments go in the same order either way.
        switch (mode) {
            case 0:
                DefaultAnalyticsCollector.W(eventTime, windowIndex, positionMs, durationMs, (AnalyticsListener)obj);
                return;
            default:
                DefaultAnalyticsCollector.h(eventTime, windowIndex, positionMs, durationMs, (AnalyticsListener)obj);
                return;
        }
    }
}
