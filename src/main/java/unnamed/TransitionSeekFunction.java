/*
 * Binds one SeekableTransitionState so a one-argument call can pass a Long on to it. Kind 0 calls
 * SeekableTransitionState.c and any other kind calls b, both with the state first. An argument
 * that is not a Long throws ClassCastException.
 */
package unnamed;

import androidx.compose.animation.core.SeekableTransitionState;

import kotlin.jvm.functions.Function1;

public final class TransitionSeekFunction implements Function1 {
    public final int kind;
    public final  SeekableTransitionState state;

    public TransitionSeekFunction(SeekableTransitionState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        switch(kind) {
            case 0:
                return (SeekableTransitionState.c(
        (SeekableTransitionState)state,
        (Long)object
        ));
            default:
                return (SeekableTransitionState.b(
        (SeekableTransitionState)state,
        (Long)object
        ));
        }
    }
}
