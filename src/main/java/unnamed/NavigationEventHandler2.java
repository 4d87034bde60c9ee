/*
 * Holds the full argument list for NavigationEventHandlerKt.m or .n and replays it when invoked
 * with a Composer and an int. Selector 0 picks m and any other value picks n. Both receive the
 * same nine stored values in the same order, followed by the Composer and the int. All fields are
 * final, so every invocation sees the state and callbacks captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigationevent.compose.NavigationEventHandlerKt;
import androidx.navigationevent.compose.NavigationEventState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationEventHandler2 implements Function2 {
    public final int selector;
    public final NavigationEventState state;
    /**
     * enabled and reverse are forwarded unchanged, in second and fifth position.
     */
    public final boolean enabled;
    public final Function0 onBack;
    public final Function0 onBackCancelled;
    public final boolean reverse;
    public final Function0 onForward;
    public final Function0 onDismiss;
    public final int changedBits;
    public final int defaultBits;

    /**
     * The selector comes last here but is never forwarded; it only picks the target in invoke.
     */
    public NavigationEventHandler2(NavigationEventState state, boolean enabled, Function0 onBack, Function0 onBackCancelled, boolean reverse, Function0 onForward, Function0 onDismiss, int changedBits, int defaultBits, int selector) {
        this.selector = selector;
        this.state = state;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onBackCancelled = onBackCancelled;
        this.reverse = reverse;
        this.onForward = onForward;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        switch (selector) {
            case 0:
                Composer composer1 = (Composer) composer;
                int intValue = (Integer) value;
                return NavigationEventHandlerKt.m(state, enabled, onBack, onBackCancelled, reverse, onForward, onDismiss, changedBits, defaultBits, composer1, intValue);
            default:
                Composer composer2 = (Composer) composer;
                int intValue2 = (Integer) value;
                return NavigationEventHandlerKt.n(state, enabled, onBack, onBackCancelled, reverse, onForward, onDismiss, changedBits, defaultBits, composer2, intValue2);
        }
    }
}
