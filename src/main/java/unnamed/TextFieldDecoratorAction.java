/*
 * Binds a text-field decorator node and an int to a no-argument function. Its mode sends them to
 * TextFieldDecoratorModifierNode.q for 0 or to y for any other value, and that call's result is
 * returned.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import kotlin.jvm.functions.Function0;

public final class TextFieldDecoratorAction implements Function0 {
    public final TextFieldDecoratorModifierNode node;
    public final int mode;
    public final int position;

    /**
     * The middle int is the stored value and the last one is the mode.
     */
    public TextFieldDecoratorAction(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int i, int i2) {
        mode = i2;
        node = textFieldDecoratorModifierNode;
        position = i;
    }

    public final Object invoke() {
        switch (mode) {
            case 0:
                return TextFieldDecoratorModifierNode.q(node, position);
            default:
                return TextFieldDecoratorModifierNode.y(node, position);
        }
    }
}
