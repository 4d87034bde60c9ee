/*
 * Passes the item data, mutable state and callback captured at construction, plus the semantics
 * receiver given at call time, to one of two accordion semantics helpers. Kind 0 runs the item
 * semantics helper, and every other kind runs the click semantics helper, so the kind alone
 * decides which one is applied.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListPathToFinalKt;
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionPathToFinalItemData;

import kotlin.jvm.functions.Function1;

public final class AccordionPathFunction implements Function1 {
    // Selects which semantics call invoke makes.
    public final int kind;
    public final AccordionPathToFinalItemData data;
    public final MutableState state;
    public final Function1 function;

    public AccordionPathFunction(AccordionPathToFinalItemData accordionPathToFinalItemData, MutableState mutableState, Function1 function1, int kind) {
        this.kind = kind;
        this.data = accordionPathToFinalItemData;
        this.state = mutableState;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object receiver) {
        Object result;
        // Case 0 has no body and sits last, so it breaks out of the switch and reaches the
        // item-semantics call below. Any other value, for example 1 or -3, lands in default and
        // returns the click semantics result instead.
        switch (this.kind) {
            default: {
                result = AccordionListPathToFinalKt.applyItemClickSemantics(this.data, this.state, this.function, (SemanticsPropertyReceiver)receiver);
                return result;
            }
            case 0: 
        }
        result = AccordionListPathToFinalKt.applyItemSemantics(this.data, this.state, this.function, (SemanticsPropertyReceiver)receiver);
        return result;
    }
}
