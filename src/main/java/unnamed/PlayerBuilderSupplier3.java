/*
 * Guava Supplier that builds its value from a MediaSource.Factory captured at construction. It
 * calls the preload-manager builder's static g for kind 0, and one of four ExoPlayer.Builder
 * statics for kinds 1, 2, 3 and all others.
 */
package unnamed;

import com.getstoryteller.media3.exoplayer.ExoPlayer;
import com.getstoryteller.media3.exoplayer.source.MediaSource;
import com.getstoryteller.media3.exoplayer.source.preload.DefaultPreloadManager;
import com.google.common.base.Supplier;

public final class PlayerBuilderSupplier3 implements Supplier {
    // Selects which builder supplier is used.
    public final int kind;
    public final MediaSource.Factory factory;

    public PlayerBuilderSupplier3(MediaSource.Factory factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return DefaultPreloadManager.Builder.g(factory);
            case 1:
                return ExoPlayer.Builder.l(factory);
            case 2:
                return ExoPlayer.Builder.t(factory);
            case 3:
                return ExoPlayer.Builder.h(factory);
            default:
                return ExoPlayer.Builder.m(factory);
        }
    }
}
