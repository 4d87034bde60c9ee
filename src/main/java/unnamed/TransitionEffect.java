/*
 * Kotlin function run with a DisposableEffectScope for one animation Transition. Selector 0 hands
 * the pair to one static TransitionKt routine and any other value to another, returning whatever
 * that routine produces.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class TransitionEffect implements Function1 {

    public final Transition transition;
    public final int kind;

    public TransitionEffect(Transition transition, int kind) {
        this.kind = kind;
        this.transition = transition;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 0:
                return TransitionKt.e(transition, (DisposableEffectScope) scope);
            default:
                return TransitionKt.g(transition, (DisposableEffectScope) scope);
        }
    }
}
