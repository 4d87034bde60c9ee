/*
 * Binds an AnchoredDraggableState to a no-argument function that forwards it to one of two
 * AnchoredDraggableState static calls, chosen by the constructor's variant.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

import kotlin.jvm.functions.Function0;

public final class AnchoredDragLambda implements Function0 {
    // Selects which call this instance forwards to.
    public final int variant;
    public final AnchoredDraggableState state;

    public AnchoredDragLambda(AnchoredDraggableState anchoredDraggableState, int i) {
        this.variant = i;
        this.state = anchoredDraggableState;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects a; every other int selects d.
        switch (this.variant) {
            case 0:
                return AnchoredDraggableState.a(this.state);
            default:
                return AnchoredDraggableState.d(this.state);
        }
    }
}
