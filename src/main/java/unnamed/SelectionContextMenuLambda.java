/*
 * Keeps a SelectionManager, a Function2 content and an int so that a later Function2 call with a
 * Composer and an Integer forwards them to CommonContextMenuAreaKt.g when variant is 0, or to
 * ContextMenu_androidKt.b otherwise.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SelectionContextMenuLambda implements Function2 {
    // Selects which context menu composable invoke restarts
    public final int variant;
    public final Function2 content;
    public final SelectionManager selectionManager;
    public final int changedFlags;

    public SelectionContextMenuLambda(SelectionManager selectionManager, Function2 content, int changedFlags, int variant) {
        this.variant = variant;
        this.selectionManager = selectionManager;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The variant is final, so one instance always reaches the same target. A non-Integer
        // changed fails the cast before either call.
        switch (this.variant) {
            case 0:
                int commonChanged = ((Integer) changed).intValue();
                return CommonContextMenuAreaKt.g(this.selectionManager, this.content, this.changedFlags, (Composer) composer, commonChanged);
            default:
                int androidChanged = ((Integer) changed).intValue();
                return ContextMenu_androidKt.b(this.selectionManager, this.content, this.changedFlags, (Composer) composer, androidChanged);
        }
    }
}
