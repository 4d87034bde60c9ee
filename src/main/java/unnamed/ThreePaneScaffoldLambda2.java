/*
 * Captures the full argument list of a three-pane scaffold call and replays it when invoked as a
 * Compose function with a Composer and changed flags. The list holds the navigator, two pane
 * contents, a modifier, an extra pane, a tag, a drag handle, a pane expansion state and two ints.
 * Id 0 forwards to AndroidThreePaneScaffold_androidKt.a, and any other id forwards to b. Both
 * receive exactly the same arguments in the same order, so changing the id changes only the
 * target.
 */
package unnamed;

import androidx.compose.material3.adaptive.layout.PaneExpansionState;
import androidx.compose.material3.adaptive.navigation.AndroidThreePaneScaffold_androidKt;
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigator;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ThreePaneScaffoldLambda2 implements Function2 {
    public final int $id;
    public final ThreePaneScaffoldNavigator $navigator;
    /**
     * The pane contents are three-argument functions and the drag handle is a four-argument one.
     * This class stores them and passes them on without calling them.
     */
    public final Function3 $firstPane;
    public final Function3 $secondPane;
    public final Modifier $modifier;
    public final Function3 $extraPane;
    public final String $tag;
    public final Function4 $dragHandle;
    public final PaneExpansionState $paneExpansionState;
    /**
     * These two ints sit just before the Composer in both calls; here they are only forwarded.
     */
    public final int $updateEvery;
    public final int $updateEveryDelay;

    public ThreePaneScaffoldLambda2(ThreePaneScaffoldNavigator navigator, Function3 firstPane, Function3 secondPane, Modifier modifier, Function3 extraPane, String tag, Function4 dragHandle, PaneExpansionState paneExpansionState, int updateEvery, int updateEveryDelay, int id) {
        this.$id = id;
        this.$navigator = navigator;
        this.$firstPane = firstPane;
        this.$secondPane = secondPane;
        this.$modifier = modifier;
        this.$extraPane = extraPane;
        this.$tag = tag;
        this.$dragHandle = dragHandle;
        this.$paneExpansionState = paneExpansionState;
        this.$updateEvery = updateEvery;
        this.$updateEveryDelay = updateEveryDelay;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.$id) {
            case 0:
                return AndroidThreePaneScaffold_androidKt.a(this.$navigator, this.$firstPane, this.$secondPane, this.$modifier, this.$extraPane, this.$tag, this.$dragHandle, this.$paneExpansionState, this.$updateEvery, this.$updateEveryDelay, (Composer) composerObject, ((Integer) changedObject).intValue());
            default:
                return AndroidThreePaneScaffold_androidKt.b(this.$navigator, this.$firstPane, this.$secondPane, this.$modifier, this.$extraPane, this.$tag, this.$dragHandle, this.$paneExpansionState, this.$updateEvery, this.$updateEveryDelay, (Composer) composerObject, ((Integer) changedObject).intValue());
        }
    }
}
