/*
 * Captures the parameters of one of two border-drawing lambdas and, when invoked with a draw
 * scope, passes them to the matching draw helper. The constructor decides kind: the overload that
 * takes a Density sets 0, and the overload that takes a Path sets 1.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;

import com.ibm.events.android.wimbledon.designsystem.extentions.ModifierKt;

import kotlin.jvm.functions.Function1;

public final class DrawScopeAdapter implements Function1 {
    // Selects which draw body invoke() runs.
    public final int kind;
    /**
     * Holds a Density for kind 0 and a Path for kind 1, and invoke() casts it back according to
     * kind.
     */
    public final Object target;
    public final float strokeWidth;
    public final long color;

    public DrawScopeAdapter(long color, float strokeWidth, Density target) {
        kind = 0;
        this.target = target;
        this.strokeWidth = strokeWidth;
        this.color = color;
    }

    public DrawScopeAdapter(Path target, long color, float strokeWidth) {
        kind = 1;
        this.target = target;
        this.color = color;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (kind) {
            case 0: {
                return ModifierKt.drawBottomDividerContent((Density)target, strokeWidth, color, (ContentDrawScope)o);
            }
            // Since the constructors set kind only to 0 or 1, only kind 1 reaches this branch; it
            // needs a plain DrawScope, while kind 0 needs a ContentDrawScope.
            default: {
                return RectangleWithCutoutCornersKt.drawRectangleCutoutBorder((Path)target, color, strokeWidth, (DrawScope)o);
            }
        }
    }
}
