/*
 * Captures a click configuration (two flags, two labels, a Role and three Function0 callbacks).
 * When invoked as a three-argument function with a Modifier, a Composer and an int flag word, it
 * passes everything to ClickableKt.d in a fixed order and returns that result.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ClickableWrapper implements Function3 {
    public final boolean firstFlag;
    public final String label;
    public final Role role;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final String secondLabel;
    public final boolean secondFlag;

    public ClickableWrapper(boolean firstFlag, String label, Role role, Function0 firstAction, Function0 secondAction, Function0 thirdAction, String secondLabel, boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.label = label;
        this.role = role;
        this.secondLabel = secondLabel;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.secondFlag = secondFlag;
        this.thirdAction = thirdAction;
    }

    /**
     * Arguments arrive untyped through Function3 and are cast here, so a wrong type throws
     * ClassCastException and a null flags value throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object modifier, Object composer, Object flags) {
        // The call order differs from field order: secondLabel comes before firstAction, and
        // secondFlag comes before thirdAction, so keep this list in step with ClickableKt.d's
        // parameters when editing.
        return ClickableKt.d(this.firstFlag, this.label, this.role, this.secondLabel, this.firstAction, this.secondAction, this.secondFlag, this.thirdAction, (Modifier) modifier, (Composer) composer, ((Integer) flags).intValue());
    }
}
