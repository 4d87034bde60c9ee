/*
 * Defers one of ten no-argument operations on a captured SelectionManager, chosen by type, and
 * returns whatever the chosen static function yields. Indices 0 and 1 go to SelectionContainerKt,
 * 2 to 4 to SelectionManager itself, 5 and 6 to SelectionManagerKt, and 7 onward to
 * SelectionManager_androidKt.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;

import kotlin.jvm.functions.Function0;

public final class SelectionManagerSupplier implements Function0 {
    public final int type;
    /**
     * The same manager reaches every branch; the supplier holds no other state.
     */
    public final SelectionManager selectionManager;

    public SelectionManagerSupplier(SelectionManager selectionManager, int i) {
        this.type = i;
        this.selectionManager = selectionManager;
    }

    @Override
    public final Object invoke() {
        // The manager is read at each invoke, not at construction, so the same supplier can be
        // called repeatedly.
        switch (this.type) {
            case 0:
                return SelectionContainerKt.h(this.selectionManager);
            case 1:
                return SelectionContainerKt.c(this.selectionManager);
            case 2:
                return SelectionManager.l(this.selectionManager);
            case 3:
                return SelectionManager.i(this.selectionManager);
            case 4:
                return SelectionManager.a(this.selectionManager);
            case 5:
                return SelectionManagerKt.c(this.selectionManager);
            case 6:
                return SelectionManagerKt.a(this.selectionManager);
            case 7:
                return SelectionManager_androidKt.i(this.selectionManager);
            case 8:
                return SelectionManager_androidKt.g(this.selectionManager);
            // Types 9 and above, and negatives, end here.
            default:
                return SelectionManager_androidKt.a(this.selectionManager);
        }
    }
}
