/*
 * A deferred factory for lazy layout state. kind chooses the grid, list or staggered grid helper,
 * and the two stored ints are passed to it in the same order on every invoke.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridStateKt;

import kotlin.jvm.functions.Function0;

public final class LazyStateFactory0 implements Function0 {
    public final int kind;
    public final int first;
    public final int second;

    /**
     * kind is the last argument but is stored first. 0 means grid, 1 means list, and any other
     * value means staggered grid.
     */
    public LazyStateFactory0(int first, int second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LazyGridStateKt.e(this.first, this.second);
            case 1:
                return LazyListStateKt.a(this.first, this.second);
            default:
                return LazyStaggeredGridStateKt.a(this.first, this.second);
        }
    }
}
