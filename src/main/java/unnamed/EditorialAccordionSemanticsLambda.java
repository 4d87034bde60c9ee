/*
 * Holds EditorialAccordionData and applies one of two semantics builders to the receiver passed to
 * invoke. classId 0 applies titleSemantics and any other id applies subtitleSemantics, so one
 * class covers both call sites.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.ibm.events.android.wimbledon.pal.components.accordion.EditorialAccordionData;
import com.ibm.events.android.wimbledon.pal.components.accordion.EditorialAccordionKt;

import kotlin.jvm.functions.Function1;

public final class EditorialAccordionSemanticsLambda implements Function1 {
    public final int classId;
    public final EditorialAccordionData data;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // There is no range check: every id other than 0 takes the subtitleSemantics branch.
        switch (this.classId) {
            case 0:
                return EditorialAccordionKt.titleSemantics(this.data, (SemanticsPropertyReceiver) obj);
            default:
                return EditorialAccordionKt.subtitleSemantics(this.data, (SemanticsPropertyReceiver) obj);
        }
    }

    public EditorialAccordionSemanticsLambda(EditorialAccordionData editorialAccordionData, int i) {
        this.classId = i;
        this.data = editorialAccordionData;
    }
}
