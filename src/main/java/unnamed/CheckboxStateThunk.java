/*
 * Wraps a toggle callback and a ToggleableState into a no-argument function; invoking it hands
 * both to one of three static helpers on OnBoardingCheckBoxKt or WimCheckboxKt, chosen by the mode
 * set at construction.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

import com.ibm.events.android.wimbledon.designsystem.components.WimCheckboxKt;
import com.ibm.events.android.wimbledon.designsystem.components.list.OnBoardingCheckBoxKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CheckboxStateThunk implements Function0 {
    /**
     * Captured once, so every invoke passes the same state; reporting a different state needs a
     * new instance.
     */
    public final ToggleableState checkState;
    public final Function1 onCheckedChange;
    public final int mode;

    public CheckboxStateThunk(Function1 function1, ToggleableState toggleableState, int i) {
        this.mode = i;
        this.onCheckedChange = function1;
        this.checkState = toggleableState;
    }

    @Override
    public final Object invoke() {
        // Mode 2 and any unmatched value use the default branch.
        switch (this.mode) {
            case 0:
                return OnBoardingCheckBoxKt.notifyToggleChanged(this.onCheckedChange, this.checkState);
            case 1:
                return OnBoardingCheckBoxKt.notifyToggleChangedFromCheckBox(this.onCheckedChange, this.checkState);
            default:
                return WimCheckboxKt.invokeCheckChanged(this.onCheckedChange, this.checkState);
        }
    }
}
