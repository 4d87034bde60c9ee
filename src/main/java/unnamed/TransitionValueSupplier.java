/*
 * Defers one of two Transition static calls on a fixed transition until invoke: 0 calls c and any
 * other index calls d. Each invoke calls again instead of caching.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function0;

public final class TransitionValueSupplier implements Function0 {
    public final int values;
    public final Transition transition;

    public TransitionValueSupplier(Transition transition, int index) {
        this.values = index;
        this.transition = transition;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.values) {
            case 0:
                return Transition.c(this.transition);
            default:
                return Transition.d(this.transition);
        }
    }
}
