/*
 * Wraps a `Function6` content lambda as a three-argument function that takes an `Object[]` of
 * parameters, a Composer and a boxed change mask. Kind 0 forwards them to `MovableContentKt.d`;
 * any other kind forwards them to `MovableContentKt.n`.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

public final class MovableContentLambda
implements Function3 {
    public final int kind;
    public final Function6 content;

    public MovableContentLambda(Function6 function6, int kind) {
        this.kind = kind;
        this.content = function6;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int n = this.kind;
        // The parameter array is passed along as the same reference, not a copy.
        Object[] parameters = (Object[])object;
        Composer composer = (Composer)object2;
        // Unboxing happens before the switch, so a null third argument throws NullPointerException
        // in every kind.
        int changed = (Integer)object3;
        switch (n) {
            case 0: {
                Function6 function6 = this.content;
                return MovableContentKt.d(function6, parameters, composer, changed);
            }
        }
        Function6 function6 = this.content;
        return MovableContentKt.n(function6, parameters, composer, changed);
    }
}
