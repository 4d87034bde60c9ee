/*
 * Binds a one-argument callback and a boolean so that a no-argument invoke can hand both to one of
 * four static helpers, chosen by variant.
 */
package unnamed;

import androidx.compose.material.CheckboxKt;
import androidx.compose.material.ExposedDropdownMenu_androidKt;

import com.ibm.events.android.wimbledon.pal.components.live.LiveRadioStreamTileKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared toggle lambda; variant selects which callback wrapper runs.
public final class ConfigurableToggleAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final boolean value;

    /**
     * Takes variant first and callback last. Invoke never calls the callback itself; it only
     * passes it, with the boolean, to the chosen helper.
     */
    public ConfigurableToggleAction(int variant, boolean value, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 and 1 go to Compose material helpers and 2 to invokeToggleCallback. 3 and every other
        // value reach invokeToggleAction.
        switch (this.variant) {
            case 0:
                return CheckboxKt.e(this.callback, this.value);
            case 1:
                return ExposedDropdownMenu_androidKt.b(this.callback, this.value);
            case 2:
                return LiveRadioStreamTileKt.invokeToggleCallback(this.callback, this.value);
            default:
                return LiveRadioStreamTileKt.invokeToggleAction(this.callback, this.value);
        }
    }
}
