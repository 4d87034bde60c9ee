/*
 * Wraps one accordion item's content as a Compose lambda of type Function3. The lambda captures
 * the item data, a MutableState, two callbacks, two flags and a theme. When Compose invokes it
 * with a ColumnScope receiver, a Composer and an Integer, it passes those three values, after the
 * captured ones, to one of two top-level functions in AccordionListPathToFinalKt.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListPathToFinalKt;
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionPathToFinalItemData;
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionPathToFinalTileTheme;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AccordionItemComposable implements Function3 {
    /**
     * Picks the target in invoke: 0 calls pathToFinalItemContent, and any other value calls
     * pathToFinalItemColumnContent.
     */
    public final int variant;
    public final AccordionPathToFinalItemData itemData;
    public final MutableState state;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final boolean firstFlag;
    public final AccordionPathToFinalTileTheme theme;
    public final boolean secondFlag;

    /**
     * The variant is the last parameter even though it selects the branch. All values are stored
     * as given, with no null checks.
     */
    public AccordionItemComposable(AccordionPathToFinalItemData accordionPathToFinalItemData, MutableState mutableState, Function1 function1, Function1 function12, boolean z, AccordionPathToFinalTileTheme accordionPathToFinalTileTheme, boolean z2, int i) {
        this.variant = i;
        this.itemData = accordionPathToFinalItemData;
        this.state = mutableState;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.firstFlag = z;
        this.theme = accordionPathToFinalTileTheme;
        this.secondFlag = z2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // The Integer is unboxed, so a null third argument throws NullPointerException. A
                // receiver or composer of the wrong type throws ClassCastException.
                return AccordionListPathToFinalKt.pathToFinalItemContent(this.itemData, this.state, this.firstCallback, this.secondCallback, this.firstFlag, this.theme, this.secondFlag, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return AccordionListPathToFinalKt.pathToFinalItemColumnContent(this.itemData, this.state, this.firstCallback, this.secondCallback, this.firstFlag, this.theme, this.secondFlag, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
