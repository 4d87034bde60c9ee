/*
 * Adapts three static callbacks on TextAnnotatedStringNode to a one-argument Kotlin function. Each
 * callback receives the stored node plus the incoming value, cast to a List, an AnnotatedString or
 * a Boolean according to the signature. The boolean result is returned boxed as an Object.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextAnnotatedStringHandler implements Function1 {
    public final int signature;
    public final TextAnnotatedStringNode node;

    public TextAnnotatedStringHandler(TextAnnotatedStringNode textAnnotatedStringNode, int i) {
        this.signature = i;
        this.node = textAnnotatedStringNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean result;
        switch (this.signature) {
            case 0:
                result = TextAnnotatedStringNode.a(this.node, (List) obj);
                break;
            case 1:
                result = TextAnnotatedStringNode.d(this.node, (AnnotatedString) obj);
                break;
            default:
                // Unboxing the Boolean means a null argument in this branch throws
                // NullPointerException before the callee is reached.
                boolean booleanValue = (Boolean) obj;
                result = TextAnnotatedStringNode.e(this.node, booleanValue);
                break;
        }
        return result;
    }
}
