/*
 * Draws text behind other content in a Compose draw scope. It is a one-argument function whose
 * argument is the DrawScope. The kind field picks one of two drawing routines, and both take the
 * same text, paint and spacing compensation.
 */
package unnamed;

import android.graphics.Paint;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.ibm.events.android.wimbledon.designsystem.components.text.CapHeightPlayerNameKt;
import com.ibm.events.android.wimbledon.designsystem.components.text.TileCapHeightTextKt;

import kotlin.jvm.functions.Function1;

public final class CapHeightTextDrawer implements Function1 {
    public final int kind;
    public final String text;
    public final Paint paint;
    public final float extraSpacingCompensationPx;

    public CapHeightTextDrawer(String text, Paint paint, float extraSpacingCompensationPx, int kind) {
        this.kind = kind;
        this.text = text;
        this.paint = paint;
        this.extraSpacingCompensationPx = extraSpacingCompensationPx;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 uses the player-name routine. Every other value, not only 1, falls through to the
        // standard-height tile routine.
        switch (this.kind) {
            case 0:
                {
                    float spacing = this.extraSpacingCompensationPx;
                    DrawScope drawBehind = (DrawScope) obj;
                    return CapHeightPlayerNameKt.drawTextBehind(this.text, this.paint, spacing, drawBehind);
                }
            default:
                {
                    float spacing = this.extraSpacingCompensationPx;
                    DrawScope drawBehind = (DrawScope) obj;
                    return TileCapHeightTextKt.drawStandardHeightTextBehind(this.text, this.paint, spacing, drawBehind);
                }
        }
    }
}
