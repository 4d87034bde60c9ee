/*
 * Binds a SelectionManager to one of two two-argument calls. Index 0 unboxes a Boolean and a Long
 * and passes them to SelectionManager.k. Any other index passes the Context from the second
 * argument before the TextContextMenuBuilderScope from the first to SelectionManager_androidKt.c,
 * so the arguments reach that callee in reverse order.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;

import kotlin.jvm.functions.Function2;

public final class SelectionMenuLambda implements Function2 {
    // Selects which selection call invoke forwards to.
    public final int caseIndex;
    public final SelectionManager manager;

    public SelectionMenuLambda(final SelectionManager manager, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.manager = manager;
    }

    public final Object invoke(final Object o, final Object o2) {
        switch (this.caseIndex) {
            default: {
                return SelectionManager_androidKt.c(this.manager, (Context)o2, (TextContextMenuBuilderScope)o);
            }
            case 0: {
                return SelectionManager.k(this.manager, (boolean)(boolean)o, (long)(long)o2);
            }
        }
    }
}
