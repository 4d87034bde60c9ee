/*
 * A two-argument composable lambda that captures a text field selection state, an enabled flag,
 * inner content and an integer. On each call it passes them, plus the composer and change mask it
 * receives, to one of two context-menu functions: kind 0 selects the common context-menu area
 * function and any other value the Android one.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContextMenuFunction implements Function2 {
    public final int kind;
    public final TextFieldSelectionState selectionState;
    public final boolean enabled;
    public final Function2 content;
    public final int flags;

    /**
     * The int parameters are in the opposite order to the fields: the fourth argument becomes
     * flags and the fifth becomes kind, so swapping them at a call site changes both the branch
     * and the forwarded flags.
     */
    public ContextMenuFunction(TextFieldSelectionState textFieldSelectionState, boolean z, Function2 function2, int i, int i2) {
        this.kind = i2;
        this.selectionState = textFieldSelectionState;
        this.enabled = z;
        this.content = function2;
        this.flags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The change mask arrives boxed as an Integer and is auto-unboxed here, so a null
                // second argument throws NullPointerException before any menu function runs.
                int changed = (Integer) obj2;
                return CommonContextMenuAreaKt.d(this.selectionState, this.enabled, this.content, this.flags, composer, changed);
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return ContextMenu_androidKt.a(this.selectionState, this.enabled, this.content, this.flags, composer, changed);
            }
        }
    }
}
