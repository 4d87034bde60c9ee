/*
 * Offers twelve static TextFieldDecoratorModifierNode methods as Kotlin Function0 values. Invoke
 * calls the one chosen by the selector on the stored node and returns its result.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import kotlin.jvm.functions.Function0;

public final class TextFieldDecoratorGetter implements Function0 {
    public final /* synthetic */ int kind;
    /**
     * The only state besides the selector; every branch passes this node as its sole argument.
     */
    public final TextFieldDecoratorModifierNode node;

    public TextFieldDecoratorGetter(TextFieldDecoratorModifierNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 to 10 map to j, r, z, a, p, t, m, i, f, s and o, in that order.
        switch (this.kind) {
            case 0:
                return TextFieldDecoratorModifierNode.j(this.node);
            case 1:
                return TextFieldDecoratorModifierNode.r(this.node);
            case 2:
                return TextFieldDecoratorModifierNode.z(this.node);
            case 3:
                return TextFieldDecoratorModifierNode.a(this.node);
            case 4:
                return TextFieldDecoratorModifierNode.p(this.node);
            case 5:
                return TextFieldDecoratorModifierNode.t(this.node);
            case 6:
                return TextFieldDecoratorModifierNode.m(this.node);
            case 7:
                return TextFieldDecoratorModifierNode.i(this.node);
            case 8:
                return TextFieldDecoratorModifierNode.f(this.node);
            case 9:
                return TextFieldDecoratorModifierNode.s(this.node);
            case 10:
                return TextFieldDecoratorModifierNode.o(this.node);
            default:
                // Any selector other than 0 to 10, for example 11 or -1, calls k.
                return TextFieldDecoratorModifierNode.k(this.node);
        }
    }
}
