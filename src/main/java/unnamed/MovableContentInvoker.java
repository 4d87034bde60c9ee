/*
 * Wraps a Function5 as a Function3 taking a Triple, a Composer and boxed flags, and forwards all
 * of them to one of two static MovableContentKt functions. Kind 0 selects one, and every other
 * value selects the other.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;

import kotlin.Triple;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class MovableContentInvoker implements Function3 {
    public final Function5 content;
    public final int kind;

    public MovableContentInvoker(int kind, Function5 function5) {
        this.kind = kind;
        this.content = function5;
    }

    @Override
    public final Object invoke(Object triple, Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                return MovableContentKt.i(this.content, (Triple) triple, (Composer) composer, ((Integer) flags).intValue());
            default:
                return MovableContentKt.f(this.content, (Triple) triple, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
