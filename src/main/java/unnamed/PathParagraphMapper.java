/*
 * A single-argument mapper that carries two ints and a target object. Variant 0 treats the target
 * as an android Point and calls GoogleMapRendererKt.pointOffsetBy with the incoming Density. Any
 * other variant treats the target as a Compose Path and calls MultiParagraph.a with the incoming
 * ParagraphInfo.
 */
package unnamed;

import android.graphics.Point;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.unit.Density;

import com.ibm.events.android.wimbledon.map.ui.GoogleMapRendererKt;

import kotlin.jvm.functions.Function1;

public final class PathParagraphMapper implements Function1 {
    public final int variant;
    public final int offsetX;
    public final int offsetY;
    public final Object target;

    /**
     * The first two ints become offsetX and offsetY, and the third is the variant. Both offsets
     * reach the callee in that same order.
     */
    public PathParagraphMapper(int i, int i2, int i3, Object obj) {
        this.variant = i3;
        this.target = obj;
        this.offsetX = i;
        this.offsetY = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return GoogleMapRendererKt.pointOffsetBy((Point) this.target, this.offsetX, this.offsetY, (Density) obj);
            default:
                return MultiParagraph.a((Path) this.target, this.offsetX, this.offsetY, (ParagraphInfo) obj);
        }
    }
}
