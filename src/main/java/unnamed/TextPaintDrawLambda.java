/*
 * Draws text behind content on a DrawScope, using a paint, a color, a size and a MutableState
 * captured at construction. The first constructor sets variant 0 and stores a second MutableState
 * in content; invoke then casts the paint to TextPaint and calls
 * CapHeightMultiLineTextKt.drawLayoutBehind. The second constructor sets variant 1 and stores a
 * String in content; invoke then calls CapHeightTextKt.drawTextBehind.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.ibm.events.android.wimbledon.designsystem.components.text.CapHeightMultiLineTextKt;
import com.ibm.events.android.wimbledon.designsystem.components.text.CapHeightTextKt;

import kotlin.jvm.functions.Function1;

public final class TextPaintDrawLambda implements Function1 {
    // Selects multi-line (0) or single-line drawing
    public final int variant;
    public final long color;
    public final float size;
    public final Paint paint;
    /**
     * The same MutableState instance is handed to the draw function on every invoke.
     */
    public final MutableState state;
    // MutableState or String depending on the variant
    public final Object content;

    /**
     * Only this constructor stores a TextPaint, which is what lets the TextPaint cast in branch 0
     * succeed.
     */
    public TextPaintDrawLambda(TextPaint textPaint, long color, MutableState state, float size, MutableState layoutState) {
        this.variant = 0;
        this.paint = textPaint;
        this.color = color;
        this.state = state;
        this.size = size;
        this.content = layoutState;
    }

    public TextPaintDrawLambda(Paint paint, long color, MutableState state, String text, float size) {
        this.variant = 1;
        this.paint = paint;
        this.color = color;
        this.state = state;
        this.content = text;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        switch (this.variant) {
            case 0:
                float multiLineSize = this.size;
                TextPaint textPaint = (TextPaint) this.paint;
                long multiLineColor = this.color;
                MutableState multiLineState = this.state;
                // Recovers the second MutableState that the first constructor placed in content.
                MutableState layoutState = (MutableState) this.content;
                return CapHeightMultiLineTextKt.drawLayoutBehind(textPaint, multiLineColor, multiLineState, multiLineSize, layoutState, (DrawScope) scope);
            // Branch 1 passes the plain Paint. Size follows the text here, whereas the multi-line
            // call takes size after the state and before the layout state.
            default:
                float singleLineSize = this.size;
                String text = (String) this.content;
                return CapHeightTextKt.drawTextBehind(this.paint, this.color, this.state, text, singleLineSize, (DrawScope) scope);
        }
    }
}
