/*
 * Bridges a captured FlowLayoutOverflowState and content lambda into a Compose Function2 over a
 * Composer and an Integer, so overflow indicators for flow rows and columns can be passed as
 * composable content. Its twelve branches map to three companion methods on each of four types:
 * ContextualFlowColumnOverflow, ContextualFlowRowOverflow, FlowColumnOverflow and FlowRowOverflow.
 * Every branch receives the same overflow state, content, Composer and unpacked Integer.
 */
package unnamed;

import androidx.compose.foundation.layout.ContextualFlowColumnOverflow;
import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FlowOverflowLambda implements Function2 {
    public final Function3 content;
    public final FlowLayoutOverflowState overflowState;
    /**
     * Fixed at construction. Values 0 to 2 route to ContextualFlowColumnOverflow, 3 to 5 to
     * ContextualFlowRowOverflow and 6 to 8 to FlowColumnOverflow, while 9, 10 or any other value
     * route to FlowRowOverflow.
     */
    public final int switchingField;

    public FlowOverflowLambda(FlowLayoutOverflowState overflowState, Function3 content, int switchingField) {
        this.switchingField = switchingField;
        this.overflowState = overflowState;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object changed, Object changedDefault) {
        int kind = this.switchingField;
        Composer composer = (Composer) changed;
        int intValue = ((Integer) changedDefault).intValue();
        // Each branch calls its method through the companion type rather than through a stored
        // instance. The only per-instance inputs are therefore overflowState and content.
        switch (kind) {
            case 0:
                return ((ContextualFlowColumnOverflow.Companion) null).e(this.overflowState, this.content, composer, intValue);
            case 1:
                return ((ContextualFlowColumnOverflow.Companion) null).c(this.overflowState, this.content, composer, intValue);
            case 2:
                return ((ContextualFlowColumnOverflow.Companion) null).b(this.overflowState, this.content, composer, intValue);
            case 3:
                return ((ContextualFlowRowOverflow.Companion) null).f(this.overflowState, this.content, composer, intValue);
            case 4:
                return ((ContextualFlowRowOverflow.Companion) null).c(this.overflowState, this.content, composer, intValue);
            case 5:
                return ((ContextualFlowRowOverflow.Companion) null).d(this.overflowState, this.content, composer, intValue);
            case 6:
                return ((FlowColumnOverflow.Companion) null).b(this.overflowState, this.content, composer, intValue);
            case 7:
                return ((FlowColumnOverflow.Companion) null).a(this.overflowState, this.content, composer, intValue);
            case 8:
                return ((FlowColumnOverflow.Companion) null).c(this.overflowState, this.content, composer, intValue);
            case 9:
                return ((FlowRowOverflow.Companion) null).e(this.overflowState, this.content, composer, intValue);
            case 10:
                return ((FlowRowOverflow.Companion) null).c(this.overflowState, this.content, composer, intValue);
            default:
                return ((FlowRowOverflow.Companion) null).b(this.overflowState, this.content, composer, intValue);
        }
    }
}
