/*
 * Serves as either a row placement lambda or a tab semantics block, chosen by the variant. The
 * types its three Object slots must hold depend on that choice.
 */
package unnamed;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.ibm.events.android.wimbledon.designsystem.components.tab.TabConfig;
import com.ibm.events.android.wimbledon.designsystem.components.tab.TabItemsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RowMeasureOrTabAction implements Function1 {
    // Selects row placement (0) or tab semantics.
    public final int variant;
    public final int firstIndex;
    public final Object first;
    public final Object second;
    public final int secondIndex;
    public final Object third;

    /**
     * The fifth argument is the variant. For example, (2, placeables, 3, policy, 0, positions)
     * places a row with firstIndex 2 and secondIndex 3. Any non-zero fifth argument switches to
     * tab semantics, where the slots must hold a TabConfig, a String and a Function0.
     */
    public RowMeasureOrTabAction(int i, Object obj, int i2, Object obj2, int i3, Object obj3) {
        this.variant = i3;
        this.firstIndex = i;
        this.first = obj;
        this.secondIndex = i2;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return RowMeasurePolicy.b((Placeable[]) this.first, (RowMeasurePolicy) this.second, this.firstIndex, this.secondIndex, (int[]) this.third, (Placeable.PlacementScope) obj);
            default:
                return TabItemsKt.setTabSemantics((TabConfig) this.first, (String) this.second, this.firstIndex, this.secondIndex, (Function0) this.third, (SemanticsPropertyReceiver) obj);
        }
    }
}
