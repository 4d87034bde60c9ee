/*
 * Captures an elevation and a color for a composable modifier transform. When invoked with a
 * Modifier, a Composer and a boxed int, it passes all five values to one of three static
 * ModifierKt functions chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.extentions.ModifierKt;

import kotlin.jvm.functions.Function3;

public final class ModifierStyleFunction implements Function3 {
    public final int kind;
    public final float elevation;
    public final long color;

    public ModifierStyleFunction(int i, long j, float f) {
        this.kind = i;
        this.elevation = f;
        this.color = j;
    }

    /**
     * Shorthand that fixes kind at 0. The float comes first here but last in the three-argument
     * constructor.
     */
    public ModifierStyleFunction(float f, long j) {
        this.kind = 0;
        this.elevation = f;
        this.color = j;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return ModifierKt.c(this.elevation, this.color, (Modifier) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return ModifierKt.e(this.elevation, this.color, (Modifier) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return ModifierKt.l(this.elevation, this.color, (Modifier) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
