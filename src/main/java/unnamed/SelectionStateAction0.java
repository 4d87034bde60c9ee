/*
 * Wraps one TextFieldSelectionState in a Function0 and passes it on invoke to one of nine static
 * functions. Selectors 0–2 go to BasicTextFieldKt, 3–5 to TextFieldSelectionState itself, and 6
 * onward to TextFieldSelectionState_androidKt. The selector is fixed at construction, so each
 * instance calls the same function every time.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;

import kotlin.jvm.functions.Function0;

public final class SelectionStateAction0 implements Function0 {
    public final int selector;
    public final TextFieldSelectionState state;

    public SelectionStateAction0(TextFieldSelectionState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return BasicTextFieldKt.b(state);
            case 1:
                return BasicTextFieldKt.l(state);
            case 2:
                return BasicTextFieldKt.n(state);
            case 3:
                return TextFieldSelectionState.f(state);
            case 4:
                return TextFieldSelectionState.j(state);
            case 5:
                return TextFieldSelectionState.c(state);
            case 6:
                return TextFieldSelectionState_androidKt.a(state);
            case 7:
                return TextFieldSelectionState_androidKt.c(state);
            // Selector 8, any value above it and any negative value reach this branch.
            default:
                return TextFieldSelectionState_androidKt.e(state);
        }
    }
}
