/*
 * Stores twelve arguments for a ticket info modal composable. When invoked with a Composer and an
 * int, it passes all of them to one of two TicketInfoModalKt functions chosen by the index. The
 * fields are final and set once, so every invoke reuses exactly the values captured at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.tickets.ui.TicketInfoModalKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TicketModalComposable implements Function2 {
    public final String $subtitle;

    /**
     * The last parameter selects the branch and is stored in selected$delegate. It is not stored
     * in $selected, which keeps the boolean argument.
     */
    public TicketModalComposable(boolean focusedValue, Function0 value, Function1 data, String title, String subtitle, List items, Modifier modifier, boolean selected, long startMillis, long endMillis, int firstIndex, int lastIndex, int index) {
        this.selected$delegate = index;
        this.focusedValue$Delegate = focusedValue;
        this.value$Delegate = value;
        this.data = data;
        this.title = title;
        this.$subtitle = subtitle;
        this.$items = items;
        this.$modifier = modifier;
        this.$selected = selected;
        this.$startMillis = startMillis;
        this.$endMillis = endMillis;
        this.$firstIndex = firstIndex;
        this.$lastIndex = lastIndex;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // 0 selects updateTicketInfoModalScope and any other value selects updateTicketInfoModal.
        // Both receive the same arguments in the same order, ending with the Composer and p1 cast
        // to Integer.
        switch (this.selected$delegate) {
            case 0:
                return TicketInfoModalKt.updateTicketInfoModalScope(this.focusedValue$Delegate, this.value$Delegate, this.data, this.title, this.$subtitle, this.$items, this.$modifier, this.$selected, this.$startMillis, this.$endMillis, this.$firstIndex, this.$lastIndex, (Composer) p0, (Integer) p1);
            default:
                return TicketInfoModalKt.updateTicketInfoModal(this.focusedValue$Delegate, this.value$Delegate, this.data, this.title, this.$subtitle, this.$items, this.$modifier, this.$selected, this.$startMillis, this.$endMillis, this.$firstIndex, this.$lastIndex, (Composer) p0, (Integer) p1);
        }
    }

    /**
     * The branch index. It is independent of the boolean $selected, which is only passed through.
     */
    public final int selected$delegate;
    public final Function0 value$Delegate;
    public final Function1 data;
    public final boolean $selected;
    public final List $items;
    public final boolean focusedValue$Delegate;
    public final int $firstIndex;
    public final int $lastIndex;
    public final Modifier $modifier;
    public final String title;
    /**
     * Both longs are passed through unchanged, and the code imposes no order between them.
     */
    public final long $startMillis;
    public final long $endMillis;
}
