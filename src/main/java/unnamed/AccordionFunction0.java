/*
 * Wraps one of six accordion toggle helpers as a no-argument Kotlin function, so one class can act
 * as the click callback for path-to-final list, round, match and player items, points items and
 * text items. The constructor fixes which helper runs, and each invoke passes the stored state and
 * function to that helper and returns its result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListPathToFinalKt;
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListPointsKt;
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListTextKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccordionFunction0 implements Function0 {
    /**
     * Chooses the helper in invoke: 0 to 4 each pick a specific toggle, and any other value, not
     * just 5, reaches the text item toggle.
     */
    public final int kind;
    public final Function1 function;
    public final MutableState state;

    public AccordionFunction0(Function1 function, MutableState state, int i) {
        this.kind = i;
        this.function = function;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AccordionListPathToFinalKt.togglePathToFinalListItem(this.state, this.function);
            case 1:
                return AccordionListPathToFinalKt.togglePathToFinalRoundItem(this.state, this.function);
            case 2:
                return AccordionListPathToFinalKt.togglePathToFinalMatchItem(this.state, this.function);
            case 3:
                return AccordionListPathToFinalKt.togglePathToFinalPlayerItem(this.state, this.function);
            case 4:
                return AccordionListPointsKt.togglePointsAccordionListItem(this.state, this.function);
            default:
                return AccordionListTextKt.toggleTextAccordionListItem(this.state, this.function);
        }
    }
}
