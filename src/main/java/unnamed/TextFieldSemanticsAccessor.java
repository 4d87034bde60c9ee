/*
 * Exposes eight static calls on CoreTextFieldSemanticsModifierNode as no-argument Kotlin
 * functions, all bound to one stored node. The signature fixed at construction picks which call
 * runs, and its result is returned unchanged.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;

import kotlin.jvm.functions.Function0;

public final class TextFieldSemanticsAccessor implements Function0 {
    public final int signature;
    public final CoreTextFieldSemanticsModifierNode node;

    public TextFieldSemanticsAccessor(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, int i) {
        this.signature = i;
        this.node = coreTextFieldSemanticsModifierNode;
    }

    @Override
    public final Object invoke() {
        // Signatures 0 to 6 each have their own case. 7 and any other value, negatives included,
        // take the default branch, so an out-of-range signature is never reported.
        switch (this.signature) {
            case 0:
                return CoreTextFieldSemanticsModifierNode.g(this.node);
            case 1:
                return CoreTextFieldSemanticsModifierNode.a(this.node);
            case 2:
                return CoreTextFieldSemanticsModifierNode.j(this.node);
            case 3:
                return CoreTextFieldSemanticsModifierNode.h(this.node);
            case 4:
                return CoreTextFieldSemanticsModifierNode.m(this.node);
            case 5:
                return CoreTextFieldSemanticsModifierNode.i(this.node);
            case 6:
                return CoreTextFieldSemanticsModifierNode.f(this.node);
            default:
                return CoreTextFieldSemanticsModifierNode.k(this.node);
        }
    }
}
