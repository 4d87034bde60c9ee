/*
 * Supplies a value built from the stored TrackSelector by calling one of two static
 * ExoPlayer.Builder methods. Variant 0 selects f and any other value selects e. Each get makes a
 * new call and does not cache the result.
 */
package unnamed;

import com.getstoryteller.media3.exoplayer.ExoPlayer;
import com.getstoryteller.media3.exoplayer.trackselection.TrackSelector;
import com.google.common.base.Supplier;

public final class ExoPlayerBuilderSupplier implements Supplier {
    public final int variant;

    public final TrackSelector trackSelector;

    public ExoPlayerBuilderSupplier(final TrackSelector trackSelector, final int variant) {
        this.variant = variant;
        this.trackSelector = trackSelector;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                return ExoPlayer.Builder.f(trackSelector);
            default:
                return ExoPlayer.Builder.e(trackSelector);
        }
    }
}
