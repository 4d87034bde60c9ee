/*
 * Delays one of two BasicTooltipKt calls on a tooltip state and a coroutine scope until invoked;
 * the constructor used decides which call runs.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class TooltipCoroutineAction implements Function0 {

    /** Selects which tooltip action is run on invoke. */
    public final int kind;

    @Override
    public Object invoke() {
        // Kind 0 calls i and any other value calls b. Nothing is cached, so each invoke repeats
        // the call.
        switch (kind) {
            case 0:
                return BasicTooltipKt.i(state, scope);
            default:
                return BasicTooltipKt.b(state, scope);
        }
    }

    /**
     * Parameter order alone picks the kind: state first gives 0 and scope first gives 1, and
     * invoke passes state then scope either way.
     */
    public TooltipCoroutineAction(BasicTooltipState state, CoroutineScope scope) {
        kind = 0;
        this.state = state;
        this.scope = scope;
    }

    public TooltipCoroutineAction(CoroutineScope scope, BasicTooltipState state) {
        kind = 1;
        this.scope = scope;
        this.state = state;
    }

    public final BasicTooltipState state;
    public final CoroutineScope scope;
}
