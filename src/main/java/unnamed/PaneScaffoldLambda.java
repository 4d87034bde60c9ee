/*
 * Computes a value from a ThreePaneScaffoldValue when invoked, using classId to choose among four
 * static helpers. 0 and 1 go to the list-detail and supporting scaffold files, while 2 and any
 * other id go to ThreePaneScaffoldValue itself.
 */
package unnamed;

import androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldKt;
import androidx.compose.material3.adaptive.layout.SupportingPaneScaffoldKt;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldValue;

import kotlin.jvm.functions.Function0;

public final class PaneScaffoldLambda implements Function0 {
    public final int classId;
    public final ThreePaneScaffoldValue value;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ListDetailPaneScaffoldKt.c(this.value);
            case 1:
                return SupportingPaneScaffoldKt.b(this.value);
            case 2:
                return ThreePaneScaffoldValue.b(this.value);
            default:
                return ThreePaneScaffoldValue.a(this.value);
        }
    }

    /**
     * The value comes first and the id second.
     */
    public PaneScaffoldLambda(ThreePaneScaffoldValue threePaneScaffoldValue, int i) {
        this.classId = i;
        this.value = threePaneScaffoldValue;
    }
}
