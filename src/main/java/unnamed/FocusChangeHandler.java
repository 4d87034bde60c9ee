/*
 * Adapts a focus-change callback: when invoked with a FocusState, it calls either
 * ChipKt.onChipFocusChanged or TabItemsKt.onFocusChangedHandler with the stored Function0 and
 * MutableState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipKt;
import com.ibm.events.android.wimbledon.designsystem.components.tab.TabItemsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FocusChangeHandler implements Function1 {

    public final int variant;
    public final Function0 callback;
    public final MutableState state;

    public FocusChangeHandler(Function0 callback, MutableState state, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object onFocusChanged) {
        // Variant 0 selects the chip handler and every other value selects the tab handler. The
        // argument must be a FocusState, or the cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                return ChipKt.onChipFocusChanged(this.callback, this.state, (FocusState) onFocusChanged);
            default:
                return TabItemsKt.onFocusChangedHandler(this.callback, this.state, (FocusState) onFocusChanged);
        }
    }
}
