/*
 * Packages an analytics event time and one long value so a listener set can deliver them later. On
 * each invoke, the listener it is handed is cast to AnalyticsListener, and the stored pair goes to
 * one of four static methods on DefaultAnalyticsCollector, picked by the signature fixed at
 * construction.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventNotifier implements ListenerSet.Event {
    public final int signature;
    public final AnalyticsListener.EventTime eventTime;
    public final long value;

    public AnalyticsEventNotifier(AnalyticsListener.EventTime eventTime, long j, int i) {
        this.signature = i;
        this.eventTime = eventTime;
        this.value = j;
    }

    @Override
    public final void invoke(Object obj) {
        // Signatures 0, 1 and 2 each have their own target. Any other value, negatives included,
        // falls to the default branch, so an out-of-range signature is never rejected.
        switch (this.signature) {
            case 0:
                DefaultAnalyticsCollector.V(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.k0(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.j(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.h(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
        }
    }
}
