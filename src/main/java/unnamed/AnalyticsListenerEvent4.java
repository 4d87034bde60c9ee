/*
 * Wraps one analytics notification, made of an event time and a boolean, as a ListenerSet event
 * that can be replayed against each registered AnalyticsListener. The selector fixed at
 * construction decides which static DefaultAnalyticsCollector method receives the stored values,
 * and the listener is always passed last.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsListenerEvent4 implements ListenerSet.Event {
    public final /* synthetic */ int kind;
    public final /* synthetic */ AnalyticsListener.EventTime eventTime;
    public final /* synthetic */ boolean flag;

    public AnalyticsListenerEvent4(AnalyticsListener.EventTime eventTime, int kind, boolean flag) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.flag = flag;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Only 0, 1 and 2 have their own branches, so any other selector, for example 3 or 7,
        // reaches U. The argument is cast to AnalyticsListener, so any other non-null object
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.F(this.eventTime, this.flag, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.M(this.eventTime, this.flag, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.t0(this.eventTime, this.flag, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.U(this.eventTime, this.flag, (AnalyticsListener) obj);
                return;
        }
    }
}
