/*
 * Two-argument composable lambda that captures everything a three-pane scaffold call needs. That
 * is a directive, a ThreePaneScaffoldState, three Function3 slots, a Function4 slot, a Modifier,
 * an expansion state and two ints, which it replays with the Composer and int flags supplied at
 * invoke time. The selector picks the list-detail or the supporting-pane variant. Both receive the
 * same arguments in the same order, so one class serves both layouts.
 */
package unnamed;

import androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldKt;
import androidx.compose.material3.adaptive.layout.PaneExpansionState;
import androidx.compose.material3.adaptive.layout.PaneScaffoldDirective;
import androidx.compose.material3.adaptive.layout.SupportingPaneScaffoldKt;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class PaneScaffoldContent implements Function2 {
    public final int selector;
    public final PaneScaffoldDirective directive;
    public final ThreePaneScaffoldState state;
    public final Function3 content1;
    public final Function3 content2;
    public final Modifier modifier;
    public final Function3 content3;
    public final Function4 content4;
    public final PaneExpansionState expansionState;
    /**
     * value1 and value2 pass through untouched, in this fixed order, ahead of the Composer;
     * swapping them at construction changes what the scaffold receives without any error.
     */
    public final int value1;
    public final int value2;

    public PaneScaffoldContent(PaneScaffoldDirective directive, ThreePaneScaffoldState state, Function3 content1,
            Function3 content2, Modifier modifier, Function3 content3, Function4 content4,
            PaneExpansionState expansionState, int value1, int value2, int selector) {
        this.selector = selector;
        this.directive = directive;
        this.state = state;
        this.content1 = content1;
        this.content2 = content2;
        this.modifier = modifier;
        this.content3 = content3;
        this.content4 = content4;
        this.expansionState = expansionState;
        this.value1 = value1;
        this.value2 = value2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 targets ListDetailPaneScaffoldKt and every other value targets
        // SupportingPaneScaffoldKt. The second argument is unboxed, so null there throws
        // NullPointerException.
        switch (this.selector) {
            case 0:
                return ListDetailPaneScaffoldKt.d(this.directive, this.state, this.content1, this.content2, this.modifier, this.content3, this.content4, this.expansionState, this.value1, this.value2, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SupportingPaneScaffoldKt.d(this.directive, this.state, this.content1, this.content2, this.modifier, this.content3, this.content4, this.expansionState, this.value1, this.value2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
