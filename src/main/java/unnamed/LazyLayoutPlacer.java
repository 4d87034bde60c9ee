/*
 * Placement callback for lazy layouts. It captures a mutable state, two item lists and a reverse
 * flag, and forwards them with the incoming placement scope to the grid placer when the selector
 * is 0, or to the list placer otherwise.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyLayoutPlacer implements Function1 {
    public final int selector;
    public final MutableState state;
    public final List items;
    public final List items1;
    /**
     * Passed through as is. Both placers receive it fourth, between the second list and the scope.
     */
    public final boolean reverse;

    public LazyLayoutPlacer(final MutableState state, final List items, final List items1, final boolean reverse, final int selector) {
        this.selector = selector;
        this.state = state;
        this.items = items;
        this.items1 = items1;
        this.reverse = reverse;
    }

    @Override
    public final Object invoke(final Object placementScope) {
        // Both branches use the same argument order: state, items, items1, reverse, then the
        // placement scope cast from the argument. A non-PlacementScope argument throws
        // ClassCastException.
        switch (this.selector) {
            case 0: {
                return LazyGridMeasureKt.a(this.state, this.items, this.items1, this.reverse, (Placeable.PlacementScope) placementScope);
            }
            default: {
                return LazyListMeasureKt.d(this.state, this.items, this.items1, this.reverse, (Placeable.PlacementScope) placementScope);
            }
        }
    }
}
