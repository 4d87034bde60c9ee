/*
 * Turns a FocusManager into a one-argument keyboard-action callback. On invoke it hands the
 * manager and the KeyboardActionScope to either the map-controls handler or the search-bar
 * handler, as the variant says.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;

import com.ibm.events.android.wimbledon.designsystem.components.SearchBarKt;
import com.ibm.events.android.wimbledon.map.ui.MapControlsKt;

import kotlin.jvm.functions.Function1;

public final class FocusLambda implements Function1 {
    // Selects which call this instance forwards to.
    public final int variant;
    public final FocusManager focusManager;

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 selects MapControlsKt and all other values select SearchBarKt. An argument
        // that is not a KeyboardActionScope throws ClassCastException in both branches.
        switch (this.variant) {
            case 0:
                return MapControlsKt.a(this.focusManager, (KeyboardActionScope) obj);
            default:
                return SearchBarKt.k(this.focusManager, (KeyboardActionScope) obj);
        }
    }

    public FocusLambda(FocusManager focusManager, int i) {
        this.variant = i;
        this.focusManager = focusManager;
    }
}
