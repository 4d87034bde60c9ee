/*
 * Captures values from a layout pass as a placement lambda. When it is invoked with a
 * Placeable.PlacementScope, it forwards the stored float, both placeables and the five ints to the
 * placement helper of either BottomNavigationKt or NavigationRailKt.
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementLayoutAction implements Function1 {
    // Selects bottom navigation (0) or navigation rail placement.
    public final int variant;
    public final float fraction;
    public final Placeable firstPlaceable;
    public final int layoutWidth;
    public final int layoutHeight;
    public final int firstOffset;
    public final Placeable secondPlaceable;
    public final int secondOffset;
    public final int thirdOffset;

    /**
     * The ninth argument is the variant. The other eight are stored in constructor order and
     * passed to the helper in that same order, so swapping two constructor arguments changes what
     * the helper receives.
     */
    public PlacementLayoutAction(float f, Placeable placeable, int i, int i2, int i3, Placeable placeable2, int i4, int i5, int i6) {
        this.variant = i6;
        this.fraction = f;
        this.firstPlaceable = placeable;
        this.layoutWidth = i;
        this.layoutHeight = i2;
        this.firstOffset = i3;
        this.secondPlaceable = placeable2;
        this.secondOffset = i4;
        this.thirdOffset = i5;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return BottomNavigationKt.f(this.fraction, this.firstPlaceable, this.layoutWidth, this.layoutHeight, this.firstOffset, this.secondPlaceable, this.secondOffset, this.thirdOffset, (Placeable.PlacementScope) obj);
            default:
                return NavigationRailKt.g(this.fraction, this.firstPlaceable, this.layoutWidth, this.layoutHeight, this.firstOffset, this.secondPlaceable, this.secondOffset, this.thirdOffset, (Placeable.PlacementScope) obj);
        }
    }
}
