/*
 * Turns one of three LatestTabScreenKt callbacks into a no-argument Function0 bound to a fixed
 * LatestTabActions. The kind chosen at construction picks which callback runs.
 */
package unnamed;

import com.ibm.events.android.wimbledon.home.ui.tabs.LatestTabActions;
import com.ibm.events.android.wimbledon.home.ui.tabs.LatestTabScreenKt;

import kotlin.jvm.functions.Function0;

public final class LatestTabThunk implements Function0 {
    public final int kind;
    public final LatestTabActions actions;

    public LatestTabThunk(LatestTabActions actions, int i) {
        this.kind = i;
        this.actions = actions;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LatestTabScreenKt.primaryActionCallback(this.actions);
            case 1:
                return LatestTabScreenKt.secondaryActionCallback(this.actions);
            // Kind 2 and any value other than 0 or 1 run fallbackActionCallback, so an
            // out-of-range kind is never rejected.
            default:
                return LatestTabScreenKt.fallbackActionCallback(this.actions);
        }
    }
}
