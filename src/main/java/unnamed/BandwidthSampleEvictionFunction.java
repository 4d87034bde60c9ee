/*
 * Decides whether a sample should be evicted from the deque of a sliding weighted-average
 * bandwidth statistic by handing the work to one of two media3 implementations chosen by kind. The
 * class implements both eviction interfaces, so one object can be given to either statistic.
 */
package unnamed;

import com.getstoryteller.media3.common.util.Clock;
import com.getstoryteller.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class BandwidthSampleEvictionFunction implements SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction, androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    // Selects which of the two media3 implementations is used.
    public final int kind;
    public final long threshold;
    /**
     * Kept as Object because its type depends on kind: kind 0 casts it to the imported Clock,
     * other kinds to androidx.media3.common.util.Clock, so pairing a clock with the wrong kind
     * throws ClassCastException.
     */
    public final Object clock;

    public BandwidthSampleEvictionFunction(int kind, long threshold, Object clock) {
        this.kind = kind;
        this.threshold = threshold;
        this.clock = clock;
    }

    @Override
    public final boolean shouldEvictSample(Deque deque) {
        boolean result;
        switch (this.kind) {
            case 0:
                result = SlidingWeightedAverageBandwidthStatistic.b(this.threshold, (Clock) this.clock, deque);
                return result;
            default:
                result = androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.a(this.threshold, (androidx.media3.common.util.Clock) this.clock, deque);
                return result;
        }
    }
}
