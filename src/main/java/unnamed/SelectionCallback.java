/*
 * A Function1 bound to one SelectionManager whose kind picks which of nine static handlers
 * receives the manager and the argument. The argument type depends on kind: DisposableEffectScope
 * for 0, Long for 1, 2 and the default, and LayoutCoordinates for 3 and 6. It is a FocusState for
 * 4, a Boolean for 5 and a Selection for 7.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class SelectionCallback implements Function1 {
    public final int kind;
    public final SelectionManager manager;

    public SelectionCallback(SelectionManager selectionManager, int i) {
        this.kind = i;
        this.manager = selectionManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SelectionContainerKt.a(this.manager, (DisposableEffectScope) obj);
            case 1:
                // The Long and Boolean branches unbox the argument, so a null there throws
                // NullPointerException before the handler runs.
                return SelectionManager.e(this.manager, ((Long) obj).longValue());
            case 2:
                return SelectionManager.h(this.manager, ((Long) obj).longValue());
            case 3:
                return SelectionManager.g(this.manager, (LayoutCoordinates) obj);
            case 4:
                return SelectionManager.n(this.manager, (FocusState) obj);
            case 5:
                return SelectionManager.o(this.manager, ((Boolean) obj).booleanValue());
            case 6:
                return SelectionManager.f(this.manager, (LayoutCoordinates) obj);
            case 7:
                return SelectionManager.m(this.manager, (Selection) obj);
            default:
                return SelectionManager.d(this.manager, ((Long) obj).longValue());
        }
    }
}
