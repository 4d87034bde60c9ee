/*
 * Captures a progress indicator's colors, stroke width and stroke cap, and when called with a
 * DrawScope passes them with that scope to ProgressIndicatorKt.b.
 */
package unnamed;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class ProgressDrawLambda implements Function1 {
    public final long trackColor;
    public final int strokeCap;
    public final long color;
    public final float strokeWidth;

    public ProgressDrawLambda(int strokeCap, long color, float strokeWidth, long trackColor) {
        this.color = color;
        this.strokeCap = strokeCap;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
    }

    @Override
    public final Object invoke(final Object o) {
        // The call order is color, cap, width, track color and then scope, which differs from the
        // constructor order.
        return ProgressIndicatorKt.b(color, strokeCap, strokeWidth, trackColor, (DrawScope)o);
    }
}
