/*
 * Exposes three text-field semantics handlers as Function1 callbacks bound to one node. Each
 * handler returns a boolean, which invoke boxes to Object.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextFieldSemanticsFunction implements Function1 {
    // Selects which semantics action is invoked.
    public final int variant;
    public final CoreTextFieldSemanticsModifierNode node;

    public TextFieldSemanticsFunction(CoreTextFieldSemanticsModifierNode node, int variant) {
        this.variant = variant;
        this.node = node;
    }

    @Override
    public final Object invoke(Object value) {
        // Each case casts value to the type its handler expects: FillableData, List or
        // AnnotatedString. A mismatched variant and value throw ClassCastException.
        boolean result;
        switch (variant) {
            case 0:
                result = CoreTextFieldSemanticsModifierNode.e(this.node, (FillableData) value);
                break;
            case 1:
                result = CoreTextFieldSemanticsModifierNode.l(this.node, (List) value);
                break;
            default:
                result = CoreTextFieldSemanticsModifierNode.d(this.node, (AnnotatedString) value);
                break;
        }
        // Autoboxing turns the boolean into a Boolean for the Function1 contract.
        return result;
    }
}
