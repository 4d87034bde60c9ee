/*
 * Holds a TextFieldSelectionManager, a content Function2 and an int, so that one of two
 * context-menu composables can be called later through Function2 with a Composer and a boxed int.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContextMenuLambda implements Function2 {

    public final int variant;
    public final TextFieldSelectionManager selectionManager;
    public final Function2 content;
    public final int changed;

    public ContextMenuLambda(TextFieldSelectionManager selectionManager, Function2 content, int changed, int variant) {
        this.variant = variant;
        this.selectionManager = selectionManager;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedInt) {
        // Variant 0 routes to CommonContextMenuAreaKt.e and any other value to
        // ContextMenu_androidKt.c. Both receive identical arguments, so variant alone decides
        // which one runs.
        switch (this.variant) {
            case 0:
                return CommonContextMenuAreaKt.e(this.selectionManager, this.content, this.changed, (Composer) composer, ((Integer) changedInt).intValue());
            default:
                return ContextMenu_androidKt.c(this.selectionManager, this.content, this.changed, (Composer) composer, ((Integer) changedInt).intValue());
        }
    }
}
