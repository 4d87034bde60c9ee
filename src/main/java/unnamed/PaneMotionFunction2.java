/*
 * Binds a pane motion data provider and a pane role into a one-argument function. It takes a boxed
 * int and passes it, unboxed, to one of two PaneMotionKt helpers.
 */
package unnamed;

import androidx.compose.material3.adaptive.layout.PaneMotionKt;
import androidx.compose.material3.adaptive.layout.PaneScaffoldMotionDataProvider;
import androidx.compose.material3.adaptive.layout.PaneScaffoldRole;

import kotlin.jvm.functions.Function1;

// Shared lambda; variant selects which pane motion function computes the result.
public final class PaneMotionFunction2 implements Function1 {
    public final int variant;
    public final PaneScaffoldMotionDataProvider motionDataProvider;
    public final PaneScaffoldRole role;

    public PaneMotionFunction2(PaneScaffoldMotionDataProvider motionDataProvider, PaneScaffoldRole role, int variant) {
        this.variant = variant;
        this.motionDataProvider = motionDataProvider;
        this.role = role;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Unboxing happens before the switch, so a null argument throws NullPointerException and a
        // non-Integer throws ClassCastException for either variant.
        int intValue = ((Integer) p1).intValue();
        // 0 calls a, and any other value calls n, with provider, role and the int in the same
        // order.
        switch (this.variant) {
            case 0:
                return PaneMotionKt.a(this.motionDataProvider, this.role, intValue);
            default:
                return PaneMotionKt.n(this.motionDataProvider, this.role, intValue);
        }
    }
}
