/*
 * Holds every argument a button call needs. When invoked with a Composer and an int, it forwards
 * them unchanged to one of three BaseButtonKt button functions, picked by the variant fixed at
 * construction. All fields are final, so repeated calls always reach the same target with the same
 * captured references.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.button.BaseButtonKt;
import com.ibm.events.android.wimbledon.designsystem.components.button.ButtonColors;
import com.ibm.events.android.wimbledon.designsystem.components.button.ButtonState;
import com.ibm.events.android.wimbledon.designsystem.components.button.IconConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentRenderer implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final IconConfig iconConfig;
    public final String text;
    public final ButtonState buttonState;
    public final ButtonColors buttonColors;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The last argument is the variant, not a flag. The two ints before it are stored as
     * changedFlags and defaultFlags in that order, so swapping them hands the target wrong values.
     */
    public ButtonContentRenderer(Modifier modifier, IconConfig iconConfig, String str, ButtonState buttonState, ButtonColors buttonColors, Function0 onClick, int i, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.iconConfig = iconConfig;
        this.text = str;
        this.buttonState = buttonState;
        this.buttonColors = buttonColors;
        this.onClick = onClick;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // The second argument must be an Integer. A null or another type fails here with an
        // exception before any target runs.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return BaseButtonKt.invokePrimaryButton(this.modifier, this.iconConfig, this.text, this.buttonState, this.buttonColors, this.onClick, this.changedFlags, this.defaultFlags, (Composer) obj, intValue);
            case 1:
                return BaseButtonKt.invokeTertiaryButton(this.modifier, this.iconConfig, this.text, this.buttonState, this.buttonColors, this.onClick, this.changedFlags, this.defaultFlags, (Composer) obj, intValue);
            // Any variant other than 0 or 1 lands here, so 2, 7 or -1 all render the secondary
            // button.
            default:
                return BaseButtonKt.invokeSecondaryButton(this.modifier, this.iconConfig, this.text, this.buttonState, this.buttonColors, this.onClick, this.changedFlags, this.defaultFlags, (Composer) obj, intValue);
        }
    }
}
