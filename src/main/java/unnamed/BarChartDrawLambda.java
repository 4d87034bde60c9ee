/*
 * Holds seven numeric values fixed at construction. When invoked with a DrawScope, it forwards
 * them with that scope to BarChartKt.invokeDualProgressDraw and returns that call's result.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.ibm.events.android.wimbledon.designsystem.components.chart.BarChartKt;

import kotlin.jvm.functions.Function1;

/**
 * Draws a bar chart into the given draw scope with the captured sizes and colors.
 */
public final class BarChartDrawLambda implements Function1 {
    public final float floatOne, floatTwo;
    public final long longOne, longTwo, longThree;
    public final float floatThree, floatFour;

    public BarChartDrawLambda(float floatOne, float floatTwo, long longOne, float floatThree, long longTwo, long longThree, float floatFour) {
        this.floatOne = floatOne;
        this.floatTwo = floatTwo;
        this.longOne = longOne;
        this.longTwo = longTwo;
        this.longThree = longThree;
        this.floatThree = floatThree;
        this.floatFour = floatFour;
    }

    /**
     * The argument must be a DrawScope, or the cast throws ClassCastException. The forwarding
     * order differs from the constructor order: floatThree moves from fourth place to sixth, after
     * longTwo and longThree, so a change to either list must be checked against the other.
     */
    @Override
    public final Object invoke(Object obj) {
        float f = this.floatFour;
        return BarChartKt.invokeDualProgressDraw(this.floatOne, this.floatTwo, this.longOne, this.longTwo, this.longThree, this.floatThree, f, (DrawScope) obj);
    }
}
