/*
 * Implements a Guava Supplier that returns a value built from a stored LoadControl. The value
 * comes from one of four static builder helpers, two of them on ExoPlayer.Builder, chosen by the
 * variant given at construction.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.transformer.CompositionPlayer;

import com.google.common.base.Supplier;

public final class PlayerBuilderSupplier implements Supplier {
    // Selects which builder supplies the value.
    public final int variant;
    public final LoadControl loadControl;

    public PlayerBuilderSupplier(LoadControl loadControl, int variant) {
        this.variant = variant;
        this.loadControl = loadControl;
    }

    /**
     * Each get calls the helper again instead of caching a result, and any variant other than 0 to
     * 2 goes to ExoPlayer.Builder.v.
     */
    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                return CompositionPlayer.Builder.e(this.loadControl);
            case 1:
                return DefaultPreloadManager.Builder.c(this.loadControl);
            case 2:
                return ExoPlayer.Builder.g(this.loadControl);
            default:
                return ExoPlayer.Builder.v(this.loadControl);
        }
    }
}
