/*
 * Supplier bound to a TrackSelector. Its get returns ExoPlayer.Builder.s applied to it for kind 0
 * and ExoPlayer.Builder.m for any other kind, calling the helper again on every get.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import com.google.common.base.Supplier;

public final class TrackSelectorSupplier implements Supplier {
    public final int kind;
    public final TrackSelector trackSelector;

    public TrackSelectorSupplier(TrackSelector trackSelector2, int i) {
        this.kind = i;
        this.trackSelector = trackSelector2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ExoPlayer.Builder.s(this.trackSelector);
            default:
                return ExoPlayer.Builder.m(this.trackSelector);
        }
    }
}
