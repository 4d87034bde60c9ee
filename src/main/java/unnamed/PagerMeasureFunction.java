/*
 * Per-page callback used while measuring a pager. Given a page index, it calls one of two static
 * measure helpers in PagerMeasureKt with ten values captured from the enclosing measure pass. The
 * scope, packed values, item provider, orientation, alignments, flag, count and map are passed
 * through unchanged in the same order, with the index appended last. Both helpers therefore see
 * identical context, and the kind alone picks b or d.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;

public final class PagerMeasureFunction implements Function1 {
    public final int kind;
    public final LazyLayoutMeasureScope scope;
    /**
     * The two long fields are packed values carried over from the caller. They are forwarded as
     * raw longs and never unpacked here.
     */
    public final long firstPackedValue;
    public final PagerLazyLayoutItemProvider itemProvider;
    public final long secondPackedValue;
    public final Orientation orientation;
    public final Alignment.Horizontal horizontalAlignment;
    public final Alignment.Vertical verticalAlignment;
    public final boolean flag;
    public final int count;
    /**
     * The map is held by reference and passed to every invocation, so whatever the helpers store
     * in it stays visible to later calls and to the caller.
     */
    public final MutableIntObjectMap map;

    public PagerMeasureFunction(LazyLayoutMeasureScope lazyLayoutMeasureScope, long firstPackedValue, PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider, long secondPackedValue, Orientation orientation, Alignment.Horizontal horizontal, Alignment.Vertical vertical, boolean flag, int count, MutableIntObjectMap mutableIntObjectMap, int kind) {
        this.kind = kind;
        this.scope = lazyLayoutMeasureScope;
        this.firstPackedValue = firstPackedValue;
        this.itemProvider = pagerLazyLayoutItemProvider;
        this.secondPackedValue = secondPackedValue;
        this.orientation = orientation;
        this.horizontalAlignment = horizontal;
        this.verticalAlignment = vertical;
        this.flag = flag;
        this.count = count;
        this.map = mutableIntObjectMap;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a boxed Integer. A null or another type throws before the
                // helper runs.
                int intValue = ((Integer) obj).intValue();
                return PagerMeasureKt.b(this.scope, this.firstPackedValue, this.itemProvider, this.secondPackedValue, this.orientation, this.horizontalAlignment, this.verticalAlignment, this.flag, this.count, this.map, intValue);
            // Any kind other than 0 uses d with the same arguments.
            default:
                int intValue2 = ((Integer) obj).intValue();
                return PagerMeasureKt.d(this.scope, this.firstPackedValue, this.itemProvider, this.secondPackedValue, this.orientation, this.horizontalAlignment, this.verticalAlignment, this.flag, this.count, this.map, intValue2);
        }
    }
}
