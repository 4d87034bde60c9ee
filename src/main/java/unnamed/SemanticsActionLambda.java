/*
 * Passes the captured enabled flag and description, together with the receiver cast to
 * SemanticsPropertyReceiver, to one of three functions. Mode 0 uses MapScreenKt.p, mode 1 uses
 * RadioListItemKt.g and any other mode uses ToggleListItemKt.p. A receiver of another type throws
 * ClassCastException, and the chosen call's result is returned.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.ibm.events.android.wimbledon.designsystem.components.list.RadioListItemKt;
import com.ibm.events.android.wimbledon.designsystem.components.list.ToggleListItemKt;
import com.ibm.events.android.wimbledon.map.ui.MapScreenKt;

import kotlin.jvm.functions.Function1;

public final class SemanticsActionLambda implements Function1 {
    public final int mode;
    public final boolean enabled;
    public final String description;

    public SemanticsActionLambda(boolean enabled, String description, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.description = description;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Every branch passes the same two captured values in the same order, enabled first; only
        // the target differs.
        switch (mode) {
            case 0:
                String description = this.description;
                SemanticsPropertyReceiver mapSemantics = (SemanticsPropertyReceiver) receiver;
                return MapScreenKt.p(enabled, description, mapSemantics);
            case 1:
                String description1 = this.description;
                SemanticsPropertyReceiver radioSemantics = (SemanticsPropertyReceiver) receiver;
                return RadioListItemKt.g(enabled, description1, radioSemantics);
            default:
                String description2 = this.description;
                SemanticsPropertyReceiver toggleSemantics = (SemanticsPropertyReceiver) receiver;
                return ToggleListItemKt.p(enabled, description2, toggleSemantics);
        }
    }
}
