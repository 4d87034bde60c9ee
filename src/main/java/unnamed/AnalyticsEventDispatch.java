/*
 * Wraps an analytics EventTime and one int into a ListenerSet.Event, so that one event can be
 * replayed against each AnalyticsListener in a listener set. The type code picks which static
 * DefaultAnalyticsCollector helper receives the stored values along with the listener.
 */
package unnamed;

import com.getstoryteller.media3.common.util.ListenerSet;
import com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener;
import com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatch implements ListenerSet.Event {
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final int value;

    /**
     * Argument order differs from field order because the type code comes last, so new
     * AnalyticsEventDispatch(t, 5, 2) stores value 5 and runs case 2.
     */
    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, int value, int type) {
        this.type = type;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override // com.getstoryteller.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Codes 0 to 4 each select a helper, and every other code, including negatives, falls to
        // the default; a listener that is not an AnalyticsListener throws ClassCastException.
        switch (this.type) {
            case 0:
                DefaultAnalyticsCollector.Z(this.eventTime, this.value, (AnalyticsListener) obj);
                break;
            case 1:
                DefaultAnalyticsCollector.i0(this.eventTime, this.value, (AnalyticsListener) obj);
                break;
            case 2:
                DefaultAnalyticsCollector.j(this.eventTime, this.value, (AnalyticsListener) obj);
                break;
            case 3:
                DefaultAnalyticsCollector.e(this.eventTime, this.value, (AnalyticsListener) obj);
                break;
            case 4:
                DefaultAnalyticsCollector.F(this.eventTime, this.value, (AnalyticsListener) obj);
                break;
            default:
                DefaultAnalyticsCollector.i(this.eventTime, this.value, (AnalyticsListener) obj);
                break;
        }
    }
}
