/*
 * Supplies a graphics-layer block for a screen header: invoke casts its argument to
 * GraphicsLayerScope, passes it with the stored Animatable to one of four screen functions chosen
 * by opcode, and returns that function's result.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.ibm.events.android.wimbledon.draws.DrawsScreenKt;
import com.ibm.events.android.wimbledon.schedule.ScheduleScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.ResultsScreenKt;

import kotlin.jvm.functions.Function1;

public final class GraphicsLayerFunction implements Function1 {
    public final int opcode;
    public final Animatable animatable;

    public GraphicsLayerFunction(final Animatable animatable, final int opcode) {
        this.opcode = opcode;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke(final Object o) {
        // Opcodes 0 and 1 both go to DrawsScreenKt but through two different functions; 2 goes to
        // ResultsScreenKt and any other value to ScheduleScreenKt.
        return switch (this.opcode) {
            default -> ScheduleScreenKt.applyHeaderTranslationY(this.animatable, (GraphicsLayerScope)o);
            case 0 -> DrawsScreenKt.applyHeaderOffset(this.animatable, (GraphicsLayerScope)o);
            case 2 -> ResultsScreenKt.applyHeaderAnimation(this.animatable, (GraphicsLayerScope)o);
            case 1 -> DrawsScreenKt.translateHeaderGraphics(this.animatable, (GraphicsLayerScope)o);
        };
    }
}
