/*
 * Builds a lazy scroll state on demand from a cache window, a first item index and an offset, all
 * captured at construction. Kind 0 builds the grid state and any other kind builds the list state,
 * both from the same three values.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;

import kotlin.jvm.functions.Function0;

public final class LazyStateCreator implements Function0 {
    public final int firstIndex;
    public final int firstOffset;
    public final LazyLayoutCacheWindow window;
    // Selects between the grid state (0) and the list state.
    public final int kind;

    public LazyStateCreator(LazyLayoutCacheWindow lazyLayoutCacheWindow, int firstIndex, int firstOffset, int kind) {
        this.kind = kind;
        this.window = lazyLayoutCacheWindow;
        this.firstIndex = firstIndex;
        this.firstOffset = firstOffset;
    }

    @Override
    public final Object invoke() {
        Object result;
        int firstIndex = this.firstIndex;
        int firstOffset = this.firstOffset;
        LazyLayoutCacheWindow lazyLayoutCacheWindow = this.window;
        // Case 0 is empty and last, so it breaks out to the grid call. Kind 1 or 7, for example,
        // returns the list state from default.
        switch (this.kind) {
            default: {
                result = LazyListStateKt.b(lazyLayoutCacheWindow, firstIndex, firstOffset);
                return result;
            }
            case 0: 
        }
        result = LazyGridStateKt.a(lazyLayoutCacheWindow, firstIndex, firstOffset);
        return result;
    }
}
