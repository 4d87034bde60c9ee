/*
 * Builds fake track data for a media period by passing its four stored settings, together with the
 * requested format and period id, to FakeMediaPeriod.TrackDataFactory.d and returning the
 * resulting list.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.test.utils.FakeMediaPeriod;

import java.util.List;

public final class FakeTrackDataFactory implements FakeMediaPeriod.TrackDataFactory {
    public final long start;
    public final float rate;
    public final long length;
    public final int count;

    /**
     * The parameters arrive as count, start, rate, length, but create forwards them as start,
     * rate, length, count.
     */
    public FakeTrackDataFactory(int count, long start, float rate, long length) {
        this.start = start;
        this.rate = rate;
        this.length = length;
        this.count = count;
    }

    @Override
    public final List create(Format format, MediaSource.MediaPeriodId id) {
        long length = this.length;
        int count = this.count;
        return FakeMediaPeriod.TrackDataFactory.d(start, rate, length, count, format, id);
    }
}
