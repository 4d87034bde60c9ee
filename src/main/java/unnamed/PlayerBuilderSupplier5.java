/*
 * Supplies an object built from a stored RenderersFactory each time get is called, using a Guava
 * Supplier so construction is deferred until needed.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

import com.google.common.base.Supplier;

public final class PlayerBuilderSupplier5 implements Supplier {
    // Selects which builder function supplies the result.
    public final int variant;
    public final RenderersFactory renderersFactory;

    public PlayerBuilderSupplier5(RenderersFactory renderersFactory, int variant) {
        this.variant = variant;
        this.renderersFactory = renderersFactory;
    }

    @Override
    public final Object get() {
        // 0 uses the preload manager builder. 1, 2, 3 and the default each call a different
        // ExoPlayer builder function, so every value yields a result.
        switch (variant) {
            case 0:
                return DefaultPreloadManager.Builder.e(this.renderersFactory);
            case 1:
                return ExoPlayer.Builder.a(this.renderersFactory);
            case 2:
                return ExoPlayer.Builder.f(this.renderersFactory);
            case 3:
                return ExoPlayer.Builder.q(this.renderersFactory);
            default:
                return ExoPlayer.Builder.n(this.renderersFactory);
        }
    }
}
