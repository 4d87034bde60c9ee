/*
 * Wraps one float so it can be supplied later through a no-argument invoke. Index 0 forwards it to
 * StyleOuterNode.f and any other index to SwitchKt.c, and invoke returns the result as a Float.
 */
package unnamed;

import androidx.compose.foundation.style.StyleOuterNode;
import androidx.compose.material.SwitchKt;

import kotlin.jvm.functions.Function0;

public final class FloatValueGetter implements Function0 {
    // Selects which float function invoke forwards to.
    public final int caseIndex;
    public final float value;

    public FloatValueGetter(final float value, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    public final Object invoke() {
        switch (this.caseIndex) {
            default: {
                Float f = SwitchKt.c(this.value);
                return f;
            }
            case 0: {
                Float f = StyleOuterNode.f(this.value);
                return f;
            }
        }
    }
}
