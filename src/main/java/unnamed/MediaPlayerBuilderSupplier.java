/*
 * Defers building a value from a MediaSource.Factory until get is called, using Guava's Supplier.
 * kind 0 calls CompositionPlayer.Builder.c; kinds 1, 2 and 3 call ExoPlayer.Builder.j, p and c;
 * any other kind calls ExoPlayer.Builder.h.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.transformer.CompositionPlayer;

import com.google.common.base.Supplier;

public final class MediaPlayerBuilderSupplier implements Supplier {
    // Selects which builder supplies the value.
    public final int kind;
    public final MediaSource.Factory factory;

    public MediaPlayerBuilderSupplier(MediaSource.Factory factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        Object result;
        switch (this.kind) {
            case 0:
                result = CompositionPlayer.Builder.c(this.factory);
                return result;
            case 1:
                result = ExoPlayer.Builder.j(this.factory);
                return result;
            case 2:
                result = ExoPlayer.Builder.p(this.factory);
                return result;
            case 3:
                result = ExoPlayer.Builder.c(this.factory);
                return result;
            default:
                result = ExoPlayer.Builder.h(this.factory);
                return result;
        }
    }
}
