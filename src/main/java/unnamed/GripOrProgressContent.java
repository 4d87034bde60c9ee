/*
 * Holds the arguments for one of two composable calls that share a signature: a float, a Modifier,
 * two longs and two int flag words. invoke adds the Composer and the unboxed int and forwards them
 * to GripKt.b (kind 0) or ProgressIndicatorKt.g (kind 1 or any other). The constructor chosen sets
 * kind: the two constructors differ only in where the float sits. This lets callers pick the
 * target by argument order alone.
 */
package unnamed;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.GripKt;

import kotlin.jvm.functions.Function2;

public final class GripOrProgressContent implements Function2 {

    public final int kind;

    public final float strokeWidth;

    public final Modifier modifier;

    /**
     * Passed through unchanged; nothing here interprets the bits of this long or of
     * backgroundColor.
     */
    public final long color;

    public final long backgroundColor;

    public final int flags;

    /**
     * Forwarded after flags; the two int words keep their positions in both targets.
     */
    public final int changedFlags;

    /**
     * Modifier-first argument order selects kind 0 and therefore GripKt.b.
     */
    public GripOrProgressContent(
            Modifier modifier, long j, float f, long j2, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.color = j;
        this.strokeWidth = f;
        this.backgroundColor = j2;
        this.flags = i;
        this.changedFlags = i2;
    }

    /**
     * Float-first argument order selects kind 1 and therefore ProgressIndicatorKt.g.
     */
    public GripOrProgressContent(float f, Modifier modifier, long j, long j2, int i, int i2) {
        this.kind = 1;
        this.strokeWidth = f;
        this.modifier = modifier;
        this.color = j;
        this.backgroundColor = j2;
        this.flags = i;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Whichever constructor filled the fields, the call always passes strokeWidth,
                // modifier, color, backgroundColor, flags, changedFlags, composer, intValue in
                // that order.
                return GripKt.b(
                        this.strokeWidth,
                        this.modifier,
                        this.color,
                        this.backgroundColor,
                        this.flags,
                        this.changedFlags,
                        composer,
                        intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return ProgressIndicatorKt.g(
                        this.strokeWidth,
                        this.modifier,
                        this.color,
                        this.backgroundColor,
                        this.flags,
                        this.changedFlags,
                        composer2,
                        intValue2);
        }
    }
}
