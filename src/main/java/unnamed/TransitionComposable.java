/*
 * Captures a receiver, one argument and a flag word, then replays a composable call as a Compose
 * Function2 over a Composer and an Integer. With selector 0 it calls Transition.a on an animation
 * Transition and its argument. Otherwise it calls
 * ThreePaneScaffoldPredictiveBackHandler_androidKt.a with a ThreePaneScaffoldNavigator and a
 * String.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigator;
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldPredictiveBackHandler_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TransitionComposable implements Function2 {
    public final int switchingField;
    /**
     * Typed Object because it holds a Transition or a ThreePaneScaffoldNavigator, depending on
     * switchingField. The argument is passed as any value for Transition but must be a String for
     * the other branch.
     */
    public final Object receiver;
    public final Object argument;
    public final int changedFlags;

    public TransitionComposable(Object receiver, Object argument, int changedFlags, int switchingField) {
        this.switchingField = switchingField;
        this.receiver = receiver;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object changed, Object changedDefault) {
        switch (this.switchingField) {
            case 0:
                return Transition.a((Transition) this.receiver, this.argument, this.changedFlags, (Composer) changed, ((Integer) changedDefault).intValue());
            default:
                return ThreePaneScaffoldPredictiveBackHandler_androidKt.a((ThreePaneScaffoldNavigator) this.receiver, (String) this.argument, this.changedFlags, (Composer) changed, ((Integer) changedDefault).intValue());
        }
    }
}
