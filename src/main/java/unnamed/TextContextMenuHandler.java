/*
 * Turns two actions into the Function1 that a text context menu session is passed to. kind 0 hands
 * both actions and the session to SelectionManager_androidKt.k; any other kind hands them to
 * TextFieldSelectionManager_androidKt.a.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextContextMenuHandler implements Function1 {
    // Selects between the selection and the text field context menu.
    public final int kind;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public TextContextMenuHandler(Function0 firstAction, Function0 secondAction, int kind) {
        this.kind = kind;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object session) {
        Object result;
        switch (this.kind) {
            case 0:
                result = SelectionManager_androidKt.k(this.firstAction, this.secondAction, (TextContextMenuSession) session);
                return result;
            default:
                result = TextFieldSelectionManager_androidKt.a(this.firstAction, this.secondAction, (TextContextMenuSession) session);
                return result;
        }
    }
}
