/*
 * Captures two floats and forwards them, together with the single argument of invoke, to one of
 * four functions. Three of them take an InspectorInfo (OffsetKt.c, OffsetKt.a, PaddingKt.a); the
 * last takes a DrawScope for ScorecardDrawsKt.drawCardBorder. The selector decides both the target
 * and how the argument is cast.
 */
package unnamed;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.InspectorInfo;

import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardDrawsKt;

import kotlin.jvm.functions.Function1;

public final class ModifierInspectorLambda1 implements Function1 {
    public final int selector;
    /**
     * Every target receives x then y in that order, so swapping them at construction swaps them in
     * the call.
     */
    public final float x;
    public final float y;

    public ModifierInspectorLambda1(float x, float y, int selector) {
        this.selector = selector;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0:
                float y = this.y;
                InspectorInfo inspectorInfo = (InspectorInfo) value;
                return OffsetKt.c(x, y, inspectorInfo);

            case 1:
                float y2 = this.y;
                InspectorInfo inspectorInfo2 = (InspectorInfo) value;
                return OffsetKt.a(x, y2, inspectorInfo2);

            case 2:
                float y3 = this.y;
                InspectorInfo inspectorInfo3 = (InspectorInfo) value;
                return PaddingKt.a(x, y3, inspectorInfo3);

            // Selector 3 and any unlisted value expect a DrawScope; an InspectorInfo here throws
            // ClassCastException.
            default:
                float y4 = this.y;
                DrawScope drawScope = (DrawScope) value;
                return ScorecardDrawsKt.drawCardBorder(x, y4, drawScope);
        }
    }
}
