package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.BasicTooltip_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function2;

/**
 * Captures the full argument list of a basic tooltip composable and replays it when invoked as a
 * Function2 with a Composer and a boxed int, choosing between BasicTooltipKt.j and
 * BasicTooltip_androidKt.a by variant. Both targets take the same nine stored values in the same
 * order, followed by the Composer and the unboxed int.
 */
public final class TooltipLambda implements Function2 {

    public final int variant;
    public final PopupPositionProvider positionProvider;
    public final Function2 tooltip;
    public final BasicTooltipState state;
    public final Modifier modifier;
    public final boolean focusable;
    public final boolean enableUserInput;
    public final Function2 content;
    public final int changed;
    public final int defaultFlags;

    /**
     * Parameters keep the order both targets take them. The two booleans sit side by side, as do
     * the two trailing ints, so swapping either pair at a call site compiles and passes them
     * swapped.
     */
    public TooltipLambda(PopupPositionProvider positionProvider, Function2 tooltip, BasicTooltipState state, Modifier modifier, boolean focusable, boolean enableUserInput, Function2 content, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.positionProvider = positionProvider;
        this.tooltip = tooltip;
        this.state = state;
        this.modifier = modifier;
        this.focusable = focusable;
        this.enableUserInput = enableUserInput;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedInt) {
        // Variant 0 calls BasicTooltipKt.j and any other value calls BasicTooltip_androidKt.a.
        // Only the Composer and the boxed int are cast, because every stored field already has the
        // type its target expects.
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) composer;
                return BasicTooltipKt.j(this.positionProvider, this.tooltip, this.state, this.modifier, this.focusable, this.enableUserInput, this.content, this.changed, this.defaultFlags, composer2, ((Integer) changedInt).intValue());
            default:
                Composer composer3 = (Composer) composer;
                return BasicTooltip_androidKt.a(this.positionProvider, this.tooltip, this.state, this.modifier, this.focusable, this.enableUserInput, this.content, this.changed, this.defaultFlags, composer3, ((Integer) changedInt).intValue());
        }
    }
}
