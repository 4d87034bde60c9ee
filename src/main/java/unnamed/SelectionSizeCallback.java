/*
 * Forwards a single argument, together with a stored Density and MutableState, to one of four
 * static selection helpers: two for general text selection and two for text-field selection. Each
 * pair has one helper that takes a DpSize and one that takes a no-argument function. The variant
 * therefore decides both the target and how the argument is cast.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionSizeCallback implements Function1 {
    // Selects which handler the call is forwarded to.
    public final int variant;
    public final Density density;
    public final MutableState state;

    public SelectionSizeCallback(Density density, MutableState state, int variant) {
        this.variant = variant;
        this.density = density;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 0 and 3 expect a DpSize, and 1 and 2 expect a Function0, so passing the other
        // kind throws ClassCastException. The DpSize cases sit at both ends: 0 uses
        // SelectionManager_androidKt, while 3 and above use TextFieldSelectionManager_androidKt.
        switch (variant) {
            case 0: {
                MutableState mutableState = this.state;
                Density density = this.density;
                DpSize dpSize = (DpSize) obj;
                return SelectionManager_androidKt.b(density, mutableState, dpSize);
            }
            case 1: {
                MutableState mutableState = this.state;
                Density density = this.density;
                Function0 function = (Function0) obj;
                return SelectionManager_androidKt.j(density, mutableState, function);
            }
            case 2: {
                MutableState mutableState = this.state;
                Density density = this.density;
                Function0 function = (Function0) obj;
                return TextFieldSelectionManager_androidKt.j(density, mutableState, function);
            }
            default: {
                MutableState mutableState = this.state;
                Density density = this.density;
                DpSize dpSize = (DpSize) obj;
                return TextFieldSelectionManager_androidKt.f(density, mutableState, dpSize);
            }
        }
    }
}
