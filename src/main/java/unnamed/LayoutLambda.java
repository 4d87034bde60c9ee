/*
 * Carries one int captured by four three-argument lambdas and routes each invoke() by kind. Kinds
 * 0 and 3 behave as measure blocks that take a MeasureScope, a Measurable and Constraints. Kinds 1
 * and 2 take a List, a Composer and a boxed int to draw a tab indicator.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import com.ibm.events.android.wimbledon.designsystem.components.text.CapHeightPlayerNameKt;
import com.ibm.events.android.wimbledon.designsystem.components.text.TileCapHeightTextKt;
import com.ibm.events.android.wimbledon.home.ui.HomeTabRowKt;
import com.ibm.events.android.wimbledon.scores.ui.ScoresScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class LayoutLambda implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    /**
     * Passed as the first argument to every helper; what it means depends on which helper kind
     * selects.
     */
    public final int handler;

    /**
     * handler comes before kind in the parameter list.
     */
    public LayoutLambda(int handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (kind) {
            case 0: {
                return CapHeightPlayerNameKt.measureWithBaseline(handler, (MeasureScope)o, (Measurable)o2, (Constraints)o3);
            }
            case 1: {
                return HomeTabRowKt.drawSelectedIndicator(handler, (List)o, (Composer)o2, (int)o3);
            }
            case 2: {
                return ScoresScreenKt.drawTabIndicator(handler, (List)o, (Composer)o2, (int)o3);
            }
            // Kind 3 and any value other than 0 to 2 use the tile text measure block.
            default: {
                return TileCapHeightTextKt.measureWithBaseline(handler, (MeasureScope)o, (Measurable)o2, (Constraints)o3);
            }
        }
    }
}
