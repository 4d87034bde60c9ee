/*
 * Defers a call that turns a stored RenderersFactory into a value. get passes the factory to
 * ExoPlayer.Builder methods b, q or g for opcodes 3, 1 and 2, to DefaultPreloadManager.Builder.f
 * for opcode 0, and to c for any other value.
 */
package unnamed;

import com.getstoryteller.media3.exoplayer.ExoPlayer;
import com.getstoryteller.media3.exoplayer.RenderersFactory;
import com.getstoryteller.media3.exoplayer.source.preload.DefaultPreloadManager;
import com.google.common.base.Supplier;

public final class PlayerBuilderSupplier6 implements Supplier {
    public final int opcode;
    public final RenderersFactory renderersFactory;

    public PlayerBuilderSupplier6(final RenderersFactory renderersFactory, final int opcode) {
        this.opcode = opcode;
        this.renderersFactory = renderersFactory;
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so each get runs the chosen method again with the same factory.
        return switch (this.opcode) {
            default -> ExoPlayer.Builder.c(this.renderersFactory);
            case 3 -> ExoPlayer.Builder.b(this.renderersFactory);
            case 0 -> DefaultPreloadManager.Builder.f(this.renderersFactory);
            case 1 -> ExoPlayer.Builder.q(this.renderersFactory);
            case 2 -> ExoPlayer.Builder.g(this.renderersFactory);
        };
    }
}
