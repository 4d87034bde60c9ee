/*
 * Pairs one Compose State with a single-argument function picked by index, so the same State
 * object is passed as first argument on every call while invoke supplies the second. Indices 0 to
 * 2 take a GraphicsLayerScope for the content hero layers, 3 and 6 an Offset, 4 and 7 a Float, 5 a
 * String and 8 a Density. Any other index takes a DrawScope for SwitchKt.g.
 */
package unnamed;

import androidx.compose.foundation.gestures.Draggable2DKt;
import androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.foundation.gestures.Scrollable2DStateKt;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;

import com.ibm.events.android.wimbledon.pal.components.content.ContentHeroKt;
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.SearchSheetKt;

import kotlin.jvm.functions.Function1;

public final class StateDrivenLambda implements Function1 {
    // Selects which state-reading function invoke forwards to.
    public final int caseIndex;
    public final State state;

    /**
     * Takes the index first and the State second, the reverse of the value-then-index order of the
     * other adapters' constructors.
     */
    public StateDrivenLambda(final int caseIndex, final State state) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    public final Object invoke(final Object o) {
        switch (this.caseIndex) {
            // Reached for 9 and any other unlisted index, all drawn through the switch helper with
            // a DrawScope.
            default: {
                return SwitchKt.g(this.state, (DrawScope)o);
            }
            case 8: {
                return SearchSheetKt.sheetOffset(this.state, (Density)o);
            }
            // Cases 4 and 7 unbox a Float through the primitive cast, so a null or a Double
            // argument fails before the gesture helper runs.
            case 7: {
                return ScrollableStateKt.a(this.state, (float)(float)o);
            }
            case 6: {
                return Scrollable2DStateKt.a(this.state, (Offset)o);
            }
            case 5: {
                return PlayerDetailScreenKt.isPlayerSelected(this.state, (String)o);
            }
            case 4: {
                return DraggableKt.a(this.state, (float)(float)o);
            }
            case 3: {
                return Draggable2DKt.b(this.state, (Offset)o);
            }
            case 2: {
                return ContentHeroKt.maxHeroOffsetLayer(this.state, (GraphicsLayerScope)o);
            }
            case 1: {
                return ContentHeroKt.defaultHeroAlphaLayer(this.state, (GraphicsLayerScope)o);
            }
            case 0: {
                return ContentHeroKt.defaultHeroOffsetLayer(this.state, (GraphicsLayerScope)o);
            }
        }
    }
}
