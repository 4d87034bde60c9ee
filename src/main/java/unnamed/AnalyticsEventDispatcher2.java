/*
 * A ListenerSet event that carries an event time, an int and a boolean. On invoke it casts the
 * listener to AnalyticsListener and passes everything to one of three static methods of
 * DefaultAnalyticsCollector, chosen by variant. All fields are final, so invoking the same
 * instance once per listener delivers identical data to each.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher2 implements ListenerSet.Event {
    /**
     * 0 and 1 pick fixed targets. Any other value, negatives included, falls to the default branch
     * and reaches G.
     */
    public final int variant;
    public final int value;
    public final boolean flag;
    public final AnalyticsListener.EventTime eventTime;

    /**
     * The caller chooses the variant, which comes after value. Passing 1 builds the same object as
     * the three-argument constructor.
     */
    public AnalyticsEventDispatcher2(AnalyticsListener.EventTime eventTime, int value, int variant, boolean flag) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.value = value;
        this.flag = flag;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.variant) {
            case 0:
                DefaultAnalyticsCollector.n0(this.eventTime, this.value, this.flag, (AnalyticsListener) listener);
                return;
            case 1:
                DefaultAnalyticsCollector.i0(this.eventTime, this.value, this.flag, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.G(this.eventTime, this.value, this.flag, (AnalyticsListener) listener);
                return;
        }
    }

    /**
     * Fixes variant at 1, so invoke always reaches DefaultAnalyticsCollector.i0.
     */
    public AnalyticsEventDispatcher2(AnalyticsListener.EventTime eventTime, int value, boolean flag) {
        this.variant = 1;
        this.eventTime = eventTime;
        this.value = value;
        this.flag = flag;
    }
}
