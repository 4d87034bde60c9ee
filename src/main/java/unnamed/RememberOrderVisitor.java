/*
 * Adapts a RememberManager to the slot table editor's visit-in-remember-order callback. visit
 * forwards the manager, its two ints and the slot value to one of four static functions selected
 * by kind, and returns that function's boolean unchanged.
 */
package unnamed;

import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditorKt;
import androidx.compose.runtime.composer.linkbuffer.SlotTableKt;
import androidx.compose.runtime.composer.linkbuffer.changelist.Operation;

public final class RememberOrderVisitor implements SlotTableEditor.VisitSlotsInRememberOrderCallback {
    public final int kind;
    public final RememberManager manager;

    public RememberOrderVisitor(RememberManager rememberManager, int i) {
        this.kind = i;
        this.manager = rememberManager;
    }

    @Override // androidx.compose.runtime.composer.linkbuffer.SlotTableEditor.VisitSlotsInRememberOrderCallback
    public final boolean visit(int i, int i2, Object obj) {
        switch (this.kind) {
            case 0:
                return Operation.RemoveTailGroupsAndValues.a(this.manager, i, i2, obj);
            case 1:
                return SlotTableEditorKt.b(this.manager, i, i2, obj);
            case 2:
                return SlotTableKt.b(this.manager, i, i2, obj);
            // Kind 3, and any value outside 0 to 2, uses this branch.
            default:
                return SlotTableKt.a(this.manager, i, i2, obj);
        }
    }
}
