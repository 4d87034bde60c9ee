/*
 * Wraps a text-field node and a boolean as a one-argument function, passing both, flag then node,
 * with the incoming value to one of three node methods chosen by opcode.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;

public final class TextFieldFocusFunction implements Function1 {
    public final int opcode;
    public final boolean flag;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldFocusFunction(final boolean flag, final TextFieldDecoratorModifierNode node, final int opcode) {
        this.opcode = opcode;
        this.flag = flag;
        this.node = node;
    }

    @Override
    public final Object invoke(final Object o) {
        // The expected argument type depends on opcode: 0 casts it to FillableData, while 1 and
        // any other value cast it to AnnotatedString, so a mismatched value throws
        // ClassCastException.
        return switch (this.opcode) {
            default -> TextFieldDecoratorModifierNode.c(this.flag, this.node, (AnnotatedString)o);
            case 1 -> TextFieldDecoratorModifierNode.l(this.flag, this.node, (AnnotatedString)o);
            case 0 -> TextFieldDecoratorModifierNode.x(this.flag, this.node, (FillableData)o);
        };
    }
}
