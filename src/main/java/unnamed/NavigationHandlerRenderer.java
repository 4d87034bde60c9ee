/*
 * Keeps a NavigationEventState, an enabled flag, two Function0 callbacks and two int flags. When
 * invoked it passes all six, then the Composer and the unboxed int, to NavigationEventHandlerKt.c
 * for variant 0 or NavigationEventHandlerKt.j otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigationevent.compose.NavigationEventHandlerKt;
import androidx.navigationevent.compose.NavigationEventState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationHandlerRenderer implements Function2 {
    public final int variant;
    public final NavigationEventState state;
    public final boolean enabled;
    public final Function0 onAction;
    public final Function0 onSecondaryAction;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * onAction precedes onSecondaryAction here and in both calls, so this order fixes which target
     * slot each callback fills. The last int is the variant, after changedFlags and defaultFlags.
     */
    public NavigationHandlerRenderer(NavigationEventState navigationEventState, boolean z, Function0 onAction, Function0 onSecondaryAction, int i, int i2, int i3) {
        this.variant = i3;
        this.state = navigationEventState;
        this.enabled = z;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return NavigationEventHandlerKt.c(this.state, this.enabled, this.onAction, this.onSecondaryAction, this.changedFlags, this.defaultFlags, (Composer) obj, intValue);
            default:
                return NavigationEventHandlerKt.j(this.state, this.enabled, this.onAction, this.onSecondaryAction, this.changedFlags, this.defaultFlags, (Composer) obj, intValue);
        }
    }
}
