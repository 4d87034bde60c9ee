/*
 * Implements the ListenerSet.Event interface of two separate media3 packages, so the same class
 * can be handed to a listener set of either package. invoke passes the stored event time, the two
 * indices, the flag and the listener to a static collector method of the package that variant
 * selects. Variant 0 targets the androidx collector and any other value targets the other package.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsIndexedEventLambda implements ListenerSet.Event, com.getstoryteller.media3.common.util.ListenerSet.Event {
    public final int variant;

    /**
     * Typed as Object because each variant casts it to the EventTime of a different package. An
     * event time from the wrong package throws ClassCastException in invoke.
     */
    public final Object eventTime;
    public final int windowIndex;
    public final int mediaPeriodIndex;
    public final boolean enabled;

    public AnalyticsIndexedEventLambda(final Object eventTime, final int windowIndex, final int mediaPeriodIndex, final boolean enabled, final int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.mediaPeriodIndex = mediaPeriodIndex;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object o) {
        switch (variant) {
            case 0:
                DefaultAnalyticsCollector.l0((AnalyticsListener.EventTime) eventTime, windowIndex, mediaPeriodIndex, enabled, (AnalyticsListener) o);
                break;
            default:
                com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector.R((com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener.EventTime) eventTime, windowIndex, mediaPeriodIndex, enabled, (com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener) o);
                break;
        }
    }
}
