/*
 * Carries a Placeable and two int positions into a placement block that Compose layout calls with
 * a Placeable.PlacementScope. The code picks one of four node or layout helpers. Each helper gets
 * x, the placeable, y and the scope in that order.
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.foundation.layout.InsetsPaddingModifierNode;
import androidx.compose.material.MinimumInteractiveModifierNode;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementAction implements Function1 {
    // Selects which placement block is run.
    public final int type;
    public final int x;
    public final Placeable placeable;
    public final int y;

    /**
     * This three-argument constructor fixes the code at 1, so these instances always use
     * MinimumInteractiveModifierNode.a. The four-argument constructor takes the placeable first
     * and leaves the code to the caller.
     */
    public PlacementAction(int x, Placeable placeable, int y) {
        this.type = 1;
        this.x = x;
        this.placeable = placeable;
        this.y = y;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Codes outside 0 to 2 fall through to ScrollNode.c.
        switch (this.type) {
            case 0:
                return InsetsPaddingModifierNode.c(this.x, this.placeable, this.y, (Placeable.PlacementScope) obj);
            case 1:
                return MinimumInteractiveModifierNode.a(this.x, this.placeable, this.y, (Placeable.PlacementScope) obj);
            case 2:
                return NavigationRailKt.d(this.x, this.placeable, this.y, (Placeable.PlacementScope) obj);
            default:
                return ScrollNode.c(this.x, this.placeable, this.y, (Placeable.PlacementScope) obj);
        }
    }

    public PlacementAction(Placeable placeable, int x, int y, int type) {
        this.type = type;
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }
}
