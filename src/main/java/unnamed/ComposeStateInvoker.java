/*
 * Captures the arguments for one of two no-argument callbacks and runs that callback when invoked
 * as a Function0. The dropdown constructor sets kind 0 and forwards enabled, the selected text,
 * onChange and two MutableState holders to toggleDropdown. The bottom-sheet constructor sets kind
 * 1 and forwards a sheet value, a Density, onChange, an AnimationSpec and enabled to
 * ModalBottomSheetKt.j.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DropdownInputFieldKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeStateInvoker implements Function0 {
    public final int kind;

    /**
     * Selected option text for kind 0, ModalBottomSheetValue for kind 1.
     */
    public final Object stateValue;

    /**
     * textFieldSize state for kind 0, Density for kind 1.
     */
    public final Object stateA;

    public final Function1 onChange;

    /**
     * expanded state for kind 0, AnimationSpec for kind 1.
     */
    public final Object stateB;

    public final boolean enabled;

    public ComposeStateInvoker(ModalBottomSheetValue modalBottomSheetValue, Density density, Function1 onChange, AnimationSpec animationSpec, boolean enabled) {
        this.kind = 1;
        this.stateValue = modalBottomSheetValue;
        this.stateA = density;
        this.onChange = onChange;
        this.stateB = animationSpec;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String selectedOptionText = (String) this.stateValue;
                MutableState textFieldSize = (MutableState) this.stateA;
                MutableState expanded = (MutableState) this.stateB;
                // enabled is passed first here but last in the other branch, following each
                // target's parameter order.
                return DropdownInputFieldKt.toggleDropdown(this.enabled, selectedOptionText, this.onChange, textFieldSize, expanded);
            default:
                return ModalBottomSheetKt.j((ModalBottomSheetValue) this.stateValue, (Density) this.stateA, this.onChange, (AnimationSpec) this.stateB, this.enabled);
        }
    }

    public ComposeStateInvoker(boolean enabled, String selectedOptionText, Function1 onChange, MutableState textFieldSize, MutableState expanded) {
        this.kind = 0;
        this.enabled = enabled;
        this.stateValue = selectedOptionText;
        this.onChange = onChange;
        this.stateA = textFieldSize;
        this.stateB = expanded;
    }
}
