/*
 * Wraps a SelectionRegistrar as a no-argument Kotlin function that returns a boxed Long from one
 * of two BasicTextKt helpers, with the helper fixed by the variant passed to the constructor.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.selection.SelectionRegistrar;

import kotlin.jvm.functions.Function0;

public final class BasicTextSelectionThunk implements Function0 {
    // Selects which selection callback this thunk forwards to.
    public final int variant;
    public final SelectionRegistrar selectionRegistrar;

    public BasicTextSelectionThunk(SelectionRegistrar selectionRegistrar, int i) {
        this.variant = i;
        this.selectionRegistrar = selectionRegistrar;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 reads BasicTextKt.f. Every other value, negative ones included, falls through
        // to r.
        switch (this.variant) {
            case 0:
                return Long.valueOf(BasicTextKt.f(this.selectionRegistrar));
            default:
                return Long.valueOf(BasicTextKt.r(this.selectionRegistrar));
        }
    }
}
