/*
 * Holds an offset and a State so a graphics-layer block can be built once and invoked later.
 * invoke casts its argument to GraphicsLayerScope and passes all three values to one of four
 * static functions chosen by kind: two in the Material backdrop scaffold and two in the news
 * article screen.
 */
package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.ibm.events.android.wimbledon.news.ui.NewsArticleScreenKt;

import kotlin.jvm.functions.Function1;

public final class BackdropLayerFunction implements Function1 {
    public final int kind;
    public final State progressState;
    public final float offset;

    /**
     * Takes the offset first and the kind second, which differs from the field order, so callers
     * must keep this argument sequence.
     */
    public BackdropLayerFunction(float f, int i, State state) {
        this.kind = i;
        this.offset = f;
        this.progressState = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                State state = this.progressState;
                return BackdropScaffoldKt.p(this.offset, state, (GraphicsLayerScope) obj);
            case 1:
                State state2 = this.progressState;
                return BackdropScaffoldKt.f(this.offset, state2, (GraphicsLayerScope) obj);
            case 2:
                return NewsArticleScreenKt.animatedBodyItemLayer(this.offset, this.progressState, (GraphicsLayerScope) obj);
            default:
                return NewsArticleScreenKt.defaultArticleGraphicsLayer(this.offset, this.progressState, (GraphicsLayerScope) obj);
        }
    }
}
