/*
 * Captures one long value and hands it to whichever callback interface the object is used through.
 * It can act as a fake media period track data factory, a player position supplier from either of
 * two packages, or a bandwidth sample eviction rule from either of two packages. Only get and
 * shouldEvictSample read the variant.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.test.utils.FakeMediaPeriod;
import androidx.media3.test.utils.FakePlayer;

import com.getstoryteller.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;
import java.util.List;

public final class PlaybackAdapter implements FakeMediaPeriod.TrackDataFactory, SimpleBasePlayer.PositionSupplier, com.getstoryteller.media3.common.SimpleBasePlayer.PositionSupplier, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction, androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    public final int variant;
    /**
     * The single stored long shared by all three callbacks. Its meaning depends on which interface
     * method is called.
     */
    public final long value;

    public PlaybackAdapter(long value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override // androidx.media3.test.utils.FakeMediaPeriod.TrackDataFactory
    public final List create(Format format, MediaSource.MediaPeriodId mediaPeriodId) {
        return FakeMediaPeriod.TrackDataFactory.f(this.value, format, mediaPeriodId);
    }

    /**
     * Variant 1 goes to FakePlayer, and 2 goes to the PositionSupplier in the non-androidx
     * package. Any other value, including 4, goes to the androidx
     * SimpleBasePlayer.PositionSupplier helper.
     */
    @Override // androidx.media3.common.SimpleBasePlayer.PositionSupplier, com.getstoryteller.media3.common.SimpleBasePlayer.PositionSupplier
    public final long get() {
        switch (this.variant) {
            case 1:
                return FakePlayer.p0(this.value);
            case 2:
                return com.getstoryteller.media3.common.SimpleBasePlayer.PositionSupplier.e(this.value);
            default:
                return SimpleBasePlayer.PositionSupplier.b(this.value);
        }
    }

    @Override // androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction, com.getstoryteller.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction
    public final boolean shouldEvictSample(Deque deque) {
        switch (this.variant) {
            case 4:
                return SlidingWeightedAverageBandwidthStatistic.a(this.value, deque);
            default:
                return androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.b(this.value, deque);
        }
    }
}
