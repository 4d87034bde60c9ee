/*
 * Binds a colour long and a State into a one-argument draw function. Invoke casts its argument to
 * a DrawScope and passes colour, state and scope to one of four drawing helpers.
 */
package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.ibm.events.android.wimbledon.designsystem.components.WimRadioButtonKt;

import kotlin.jvm.functions.Function1;

// Shared draw lambda; variant selects which drawing function runs.
public final class StateDrawScopeAction implements Function1 {
    public final int variant;
    /**
     * A Compose colour held in its long form and forwarded unchanged to whichever helper runs.
     */
    public final long color;
    public final State state;

    public StateDrawScopeAction(long color, State state, int variant) {
        this.variant = variant;
        this.color = color;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // 0 to 2 call the backdrop, drawer and bottom sheet helpers from Compose material. 3 and
        // any other value call drawRadioCircles. A non-DrawScope argument throws
        // ClassCastException in every case.
        switch (this.variant) {
            case 0:
                return BackdropScaffoldKt.q(this.color, this.state, (DrawScope) p1);
            case 1:
                return DrawerKt.n(this.color, this.state, (DrawScope) p1);
            case 2:
                return ModalBottomSheetKt.b(this.color, this.state, (DrawScope) p1);
            default:
                return WimRadioButtonKt.drawRadioCircles(this.color, this.state, (DrawScope) p1);
        }
    }
}
