/*
 * Wraps a three-pane scaffold state as a no-argument function whose result comes from one of three
 * static functions chosen by classId. Value 0 uses the list-detail scaffold's function, 1 the
 * supporting-pane scaffold's, and any other value the general three-pane scaffold's. The state is
 * captured once and passed on every call.
 */
package unnamed;

import androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldKt;
import androidx.compose.material3.adaptive.layout.SupportingPaneScaffoldKt;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldKt;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldState;

import kotlin.jvm.functions.Function0;

public final class Function0Dispatcher implements Function0 {

    public final int classId;
    public final ThreePaneScaffoldState state;

    public Function0Dispatcher(ThreePaneScaffoldState threePaneScaffoldState, int i) {
        this.classId = i;
        this.state = threePaneScaffoldState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ListDetailPaneScaffoldKt.a(this.state);
            case 1:
                return SupportingPaneScaffoldKt.a(this.state);
            default:
                return ThreePaneScaffoldKt.i(this.state);
        }
    }
}
