/*
 * Defers a call on an AnimationState: invoke passes the stored state to d when opcode is 0 and to
 * j otherwise, returning that result.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;

import kotlin.jvm.functions.Function0;

public final class SuspendAnimationThunk implements Function0 {
    public final int opcode;
    public final AnimationState state;

    /**
     * Unlike the other wrappers, this constructor takes the opcode first.
     */
    public SuspendAnimationThunk(final int opcode, final AnimationState state) {
        this.opcode = opcode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return switch (this.opcode) {
            default -> SuspendAnimationKt.j(this.state);
            case 0 -> SuspendAnimationKt.d(this.state);
        };
    }
}
