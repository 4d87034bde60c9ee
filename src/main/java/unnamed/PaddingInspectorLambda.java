/*
 * Keeps four padding values and, when given an InspectorInfo, forwards them with it to PaddingKt.b
 * for index 0 or to PaddingKt.c for any other index.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.jvm.functions.Function1;

public final class PaddingInspectorLambda implements Function1 {
    public final int index;
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * The values are stored as given, with no check here on sign or NaN.
     */
    public PaddingInspectorLambda(float start, float top, float end, float bottom, int index) {
        this.index = index;
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return PaddingKt.b(start, top, end, bottom, (InspectorInfo) obj);
            default:
                return PaddingKt.c(start, top, end, bottom, (InspectorInfo) obj);
        }
    }
}
