/*
 * Captures RectRulers, two ints and a Measurable so that placement can later run inside a
 * Placeable.PlacementScope. The mode chosen at construction sends them to RulerAlignmentKt.c for 0
 * or to b for any other value.
 */
package unnamed;

import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RectRulers;

import kotlin.jvm.functions.Function1;

public final class RulerPlacementLambda implements Function1 {
    public final int mode;
    public final Measurable measurable;
    public final int leftAlignment;
    public final RectRulers rulers;
    public final int topAlignment;

    /**
     * The constructor's last int is the mode, not a third position value. The first two ints are
     * stored and later passed in the order given.
     */
    public RulerPlacementLambda(RectRulers rulers, int i, int i2, Measurable measurable, int i3) {
        mode = i3;
        this.rulers = rulers;
        this.leftAlignment = i;
        this.topAlignment = i2;
        this.measurable = measurable;
    }

    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                return RulerAlignmentKt.c(rulers, leftAlignment, topAlignment, measurable, (Placeable.PlacementScope) obj);
            default:
                return RulerAlignmentKt.b(rulers, leftAlignment, topAlignment, measurable, (Placeable.PlacementScope) obj);
        }
    }
}
