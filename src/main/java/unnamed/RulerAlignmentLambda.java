package unnamed;

import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.RectRulers;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

/**
 * Binds a RectRulers to one of two RulerAlignmentKt functions and exposes the pair as a Function3
 * over MeasureScope, Measurable and Constraints, the shape of a layout measure block.
 */
public final class RulerAlignmentLambda implements Function3 {

    public final int variant;
    public final RectRulers rulers;

    public RulerAlignmentLambda(RectRulers rulers, int variant) {
        this.variant = variant;
        this.rulers = rulers;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object measureScope, Object measurable, Object constraints) {
        // Variant 0 calls e and any other value calls a. The three arguments are cast in place, so
        // they must arrive in the order MeasureScope, Measurable, Constraints.
        switch (this.variant) {
            case 0:
                return RulerAlignmentKt.e(this.rulers, (MeasureScope) measureScope, (Measurable) measurable, (Constraints) constraints);
            default:
                return RulerAlignmentKt.a(this.rulers, (MeasureScope) measureScope, (Measurable) measurable, (Constraints) constraints);
        }
    }
}
