/*
 * Adapts three static methods of a simple text node into Function1 callbacks bound to one node and
 * selected by variant.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextStringNodeCallback implements Function1 {
    // Selects which node callback is invoked.
    public final int variant;
    public final TextStringSimpleNode node;

    public TextStringNodeCallback(TextStringSimpleNode node, int variant) {
        this.variant = variant;
        this.node = node;
    }

    @Override
    public final Object invoke(Object value) {
        boolean result;
        switch (variant) {
            case 0:
                result = TextStringSimpleNode.e(this.node, (List) value);
                break;
            case 1:
                result = TextStringSimpleNode.d(this.node, (AnnotatedString) value);
                break;
            default:
                // The default case unboxes a Boolean, so a null input throws NullPointerException.
                result = TextStringSimpleNode.a(this.node, ((Boolean) value).booleanValue());
                break;
        }
        // Returned as a boxed Boolean to satisfy Function1.
        return result;
    }
}
