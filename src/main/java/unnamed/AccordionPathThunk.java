/*
 * Packs the arguments of an accordion list call into a Function2 so the call can be run later with
 * a Composer and an Integer. The kind field is fixed at construction and picks which of two
 * accordion functions invoke forwards to. Both functions get the same seven stored values, in the
 * same order, followed by the runtime pair.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListPathToFinalKt;
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionPathToFinalTileTheme;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccordionPathThunk implements Function2 {
    public final int kind;
    public final List items;
    public final Modifier modifier;
    public final AccordionPathToFinalTileTheme theme;
    public final boolean expanded;
    public final Function1 callback;
    /**
     * firstInt and secondInt are filled from the scrollOffsetPx and bottomBarHeightPx constructor
     * parameters, in that order, and are passed on in that same order.
     */
    public final int firstInt;
    public final int secondInt;

    /**
     * The last parameter, i, becomes kind. Only 0 selects accordionListUpdate; any other value,
     * negative ones included, selects accordionListContent.
     */
    public AccordionPathThunk(List list, Modifier modifier, AccordionPathToFinalTileTheme theme, boolean expanded, Function1 callback, int scrollOffsetPx, int bottomBarHeightPx, int i) {
        this.kind = i;
        this.items = list;
        this.modifier = modifier;
        this.theme = theme;
        this.expanded = expanded;
        this.callback = callback;
        this.firstInt = scrollOffsetPx;
        this.secondInt = bottomBarHeightPx;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj must be a Composer and obj2 a non-null Integer. Another type throws
                // ClassCastException, and a null obj2 throws NullPointerException when it is
                // unboxed.
                return AccordionListPathToFinalKt.accordionListUpdate(this.items, this.modifier, this.theme, this.expanded, this.callback, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return AccordionListPathToFinalKt.accordionListContent(this.items, this.modifier, this.theme, this.expanded, this.callback, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
