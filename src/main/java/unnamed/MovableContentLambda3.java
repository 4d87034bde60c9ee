/*
 * Wraps a MovableContent as a Function3. The first argument is passed through untyped, the second
 * must be a Composer and the third an int. Selector 0 forwards to MovableContentKt.b, and any
 * other value forwards to MovableContentKt.g.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function3;

public final class MovableContentLambda3 implements Function3 {
    public final int selector;
    public final MovableContent content;

    public MovableContentLambda3(MovableContent content, int selector) {
        this.selector = selector;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int selector = this.selector;
        // The casts run before the switch, so a wrong argument type fails whatever the selector
        // is.
        Composer composer = (Composer) second;
        int intValue = (Integer) third;
        switch (selector) {
            case 0:
                return MovableContentKt.b(content, first, composer, intValue);
        }
        return MovableContentKt.g(content, first, composer, intValue);
    }
}
