/*
 * Wraps one MovableContent as a six-argument function. The first four arguments are forwarded as
 * content parameters, the fifth must be the Composer, and the sixth is a boxed Integer unboxed
 * before the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function6;

/**
 * Invokes movable content with four parameters; the variant picks the entry point.
 */
public final class MovableContentInvoker2 implements Function6 {
    public final int variant;
    public final MovableContent content;

    public MovableContentInvoker2(MovableContent movableContent, int variant) {
        this.variant = variant;
        this.content = movableContent;
    }

    /**
     * Variant 0 routes to MovableContentKt.o and every other value to MovableContentKt.c. A null
     * sixth argument throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj5;
                int intValue = ((Integer) obj6).intValue();
                return MovableContentKt.o(content, obj, obj2, obj3, obj4, composer, intValue);
            default:
                Composer composer2 = (Composer) obj5;
                int intValue2 = ((Integer) obj6).intValue();
                return MovableContentKt.c(content, obj, obj2, obj3, obj4, composer2, intValue2);
        }
    }
}
