/*
 * Wraps one TextFieldDecoratorModifierNode in a one-argument function, so callbacks taking a
 * boolean, a DragAndDropEvent, an Offset, a KeyCommand or a List all reach back into the same
 * node. invoke casts the argument by selector and passes node and argument to a static method on
 * the node's class, returning its result.
 */
package unnamed;

import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextFieldDecoratorDispatcher implements Function1 {
    public final int selector;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldDecoratorDispatcher(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int i) {
        this.selector = i;
        this.node = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        TextFieldDecoratorModifierNode textFieldDecoratorModifierNode = this.node;
        switch (i) {
            case 0:
                // Selector 0 unboxes its argument, so a null passed here throws a
                // NullPointerException rather than reaching the node.
                return TextFieldDecoratorModifierNode.u(textFieldDecoratorModifierNode, ((Boolean) obj).booleanValue());
            case 1:
                // Selectors 1, 2, 4 and 5 all take a DragAndDropEvent, so only the selector tells
                // these four apart.
                return TextFieldDecoratorModifierNode.v(textFieldDecoratorModifierNode, (DragAndDropEvent) obj);
            case 2:
                return TextFieldDecoratorModifierNode.e(textFieldDecoratorModifierNode, (DragAndDropEvent) obj);
            case 3:
                return TextFieldDecoratorModifierNode.g(textFieldDecoratorModifierNode, (Offset) obj);
            case 4:
                return TextFieldDecoratorModifierNode.n(textFieldDecoratorModifierNode, (DragAndDropEvent) obj);
            case 5:
                return TextFieldDecoratorModifierNode.d(textFieldDecoratorModifierNode, (DragAndDropEvent) obj);
            case 6:
                return TextFieldDecoratorModifierNode.A(textFieldDecoratorModifierNode, (KeyCommand) obj);
            // Selector 7 and any value above 6 or below 0 cast the argument to a List.
            default:
                return TextFieldDecoratorModifierNode.w(textFieldDecoratorModifierNode, (List) obj);
        }
    }
}
