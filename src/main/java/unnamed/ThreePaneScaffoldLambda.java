/*
 * Captures the content lambda, scope, motion and scaffold value of a three-pane scaffold so that
 * Compose can call the stored set with a Composer and Int. The mode, taken from the constructor's
 * last argument, selects ThreePaneScaffoldKt.f for 0, c for 1 and d for anything else. All three
 * targets get the same arguments in the same order.
 */
package unnamed;

import androidx.compose.material3.adaptive.layout.ThreePaneMotion;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldKt;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldScopeImpl;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldValue;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ThreePaneScaffoldLambda implements Function2 {
    /**
     * The Function3 content is passed through untouched, and this class never invokes it itself.
     */
    public final Function3 content;
    public final int mode;
    public final ThreePaneMotion motion;
    public final ThreePaneScaffoldScopeImpl scope;
    public final ThreePaneScaffoldValue value;

    public ThreePaneScaffoldLambda(Function3 function3, ThreePaneScaffoldScopeImpl threePaneScaffoldScopeImpl, ThreePaneMotion threePaneMotion, ThreePaneScaffoldValue threePaneScaffoldValue, int i) {
        mode = i;
        this.content = function3;
        this.scope = threePaneScaffoldScopeImpl;
        this.motion = threePaneMotion;
        this.value = threePaneScaffoldValue;
    }

    /**
     * The Composer cast and the Integer unboxing happen before dispatch, so a bad argument fails
     * the same way in every mode.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                return ThreePaneScaffoldKt.f(content, scope, motion, value, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ThreePaneScaffoldKt.c(content, scope, motion, value, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ThreePaneScaffoldKt.d(content, scope, motion, value, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
