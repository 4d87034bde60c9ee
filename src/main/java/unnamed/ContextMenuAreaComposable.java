/*
 * Holds the arguments of a context menu area call so Compose can re-run it as a Function2 of a
 * Composer and an Integer of flags. The variant picks one of two ContextMenuAreaKt entry points,
 * and both receive the same captured values.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextMenuAreaComposable implements Function2 {
    public final ContextMenuState state;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final Function1 builder;
    /**
     * This value and defaults are captured once and passed back unchanged on every invoke, ahead
     * of the composer and flags.
     */
    public final int changed;
    public final int defaults;
    public final int variant;

    public ContextMenuAreaComposable(ContextMenuState state, Function0 onDismiss, Modifier modifier, Function1 builder, int changed, int defaults, int variant) {
        this.variant = variant;
        this.state = state;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.builder = builder;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                // The boxed flags argument is unboxed with intValue, so a null second argument
                // throws before the call.
                return ContextMenuAreaKt.d(this.state, this.onDismiss, this.modifier, this.builder, this.changed, this.defaults, (Composer)composer, ((Integer)flags).intValue());
            // Every variant other than 0 reaches ContextMenuAreaKt.b.
            default:
                return ContextMenuAreaKt.b(this.state, this.onDismiss, this.modifier, this.builder, this.changed, this.defaults, (Composer)composer, ((Integer)flags).intValue());
        }
    }
}
