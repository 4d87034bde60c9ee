/*
 * Holds every argument of a flow layout call and replays it when invoked with a Composer and an
 * Integer. Variant 0 is built from column-style arguments and calls FlowLayoutKt.c. Variant 1 is
 * built from row-style arguments and calls FlowLayoutKt.i. The two constructors take the
 * arrangements in opposite order, but the fields always store the horizontal arrangement in
 * horizontalArrangement, and invoke restores each call's order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowLayoutOverflow;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FlowLayoutComposable2 implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    /**
     * Typed as Object because variant 0 stores an Alignment.Horizontal and variant 1 an
     * Alignment.Vertical. invoke casts it back by variant.
     */
    public final Object itemAlignment;
    public final int firstCount;
    public final int secondCount;
    /**
     * Holds a FlowColumnOverflow for variant 0 and a FlowRowOverflow for variant 1, cast back to
     * the matching type in invoke.
     */
    public final FlowLayoutOverflow overflow;
    public final Function3 content;
    /**
     * changedFlags and defaultFlags pass through unchanged as the ninth and tenth arguments, ahead
     * of the Composer and the unboxed Integer.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Row-style constructor: the horizontal arrangement and a vertical alignment come first, and
     * variant is fixed at 1.
     */
    public FlowLayoutComposable2(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, Alignment.Vertical alignment, int firstCount, int secondCount, FlowRowOverflow flowRowOverflow, Function3 function3, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.horizontalArrangement = horizontal;
        this.verticalArrangement = vertical;
        this.itemAlignment = alignment;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.overflow = flowRowOverflow;
        this.content = function3;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Variant 0 passes the vertical arrangement before the horizontal one, mirroring its
        // constructor. Variant 1 passes the horizontal one first.
        switch (this.variant) {
            case 0:
                return FlowLayoutKt.c(this.modifier, this.verticalArrangement, this.horizontalArrangement, (Alignment.Horizontal) this.itemAlignment, this.firstCount, this.secondCount, (FlowColumnOverflow) this.overflow, this.content, this.changedFlags, this.defaultFlags, (Composer) first, ((Integer) second).intValue());
            default:
                return FlowLayoutKt.i(this.modifier, this.horizontalArrangement, this.verticalArrangement, (Alignment.Vertical) this.itemAlignment, this.firstCount, this.secondCount, (FlowRowOverflow) this.overflow, this.content, this.changedFlags, this.defaultFlags, (Composer) first, ((Integer) second).intValue());
        }
    }

    /**
     * Column-style constructor: the vertical arrangement and a horizontal alignment come first,
     * and variant is fixed at 0.
     */
    public FlowLayoutComposable2(Modifier modifier, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, Alignment.Horizontal alignment, int firstCount, int secondCount, FlowColumnOverflow flowColumnOverflow, Function3 function3, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.verticalArrangement = vertical;
        this.horizontalArrangement = horizontal;
        this.itemAlignment = alignment;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.overflow = flowColumnOverflow;
        this.content = function3;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
