/*
 * Wraps one of two accordion semantics builders as a Kotlin Function1 that takes a
 * SemanticsPropertyReceiver. The item and callback are fixed at construction, and classId picks
 * the builder on each invoke. Both builders get the same item and callback, followed by the
 * receiver.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListPathToFinalKt;
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionPathToFinalItemData;

import kotlin.jvm.functions.Function1;

public final class AccordionPathSemanticsLambda implements Function1 {
    /**
     * Only 0 selects itemSemantics. Every other value, including negatives and values above 1,
     * falls to itemActionSemantics.
     */
    public final int classId;
    public final AccordionPathToFinalItemData item;
    public final Function1 callback;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return AccordionListPathToFinalKt.itemSemantics(this.item, this.callback, (SemanticsPropertyReceiver) obj);
            default:
                return AccordionListPathToFinalKt.itemActionSemantics(this.item, this.callback, (SemanticsPropertyReceiver) obj);
        }
    }

    public AccordionPathSemanticsLambda(int i, AccordionPathToFinalItemData accordionPathToFinalItemData, Function1 function1) {
        this.classId = i;
        this.item = accordionPathToFinalItemData;
        this.callback = function1;
    }
}
