/*
 * Stores every argument of an inline message (modifier, title, message, style, action and two int
 * flags) together with a variant, and when called with a Composer and an int forwards them all to
 * one of four InLineMessageKt functions. The variant is fixed at construction, so each instance
 * always renders through the same function.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageAction;
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageKt;
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageStyle;

import kotlin.jvm.functions.Function2;

public final class InLineMessageComposable implements Function2 {
    public final int variant;
    /**
     * Passed through to the chosen function without being read here.
     */
    public final InLineMessageAction action;
    public final int flagsA;
    public final int flagsB;
    public final Modifier modifier;
    public final String title;
    public final String message;
    public final InLineMessageStyle style;

    /**
     * The variant is the last argument; every other field is copied in the order the target
     * functions take them.
     */
    public InLineMessageComposable(Modifier modifier, String str, String str2, InLineMessageStyle inLineMessageStyle, InLineMessageAction inLineMessageAction, int flagsA, int flagsB, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.title = str;
        this.message = str2;
        this.style = inLineMessageStyle;
        this.action = inLineMessageAction;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        // A second argument that is not an Integer throws ClassCastException, and a null one
        // throws NullPointerException.
        int intValue = ((Integer) obj2).intValue();
        // Variant 0 calls i, 1 calls q, 2 calls h, and any other value, including negatives or 3
        // and above, calls u. All four receive the same nine arguments in the same order.
        switch (variant) {
            case 0:
                return InLineMessageKt.i(this.modifier, this.title, this.message, this.style, this.action, this.flagsA, this.flagsB, composer, intValue);
            case 1:
                return InLineMessageKt.q(this.modifier, this.title, this.message, this.style, this.action, this.flagsA, this.flagsB, composer, intValue);
            case 2:
                return InLineMessageKt.h(this.modifier, this.title, this.message, this.style, this.action, this.flagsA, this.flagsB, composer, intValue);
            default:
                return InLineMessageKt.u(this.modifier, this.title, this.message, this.style, this.action, this.flagsA, this.flagsB, composer, intValue);
        }
    }
}
