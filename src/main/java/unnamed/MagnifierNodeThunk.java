/*
 * Wraps one magnifier node as a no-argument function that forwards it to one of three static
 * helpers and returns that helper's result: arity 0 and 1 pick the first two, and any other value
 * picks the third.
 */
package unnamed;

import androidx.compose.foundation.MagnifierNode;

import kotlin.jvm.functions.Function0;

public final class MagnifierNodeThunk implements Function0 {
    // Selects the call that invoke forwards to.
    public final int arity;

    public final MagnifierNode thunk0;

    public MagnifierNodeThunk(final MagnifierNode thunk0, final int arity) {
        this.arity = arity;
        this.thunk0 = thunk0;
    }

    @Override
    public final Object invoke() {
        switch (this.arity) {
        case 0:
            return MagnifierNode.a(this.thunk0);
        case 1:
            return MagnifierNode.b(this.thunk0);
        default:
            return MagnifierNode.c(this.thunk0);
        }
    }
}
