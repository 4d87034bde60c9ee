/*
 * Adapts a MovableContent to a four-argument callback. The first two arguments pass through
 * untouched, the third is cast to Composer and the fourth is unboxed to int. MovableContentKt.m
 * then runs for variant 0 and MovableContentKt.e for any other.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function4;

public final class MovableContentInvoker3 implements Function4 {
    public final int variant;
    public final MovableContent content;

    public MovableContentInvoker3(MovableContent movableContent, int i) {
        this.variant = i;
        this.content = movableContent;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxing happens before the switch, so a null fourth argument fails for every variant.
        int intValue = ((Integer) obj4).intValue();
        switch (this.variant) {
            case 0:
                return MovableContentKt.m(this.content, obj, obj2, (Composer) obj3, intValue);
            default:
                return MovableContentKt.e(this.content, obj, obj2, (Composer) obj3, intValue);
        }
    }
}
