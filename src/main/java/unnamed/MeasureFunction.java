/*
 * Holds a density, a padding value and a kind number, and on invoke hands them, with the measure
 * scope, measurable and constraints it receives, to one of two static measure routines: kind 0
 * picks the accordion points layout and every other value picks the bottom-trimming measure.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;

import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListPointsKt;
import com.ibm.events.android.wimbledon.designsystem.extentions.ModifierKt;

import kotlin.jvm.functions.Function3;

// Layout measure block; kind selects which captured measure implementation runs.
public final class MeasureFunction implements Function3 {
    public final float padding;
    public final Density density;
    public final int kind;

    public MeasureFunction(final Density density, final float padding, final int kind) {
        this.kind = kind;
        this.density = density;
        this.padding = padding;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // The three arguments are cast in order to MeasureScope, Measurable and Constraints, so
        // passing them in another order throws ClassCastException.
        switch (this.kind) {
            case 0:
                return AccordionListPointsKt.measurePointsLayout((Density) this.density, (float) this.padding, (MeasureScope) o, (Measurable) o2, (Constraints) o3);
            default:
                return ModifierKt.trimBottomMeasure((Density) this.density, (float) this.padding, (MeasureScope) o, (Measurable) o2, (Constraints) o3);
        }
    }
}
