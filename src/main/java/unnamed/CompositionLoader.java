/*
 * Implements ExternalLoader by passing each load request straight to the static
 * CompositionPlayer.x0 and returning the ListenableFuture that call produces.
 */
package unnamed;

import androidx.media3.exoplayer.source.ExternalLoader;
import androidx.media3.transformer.CompositionPlayer;

import com.google.common.util.concurrent.ListenableFuture;

public final class CompositionLoader implements ExternalLoader {
    @Override
    public final ListenableFuture load(ExternalLoader.LoadRequest loadRequest) {
        return CompositionPlayer.x0(loadRequest);
    }
}
