/*
 * Adapts a Guava Function so that the Clock passed to apply is combined with a stored
 * AnalyticsCollector by one of two static ExoPlayer.Builder methods, chosen by the kind fixed at
 * construction.
 */
package unnamed;

import com.getstoryteller.media3.common.util.Clock;
import com.getstoryteller.media3.exoplayer.ExoPlayer;
import com.getstoryteller.media3.exoplayer.analytics.AnalyticsCollector;
import com.google.common.base.Function;

public final class AnalyticsCollectorClockFunction implements Function {
    // Selects which builder function is applied.
    public final int kind;
    /**
     * Set once in the constructor and passed as the first argument on every apply call, so one
     * instance always works with the same collector.
     */
    public final AnalyticsCollector collector;

    public AnalyticsCollectorClockFunction(AnalyticsCollector collector, int kind) {
        this.kind = kind;
        this.collector = collector;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        AnalyticsCollector analyticsCollector = this.collector;
        // Only kind 0 reaches k; every other value, including negatives, falls to v.
        switch (this.kind) {
            case 0:
                return ExoPlayer.Builder.k(analyticsCollector, (Clock) obj);
            default:
                return ExoPlayer.Builder.v(analyticsCollector, (Clock) obj);
        }
    }
}
