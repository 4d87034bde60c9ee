/*
 * Wraps an AnalyticsCollector as a Guava Function of Clock. The apply method passes the collector
 * and the given Clock to ExoPlayer.Builder.r when kind is 0 and to ExoPlayer.Builder.o otherwise,
 * and returns whatever that call returns.
 */
package unnamed;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;

import com.google.common.base.Function;

public final class ClockFunction implements Function {
    public final int kind;
    public final AnalyticsCollector collector;

    public ClockFunction(AnalyticsCollector collector, int kind) {
        this.kind = kind;
        this.collector = collector;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0:
            {
                return ExoPlayer.Builder.r(collector, (Clock) object);
            }
        }
        return ExoPlayer.Builder.o(collector, (Clock) object);
    }
}
