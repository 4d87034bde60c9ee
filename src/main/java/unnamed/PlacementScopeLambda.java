/*
 * Given a Placeable.PlacementScope, passes a captured Placeable and int offset to a helper in
 * BottomNavigationKt or ProgressIndicatorKt and returns that helper's result.
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementScopeLambda implements Function1 {
    public final int kind;
    public final int offset;
    public final Placeable placeable;

    @Override
    public final Object invoke(final Object o) {
        // Kind 0 selects the bottom navigation helper, and every other kind goes to the progress
        // indicator helper.
        switch (this.kind) {
            default: {
                return ProgressIndicatorKt.q(this.placeable, this.offset, (Placeable.PlacementScope)o);
            }
            case 0: {
                return BottomNavigationKt.c(this.placeable, this.offset, (Placeable.PlacementScope)o);
            }
        }
    }

    /**
     * The offset comes before the placeable here, the reverse of the order in which the helpers
     * receive them.
     */
    public PlacementScopeLambda(final int offset, final Placeable placeable, final int kind) {
        this.kind = kind;
        this.placeable = placeable;
        this.offset = offset;
    }
}
