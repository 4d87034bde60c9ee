/*
 * Connects a LegacyTextFieldState to five single-argument callbacks: layout coordinates, a new
 * TextFieldValue, two separate ImeAction handlers and a boolean flag. Each callback forwards the
 * value, with the state, to its own static helper.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldPointerModifier_commonKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class TextFieldStateHandler implements Function1 {
    // Selects which handler the call is forwarded to.
    public final int variant;
    public final LegacyTextFieldState textFieldState;

    public TextFieldStateHandler(LegacyTextFieldState textFieldState, int variant) {
        this.variant = variant;
        this.textFieldState = textFieldState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each variant casts the argument to a different type: 0 to LayoutCoordinates, 1 to
        // TextFieldValue, 2 and 3 to ImeAction, and any other value to Boolean. A wrong type
        // throws ClassCastException.
        switch (variant) {
            case 0: {
                LegacyTextFieldState legacyTextFieldState = this.textFieldState;
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                return CoreTextFieldKt.s(legacyTextFieldState, layoutCoordinates);
            }
            case 1: {
                LegacyTextFieldState legacyTextFieldState = this.textFieldState;
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                return LegacyTextFieldState.a(legacyTextFieldState, textFieldValue);
            }
            // Variants 2 and 3 take the same ImeAction input but call different helpers, c and b,
            // so swapping the codes swaps the behavior.
            case 2: {
                ImeAction imeAction = (ImeAction) obj;
                LegacyTextFieldState legacyTextFieldState = this.textFieldState;
                return LegacyTextFieldState.c(legacyTextFieldState, imeAction);
            }
            case 3: {
                ImeAction imeAction = (ImeAction) obj;
                LegacyTextFieldState legacyTextFieldState = this.textFieldState;
                return LegacyTextFieldState.b(legacyTextFieldState, imeAction);
            }
            default: {
                LegacyTextFieldState legacyTextFieldState = this.textFieldState;
                // A null argument throws NullPointerException here on unboxing, whereas the
                // reference-typed cases above pass null straight through.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return TextFieldPointerModifier_commonKt.b(legacyTextFieldState, booleanValue);
            }
        }
    }
}
