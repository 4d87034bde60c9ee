/*
 * Holds a navigator, two transition functions and a MutableState. When called with an
 * AnimatedContentTransitionScope, it forwards all four plus the scope to one of two NavHostKt
 * statics picked by index and returns that result.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.MutableState;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function1;

public final class NavHostAnimationLambda implements Function1 {
    public final int index;
    public final ComposeNavigator navigator;
    public final Function1 primaryTransition;
    public final Function1 secondaryTransition;
    public final MutableState state;

    public NavHostAnimationLambda(ComposeNavigator navigator, Function1 primaryTransition, Function1 secondaryTransition, MutableState state, int index) {
        this.index = index;
        this.navigator = navigator;
        this.primaryTransition = primaryTransition;
        this.secondaryTransition = secondaryTransition;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 calls C and any other value calls b; the same captured objects are passed on
        // every call.
        switch (this.index) {
            case 0:
                // The unchecked cast requires the argument to be an
                // AnimatedContentTransitionScope.
                return NavHostKt.C(navigator, primaryTransition, secondaryTransition, state, (AnimatedContentTransitionScope) obj);
            default:
                return NavHostKt.b(navigator, primaryTransition, secondaryTransition, state, (AnimatedContentTransitionScope) obj);
        }
    }
}
