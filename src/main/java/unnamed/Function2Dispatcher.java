/*
 * Adapts two accordion renderers to the composer's two-argument call shape. The constructor
 * captures all of their ordinary arguments, and invoke adds the Composer and changed-flags integer
 * supplied at call time. classId 0 renders a path item and any other value renders a path tile,
 * and both receive identical arguments in identical order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListPathToFinalKt;
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionPathToFinalItemData;
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionPathToFinalTileTheme;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Function2Dispatcher implements Function2 {

    /**
     * Chooses the renderer. Only 0 selects the item, so 1, 2 or a negative value all select the
     * tile.
     */
    public final int classId;
    public final Modifier modifier;
    public final AccordionPathToFinalItemData itemData;
    /**
     * expanded and enabled are stored as primitives, so they cannot be null and are forwarded
     * exactly as given.
     */
    public final boolean expanded;
    public final AccordionPathToFinalTileTheme tileTheme;
    public final boolean enabled;
    /**
     * Both callbacks are forwarded in the same positions to either renderer; invoke never calls
     * them itself.
     */
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    /**
     * Passed through as the two trailing plain arguments, ahead of the composer and the flags.
     */
    public final int firstInt;
    public final int secondInt;

    public Function2Dispatcher(Modifier modifier, AccordionPathToFinalItemData itemData, boolean expanded, AccordionPathToFinalTileTheme tileTheme, boolean enabled, Function1 firstCallback, Function1 secondCallback, int firstInt, int secondInt, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.itemData = itemData;
        this.expanded = expanded;
        this.tileTheme = tileTheme;
        this.enabled = enabled;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * A changedArg that is null or not an Integer fails before either renderer runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return AccordionListPathToFinalKt.renderPathToFinalItem(this.modifier, this.itemData, this.expanded, this.tileTheme, this.enabled, this.firstCallback, this.secondCallback, this.firstInt, this.secondInt, composer, intValue);
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                return AccordionListPathToFinalKt.renderPathToFinalTile(this.modifier, this.itemData, this.expanded, this.tileTheme, this.enabled, this.firstCallback, this.secondCallback, this.firstInt, this.secondInt, composer2, intValue2);
        }
    }
}
