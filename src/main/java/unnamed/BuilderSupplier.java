/*
 * Lazily yields one of two builder-made values for a captured GlObjectsProvider, and the index
 * fixed at construction decides which static builder method each get() call forwards to.
 */
package unnamed;

import androidx.media3.common.GlObjectsProvider;
import androidx.media3.effect.ExperimentalBitmapProcessor;
import androidx.media3.transformer.CompositionPlayer;

import com.google.common.base.Supplier;

/** Supplies a builder-created object for the captured {@link GlObjectsProvider}, chosen by {@code index}. */
public final class BuilderSupplier implements Supplier {
    public final int index;
    public final GlObjectsProvider provider;

    public BuilderSupplier(GlObjectsProvider glObjectsProvider, int i) {
        this.index = i;
        this.provider = glObjectsProvider;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Only index 0 takes the CompositionPlayer.Builder path. Every other value, including
        // negatives such as -1, falls to the ExperimentalBitmapProcessor.Builder path.
        switch (this.index) {
            case 0:
                return CompositionPlayer.Builder.i(this.provider);
            default:
                return ExperimentalBitmapProcessor.Builder.a(this.provider);
        }
    }
}
