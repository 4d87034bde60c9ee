/*
 * One function class with two shapes, chosen by constructor. In mode 0 it forwards an
 * IntervalList.Interval, a start and end index, a MutableObjectIntMap and a
 * NearestRangeKeyIndexMap to a static NearestRangeKeyIndexMap helper. In mode 1 it forwards a
 * Placeable.PlacementScope, RectRulers, two ints and a Placeable to a RulerAlignmentKt helper. The
 * two untyped fields carry different objects in each shape, and invoke casts them back by mode.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RectRulers;

import kotlin.jvm.functions.Function1;

public final class LazyLayoutBlock implements Function1 {
    public final Object keyIndexMap;
    public final Object placeable;
    public final int endIndex;
    public final int mode;
    public final int startIndex;

    /**
     * Sets mode 0; the map goes into keyIndexMap and the NearestRangeKeyIndexMap into placeable,
     * so invoke must cast them back to exactly those types.
     */
    public LazyLayoutBlock(int i, int i2, MutableObjectIntMap keyToIndex, NearestRangeKeyIndexMap indexMap) {
        this.mode = 0;
        this.startIndex = i;
        this.endIndex = i2;
        this.keyIndexMap = keyToIndex;
        this.placeable = indexMap;
    }

    /**
     * Sets mode 1; here the rulers come first and the two ints after, the reverse of the other
     * constructor's order.
     */
    public LazyLayoutBlock(RectRulers rulers, int i, int i2, Placeable placeable2) {
        this.mode = 1;
        this.keyIndexMap = rulers;
        this.startIndex = i;
        this.endIndex = i2;
        this.placeable = placeable2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return NearestRangeKeyIndexMap.a(this.startIndex, this.endIndex, (MutableObjectIntMap) this.keyIndexMap, (NearestRangeKeyIndexMap) this.placeable, (IntervalList.Interval) obj);
            default:
                return RulerAlignmentKt.f((RectRulers) this.keyIndexMap, this.startIndex, this.endIndex, (Placeable) this.placeable, (Placeable.PlacementScope) obj);
        }
    }
}
