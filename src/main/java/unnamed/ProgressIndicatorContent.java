/*
 * Holds the arguments of a progress indicator so that it can be rendered later as a composable
 * taking a Composer and an Integer. Both constructors fill the same seven fields but set kind
 * differently. The constructor that starts with the float gives kind 0, which calls one renderer;
 * the one that starts with the Modifier gives kind 1, which calls the other.
 */
package unnamed;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements Function2 {
    public final int kind;
    public final float floatArg;
    public final Modifier modifier;
    public final long longArg;
    public final long secondLongArg;
    public final int intArg;
    public final int secondIntArg;
    public final int thirdIntArg;

    public ProgressIndicatorContent(float floatArg, Modifier modifier, long longArg, long secondLongArg, int intArg, int secondIntArg, int thirdIntArg) {
        this.kind = 0;
        this.floatArg = floatArg;
        this.modifier = modifier;
        this.longArg = longArg;
        this.secondLongArg = secondLongArg;
        this.intArg = intArg;
        this.secondIntArg = secondIntArg;
        this.thirdIntArg = thirdIntArg;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The cast and unboxing happen before the switch, so both kinds fail the same way on a
        // non-Composer argument or a null Integer.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return ProgressIndicatorKt.r(this.floatArg, this.modifier, this.longArg, this.secondLongArg, this.intArg, this.secondIntArg, this.thirdIntArg, composer, intValue);
            default:
                return ProgressIndicatorKt.f(this.floatArg, this.modifier, this.longArg, this.secondLongArg, this.intArg, this.secondIntArg, this.thirdIntArg, composer, intValue);
        }
    }

    /**
     * Differs from the first constructor only in parameter order. That is what lets Java tell the
     * overloads apart while both fill the same fields.
     */
    public ProgressIndicatorContent(Modifier modifier, long longArg, float floatArg, long secondLongArg, int intArg, int secondIntArg, int thirdIntArg) {
        this.kind = 1;
        this.modifier = modifier;
        this.longArg = longArg;
        this.floatArg = floatArg;
        this.secondLongArg = secondLongArg;
        this.intArg = intArg;
        this.secondIntArg = secondIntArg;
        this.thirdIntArg = thirdIntArg;
    }
}
