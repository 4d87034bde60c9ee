/*
 * Binds a FlowLayoutOverflowState and a FlowLineMeasurePolicy so a static FlowLayoutOverflowState
 * helper can be called for each Placeable as a Function1. Kind 0 calls b; any other value calls a.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowLineMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class FlowLayoutMeasurer implements Function1 {
    public final int kind;

    public final FlowLayoutOverflowState state;

    public final FlowLineMeasurePolicy policy;

    public FlowLayoutMeasurer(FlowLayoutOverflowState flowLayoutOverflowState, FlowLineMeasurePolicy flowLineMeasurePolicy, int kind) {
        this.kind = kind;
        this.state = flowLayoutOverflowState;
        this.policy = flowLineMeasurePolicy;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches pass the same state and policy along with the Placeable from invoke, so
        // only the chosen helper differs.
        switch (this.kind) {
            case 0:
                return FlowLayoutOverflowState.b(this.state, this.policy, (Placeable) obj);
            default:
                return FlowLayoutOverflowState.a(this.state, this.policy, (Placeable) obj);
        }
    }
}
