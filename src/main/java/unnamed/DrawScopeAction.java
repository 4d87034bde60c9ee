/*
 * A Kotlin Function1 that forwards its one argument, together with two captured Compose State
 * objects, to one of four drawing callbacks. Ids 0 to 2 expect a GraphicsLayerScope argument and
 * every other id expects a DrawScope.
 */
package unnamed;

import androidx.compose.material.RadioButtonKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.ibm.events.android.wimbledon.animation.AnimatedPlusMinusIconKt;
import com.ibm.events.android.wimbledon.designsystem.components.LiveIndicatorKt;

import kotlin.jvm.functions.Function1;

public final class DrawScopeAction implements Function1 {

    // Selects which drawing target the scope is passed to
    public final int id;
    /**
     * The two states are passed in constructor order as the first and second arguments of every
     * target, so swapping them at construction swaps them in each call.
     */
    public final State firstState;
    public final State secondState;

    public DrawScopeAction(State state, State state2, int i) {
        this.id = i;
        this.firstState = state;
        this.secondState = state2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast before use, so an object of the wrong scope type for the chosen id
        // throws ClassCastException.
        switch (this.id) {
            case 0:
                return AnimatedPlusMinusIconKt.firstLineGraphicsLayer(this.firstState, this.secondState, (GraphicsLayerScope) obj);
            case 1:
                return AnimatedPlusMinusIconKt.secondLineGraphicsLayer(this.firstState, this.secondState, (GraphicsLayerScope) obj);
            case 2:
                return LiveIndicatorKt.liveIndicatorGraphicsLayer(this.firstState, this.secondState, (GraphicsLayerScope) obj);
            default:
                return RadioButtonKt.b(this.firstState, this.secondState, (DrawScope) obj);
        }
    }
}
