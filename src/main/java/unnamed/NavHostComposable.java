/*
 * Holds every argument of a NavHost call so the call can be replayed as a Function2 of composer
 * and flags, with kind choosing one of three NavHostKt entry points. All three receive the same
 * controller, graph, modifier, alignment, five Function1 callbacks and two ints in identical
 * order. The Composer and the unboxed flags follow them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavHostComposable implements Function2 {
    public final int kind;
    public final NavHostController navHostController;
    public final NavGraph navGraph;
    public final Modifier modifier;
    public final Alignment alignment;
    /**
     * The five callbacks keep fixed positions: firstCallback is always the fifth argument and
     * fifthCallback the ninth. Swapping two fields therefore silently swaps the roles they play in
     * the target.
     */
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final Function1 fifthCallback;
    /**
     * The two stored ints are the tenth and eleventh arguments; the composer and the
     * runtime-supplied flags come after them.
     */
    public final int changed;
    public final int defaultFlags;

    public NavHostComposable(NavHostController navHostController, NavGraph navGraph, Modifier modifier, Alignment alignment, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.navHostController = navHostController;
        this.navGraph = navGraph;
        this.modifier = modifier;
        this.alignment = alignment;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Kinds 0 and 1 are explicit; 2 and any other value reach NavHostKt.e.
        switch (this.kind) {
            case 0:
                return NavHostKt.i(this.navHostController, this.navGraph, this.modifier, this.alignment, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.changed, this.defaultFlags, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return NavHostKt.f(this.navHostController, this.navGraph, this.modifier, this.alignment, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.changed, this.defaultFlags, (Composer) composer, ((Integer) flags).intValue());
            default:
                return NavHostKt.e(this.navHostController, this.navGraph, this.modifier, this.alignment, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.changed, this.defaultFlags, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
