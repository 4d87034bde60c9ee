/*
 * Supplier bound to a LoadControl. Its get returns the result of one of three static builder
 * helpers given that LoadControl.
 */
package unnamed;

import com.getstoryteller.media3.exoplayer.ExoPlayer;
import com.getstoryteller.media3.exoplayer.LoadControl;
import com.getstoryteller.media3.exoplayer.source.preload.DefaultPreloadManager;
import com.google.common.base.Supplier;

public final class PlayerBuilderSupplier4 implements Supplier {
    public final int kind;
    public final LoadControl loadControl;

    public PlayerBuilderSupplier4(LoadControl loadControl2, int i) {
        this.kind = i;
        this.loadControl = loadControl2;
    }

    @Override
    public final Object get() {
        // Kind 0 uses DefaultPreloadManager.Builder.d, kind 1 uses ExoPlayer.Builder.u, and any
        // other kind uses ExoPlayer.Builder.n. Every get calls the helper again, and nothing is
        // cached here.
        switch (this.kind) {
            case 0:
                return DefaultPreloadManager.Builder.d(this.loadControl);
            case 1:
                return ExoPlayer.Builder.u(this.loadControl);
            default:
                return ExoPlayer.Builder.n(this.loadControl);
        }
    }
}
