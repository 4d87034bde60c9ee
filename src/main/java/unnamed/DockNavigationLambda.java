/*
 * Replays one of two composables that take a Modifier and a three-argument content lambda, as a
 * Compose Function2 over a Composer and an Integer. The constructor captures the modifier, the
 * content and two flag words. invoke unpacks the Composer and Integer first, then passes
 * everything to DockButtonKt.updateDockButton when switchingField is 0, or to the navigation-bar
 * function in NavigationKt otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.NavigationKt;
import com.ibm.events.android.wimbledon.designsystem.components.button.DockButtonKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DockNavigationLambda implements Function2 {
    public final Function3 content;
    public final int changedFlags;
    public final int defaultFlags;
    public final Modifier modifier;
    public final int switchingField;

    public DockNavigationLambda(Modifier modifier, Function3 content, int changedFlags, int defaultFlags, int switchingField) {
        this.switchingField = switchingField;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object changed, Object changedDefault) {
        int kind = this.switchingField;
        // Casting before the switch lets both branches share one Composer and one unboxed Integer.
        // A second argument that is not an Integer throws before any branch runs.
        Composer composer = (Composer) changed;
        int intValue = ((Integer) changedDefault).intValue();
        switch (kind) {
            case 0:
                return DockButtonKt.updateDockButton(this.modifier, this.content, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                return NavigationKt.wimNavigationBarUpdate(this.modifier, this.content, this.changedFlags, this.defaultFlags, composer, intValue);
        }
    }
}
