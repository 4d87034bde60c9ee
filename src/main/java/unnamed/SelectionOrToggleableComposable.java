/*
 * Captures checked, enabled, role and a callback so Compose can later apply either a selectable or
 * a toggleable modifier, given a Modifier, a Composer and an Integer. Variant 0 picks selectable,
 * and any other value picks toggleable.
 */
package unnamed;

import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SelectionOrToggleableComposable implements Function3 {
    public final boolean checked;
    public final boolean enabled;
    public final Role role;
    // Function0 for the selectable variant, Function1 for the toggleable one
    public final Function callback;
    /**
     * A mismatch between this variant and the callback's type is not caught at construction. It
     * throws ClassCastException only when invoke runs.
     */
    public final int variant;

    public SelectionOrToggleableComposable(boolean checked, boolean enabled, Role role, Function callback, int variant) {
        this.variant = variant;
        this.checked = checked;
        this.enabled = enabled;
        this.role = role;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                return SelectableKt.a(this.checked, this.enabled, this.role, (Function0)this.callback, (Modifier)modifier, (Composer)composer, ((Integer)changed).intValue());
            default:
                return ToggleableKt.b(this.checked, this.enabled, this.role, (Function1)this.callback, (Modifier)modifier, (Composer)composer, ((Integer)changed).intValue());
        }
    }
}
