/*
 * Holds the arguments for one of two composables and, when called with a Composer and a boxed int,
 * renders either clickable HTML text or a tooltip. The constructor decides: the one taking a
 * TextStyle sets type 0 for the HTML text, and the one taking a TooltipState sets type 1 for the
 * tooltip. Shared fields are loosely typed so both argument sets fit one class, and invoke casts
 * them back according to type.
 */
package unnamed;

import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.ibm.events.android.wimbledon.designsystem.components.TooltipKt;
import com.ibm.events.android.wimbledon.designsystem.components.text.ClickableHtmlTextKt;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TooltipTextComposable implements Function2 {
    public final int type;
    public final Object text;
    public final Modifier modifier;
    /**
     * A TextStyle for type 0 and a TooltipState for type 1.
     */
    public final Object styleOrState;
    /**
     * Passed through unconverted as the fourth argument of either target, with secondValue as the
     * fifth; the callee gives them meaning.
     */
    public final long firstValue;
    public final long secondValue;
    /**
     * A Function1 for type 0 and a Function2 for type 1. It is declared as kotlin.Function so
     * either fits.
     */
    public final Function callback;
    /**
     * Forwarded unchanged with defaults to either target; this class never reads either value.
     */
    public final int changed;
    public final int defaults;

    public TooltipTextComposable(String str, Modifier modifier, TextStyle textStyle, long firstValue, long secondValue, Function1 function1, int changed, int defaults) {
        this.type = 0;
        this.text = str;
        this.modifier = modifier;
        this.styleOrState = textStyle;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.callback = function1;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // Text leads in this call, while the tooltip call below puts the modifier first.
                // In both, obj must be a Composer and obj2 a non-null Integer.
                return ClickableHtmlTextKt.b((String) this.text, this.modifier, (TextStyle) this.styleOrState, this.firstValue, this.secondValue, (Function1) this.callback, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TooltipKt.b(this.modifier, (String) this.text, (TooltipState) this.styleOrState, this.firstValue, this.secondValue, (Function2) this.callback, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Parameter order follows the tooltip call, modifier before text, the reverse of the type 0
     * constructor's text-then-modifier order.
     */
    public TooltipTextComposable(Modifier modifier, String str, TooltipState tooltipState, long firstValue, long secondValue, Function2 function2, int changed, int defaults) {
        this.type = 1;
        this.modifier = modifier;
        this.text = str;
        this.styleOrState = tooltipState;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.callback = function2;
        this.changed = changed;
        this.defaults = defaults;
    }
}
