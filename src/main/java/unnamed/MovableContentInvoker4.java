/*
 * Binds a MovableContent to a five-argument function. invoke passes the content and its first
 * three arguments through untyped, casts the fourth to Composer and the fifth to Integer, and
 * calls j when caseIndex is 0 or l for any other value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function5;

public final class MovableContentInvoker4 implements Function5 {
    public final int caseIndex;
    public final MovableContent content;

    public MovableContentInvoker4(MovableContent content, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        switch (caseIndex) {
            case 0:
                return MovableContentKt.j(content, p1, p2, p3, (Composer) p4, ((Integer) p5));
            default:
                return MovableContentKt.l(content, p1, p2, p3, (Composer) p4, ((Integer) p5));
        }
    }
}
