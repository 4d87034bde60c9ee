/*
 * Wraps a TextFieldMagnifierNodeImpl28 as a one-argument function whose expected argument depends
 * on the index.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;

import kotlin.jvm.functions.Function1;

public final class MagnifierSizeFunction implements Function1 {
    /**
     * 0 makes invoke expect a Density and call b. Any other value expects a DpSize and calls a, so
     * the argument type must match or the cast throws.
     */
    public final int values;
    public final TextFieldMagnifierNodeImpl28 modifier;

    public MagnifierSizeFunction(TextFieldMagnifierNodeImpl28 textFieldMagnifierNodeImpl28, int index) {
        this.values = index;
        this.modifier = textFieldMagnifierNodeImpl28;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // The node always goes first and the cast argument second.
        switch (this.values) {
            case 0:
                return TextFieldMagnifierNodeImpl28.b(this.modifier, (Density) p0);
            default:
                return TextFieldMagnifierNodeImpl28.a(this.modifier, (DpSize) p0);
        }
    }
}
