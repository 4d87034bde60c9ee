/*
 * Placement callback for lazy layouts. It captures two item lists and a reverse flag; when invoked
 * with a Placeable.PlacementScope, it passes all four to the grid helper for selector 0 or to the
 * list helper otherwise.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyMeasureFunction implements Function1 {
    public final int selector;
    public final List items;
    public final List otherItems;
    public final boolean reverse;

    public LazyMeasureFunction(List items, List otherItems, boolean reverse, int selector){
        this.selector = selector;
        this.items = items;
        this.otherItems = otherItems;
        this.reverse = reverse;
    }

    @Override
    public final Object invoke(Object scope){
        switch(selector) {
            case 0:
                return LazyGridMeasureKt.b(items, otherItems, reverse, (Placeable.PlacementScope) scope);
        }
        // Every selector other than 0 reaches this line, so the list path is the fallback. The
        // lists are stored by reference, not copied, so changes made to them before invoke are
        // seen.
        return LazyListMeasureKt.a(items, otherItems, reverse, (Placeable.PlacementScope) scope);
    }
}
