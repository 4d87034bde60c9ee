/*
 * Captures the arguments of a divider or progress indicator composable call so that Compose can
 * call it with a Composer and Int. The target is fixed by the constructor used, not by an
 * argument. The Modifier-first constructor sets mode 0 and calls DividerKt.a, while the
 * float-first one sets mode 1 and calls ProgressIndicatorKt.u.
 */
package unnamed;

import androidx.compose.material.DividerKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class DividerOrProgressLambda implements Function2 {
    public final long color;
    public final int defaultBits;
    public final float indicatorSize;
    public final int mode;
    public final Modifier modifier;
    public final float thickness;
    public final int changedBits;

    public DividerOrProgressLambda(Modifier modifier, long j, float f, float f2, int i, int i2) {
        mode = 0;
        this.modifier = modifier;
        color = j;
        thickness = f;
        indicatorSize = f2;
        changedBits = i;
        defaultBits = i2;
    }

    public DividerOrProgressLambda(float f, Modifier modifier, long j, float f2, int i, int i2) {
        mode = 1;
        thickness = f;
        this.modifier = modifier;
        color = j;
        indicatorSize = f2;
        changedBits = i;
        defaultBits = i2;
    }

    /**
     * Both branches pass the stored values in the same order, thickness first, so the two
     * constructors differ only in which target they select.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                return DividerKt.a(thickness, modifier, color, indicatorSize, changedBits, defaultBits, (Composer)obj, ((Integer)obj2).intValue());
            default:
                return ProgressIndicatorKt.u(thickness, modifier, color, indicatorSize, changedBits, defaultBits, (Composer)obj, ((Integer)obj2).intValue());
        }
    }
}
