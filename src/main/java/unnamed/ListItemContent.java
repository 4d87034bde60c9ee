/*
 * Captures every argument of a list item composable so it can be called again later as a Function2
 * of a Composer and an Integer. The selector picks multi-select, radio or single-select rendering.
 * invoke() forwards the stored fields unchanged, followed by both call arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.list.ListItemState;
import com.ibm.events.android.wimbledon.designsystem.components.list.MultiSelectListItemKt;
import com.ibm.events.android.wimbledon.designsystem.components.list.RadioListItemKt;
import com.ibm.events.android.wimbledon.designsystem.components.list.SingleSelectListItemKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemContent implements Function2 {

    // Picks which list item composable is rendered.
    public final int selector;

    // Always renders the radio list item.
    public ListItemContent(Modifier modifier, String title, String subtitle, int selectedIndex, ListItemState state, float horizontalPadding, float verticalPadding, Function1 onClick, int maxLines, int changedBits) {
        this.selector = 1;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.selectedIndex = selectedIndex;
        this.state = state;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.onClick = onClick;
        this.maxLines = maxLines;
        this.changedBits = changedBits;
    }

    /**
     * Unlike the first constructor, onClick comes before the two padding values here, and the
     * caller chooses the selector: 0 for multi-select, 1 for radio, and any other value for
     * single-select.
     */
    public ListItemContent(Modifier modifier, String title, String subtitle, int selectedIndex, ListItemState state, Function1 onClick, float horizontalPadding, float verticalPadding, int maxLines, int changedBits, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.selectedIndex = selectedIndex;
        this.state = state;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.onClick = onClick;
        this.maxLines = maxLines;
        this.changedBits = changedBits;
    }

    public final Modifier modifier;

    public final String title;

    public final String subtitle;

    public final int selectedIndex;

    public final ListItemState state;

    public final float horizontalPadding;

    public final float verticalPadding;

    public final Function1 onClick;

    public final int maxLines;

    /**
     * Passed through to the composable as given; invoke() never alters it, and it is separate from
     * the changed argument supplied on each call.
     */
    public final int changedBits;

    @Override
    public final Object invoke(Object composer, Object changed) {

        // Each branch casts composer to Composer and changed to Integer, so a second argument of
        // another type throws ClassCastException before anything renders.
        return switch (selector) {
            case 0 -> MultiSelectListItemKt.invokeMultiSelectListItem(modifier, title, subtitle, selectedIndex, state, horizontalPadding, verticalPadding, onClick, maxLines, changedBits, (Composer) composer, (Integer) changed);
            case 1 -> RadioListItemKt.recomposeRadioListItem(modifier, title, subtitle, selectedIndex, state, horizontalPadding, verticalPadding, onClick, maxLines, changedBits, (Composer) composer, (Integer) changed);
            default -> SingleSelectListItemKt.singleSelectListItemWithFlags(modifier, title, subtitle, selectedIndex, state, horizontalPadding, verticalPadding, onClick, maxLines, changedBits, (Composer) composer, (Integer) changed);
        };
    }
}
