/*
 * Binds a context menu state to a no-argument function. On invoke it passes that state to one of
 * three static helpers picked by kind, and any value other than 0 or 1 falls to the last one.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.text.CommonContextMenuAreaKt;

import kotlin.jvm.functions.Function0;

public final class ContextMenuAction implements Function0 {
    public final int kind;
    public final ContextMenuState menuState;

    public ContextMenuAction(ContextMenuState contextMenuState, int i) {
        this.kind = i;
        this.menuState = contextMenuState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CommonContextMenuAreaKt.b(this.menuState);
            case 1:
                return CommonContextMenuAreaKt.h(this.menuState);
            default:
                return CommonContextMenuAreaKt.a(this.menuState);
        }
    }
}
