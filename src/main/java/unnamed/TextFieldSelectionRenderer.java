/*
 * Holds a TextFieldSelectionState and a changed flag. When invoked it passes both, with the
 * Composer and the unboxed int, to BasicTextFieldKt.f for variant 0 or BasicTextFieldKt.d
 * otherwise.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextFieldSelectionRenderer implements Function2 {
    public final int variant;
    public final TextFieldSelectionState selectionState;
    public final int changedFlags;

    /**
     * The second argument is changedFlags and the third the variant. Both are ints, so swapping
     * them compiles but changes both the target and the flag it receives.
     */
    public TextFieldSelectionRenderer(TextFieldSelectionState textFieldSelectionState, int i, int i2) {
        this.variant = i2;
        this.selectionState = textFieldSelectionState;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                return BasicTextFieldKt.f(this.selectionState, this.changedFlags, (Composer) obj, intValue);
            default:
                return BasicTextFieldKt.d(this.selectionState, this.changedFlags, (Composer) obj, intValue);
        }
    }
}
