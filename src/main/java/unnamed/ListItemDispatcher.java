/*
 * Binds a Function1 and an index into a no-argument action. Calling it passes both to one of
 * sixteen helpers chosen by the variant, always with onSelect first and index second.
 */
package unnamed;

import com.ibm.events.android.wimbledon.designsystem.components.chip.ScoreChipKt;
import com.ibm.events.android.wimbledon.designsystem.components.list.ButtonListItemKt;
import com.ibm.events.android.wimbledon.designsystem.components.list.MultiSelectListItemKt;
import com.ibm.events.android.wimbledon.designsystem.components.list.PlayerNameListItemKt;
import com.ibm.events.android.wimbledon.designsystem.components.list.RadioListItemKt;
import com.ibm.events.android.wimbledon.designsystem.components.list.SingleSelectListItemKt;
import com.ibm.events.android.wimbledon.designsystem.components.list.ToggleListItemKt;
import com.ibm.events.android.wimbledon.designsystem.components.tab.DataTableTabKt;
import com.ibm.events.android.wimbledon.home.ui.HomeTabRowKt;
import com.ibm.events.android.wimbledon.pal.components.image.ImageCarouselKt;
import com.ibm.events.android.wimbledon.scores.ui.ScoresScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketInfoModalKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListItemDispatcher implements Function0 {
    public final int variant;
    /**
     * Set once in the constructor, so each action always reports the position it was built with.
     */
    public final int index;
    public final Function1 onSelect;

    /**
     * The second argument is the index and the third the variant. Both are plain ints, so swapping
     * them compiles but changes both target and index. For example, (f, 3, 12) sends index 3 to
     * the scores tab helper, while (f, 12, 3) sends index 12 to the data table tab helper.
     */
    public ListItemDispatcher(Function1 function1, int i, int i2) {
        this.variant = i2;
        this.onSelect = function1;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // ButtonListItemKt, MultiSelectListItemKt and RadioListItemKt each appear more than once.
        // For those components the variant, not the component, decides which helper runs.
        switch (this.variant) {
            case 0:
                return ButtonListItemKt.invokeClickAndConsume(this.onSelect, this.index);
            case 1:
                return ButtonListItemKt.invokeItemSelected(this.onSelect, this.index);
            case 2:
                return ButtonListItemKt.invokeItemSelectedFromSemantics(this.onSelect, this.index);
            case 3:
                return DataTableTabKt.invokeTabSelected(this.onSelect, this.index);
            case 4:
                return HomeTabRowKt.invokeTabSelected(this.onSelect, this.index);
            case 5:
                return ImageCarouselKt.invokeImageClick(this.onSelect, this.index);
            case 6:
                return MultiSelectListItemKt.invokeSelectionCallback(this.onSelect, this.index);
            case 7:
                return MultiSelectListItemKt.invokeSelectionCallbackNested(this.onSelect, this.index);
            case 8:
                return PlayerNameListItemKt.invokeItemSelected(this.onSelect, this.index);
            case 9:
                return RadioListItemKt.invokeSelectCallback(this.onSelect, this.index);
            case 10:
                return RadioListItemKt.invokeClickCallback(this.onSelect, this.index);
            case 11:
                return ScoreChipKt.invokeRoundSelection(this.onSelect, this.index);
            case 12:
                return ScoresScreenKt.invokeTabSelected(this.onSelect, this.index);
            case 13:
                return SingleSelectListItemKt.invokeItemSelected(this.onSelect, this.index);
            case 14:
                return TicketInfoModalKt.invokeItemClickIndex(this.onSelect, this.index);
            // Variant 15 and any unmatched value reach the toggle list item helper.
            default:
                return ToggleListItemKt.invokeItemSelected(this.onSelect, this.index);
        }
    }
}
