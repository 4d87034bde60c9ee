/*
 * Draws a border on a DrawScope by forwarding a stored width and color to ModifierKt: variant 0
 * calls bottomBorderDraw and every other value calls topBorderDraw.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.ibm.events.android.wimbledon.designsystem.extentions.ModifierKt;

import kotlin.jvm.functions.Function1;

public final class DrawScopeLambda implements Function1 {
    // Selects bottom (0) or top border drawing
    public final int variant;
    public final float width;
    public final long color;

    /**
     * Arguments arrive as variant, color, width, but both draw calls take width before color.
     */
    public DrawScopeLambda(int variant, long color, float width) {
        this.variant = variant;
        this.width = width;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        switch (this.variant) {
            case 0:
                return ModifierKt.bottomBorderDraw(this.width, this.color, (DrawScope) scope);
            default:
                return ModifierKt.topBorderDraw(this.width, this.color, (DrawScope) scope);
        }
    }
}
