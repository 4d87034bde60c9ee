/*
 * Captures every argument of a material drawer or bottom-sheet composable so the call can be
 * replayed later as a Function2 of (Composer, int). invoke casts the shared state field to the
 * state type the chosen variant expects, then passes the other captured values unchanged and in
 * the same order, followed by the composer and the int. Variant 0 draws through DrawerKt.k with a
 * DrawerState, variant 1 through DrawerKt.c with a BottomDrawerState, and any other value through
 * ModalBottomSheetKt.m with a ModalBottomSheetState.
 */
package unnamed;

import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DrawerStateContentLambda implements Function2 {
    public final int variant;

    /**
     * The main content lambda. It is passed first to every target, ahead of the modifier.
     */
    public final Function3 content;
    public final Modifier modifier;
    /**
     * A single field holds three possible state types, so its runtime class must match variant.
     * Otherwise the cast in invoke throws ClassCastException.
     */
    public final Object state;
    public final boolean gesturesEnabled;
    public final Shape shape;
    /**
     * elevation, the three colors and shape go to every target unchanged. No branch reads or
     * adjusts them.
     */
    public final float elevation;
    public final long backgroundColor;
    public final long contentColor;
    public final long scrimColor;
    public final Function2 drawerContent;
    /**
     * changed and changed1 are forwarded, in that order, as the two changed arguments of the
     * target, just before the composer.
     */
    public final int changed;
    public final int changed1;

    public DrawerStateContentLambda(final Function3 content, final Modifier modifier, final Object state, final boolean gesturesEnabled, final Shape shape, final float elevation, final long backgroundColor, final long contentColor, final long scrimColor, final Function2 drawerContent, final int changed, final int changed1, final int variant) {
        this.variant = variant;
        this.content = content;
        this.modifier = modifier;
        this.state = state;
        this.gesturesEnabled = gesturesEnabled;
        this.shape = shape;
        this.elevation = elevation;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.scrimColor = scrimColor;
        this.drawerContent = drawerContent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            // Runs for every variant other than 0 and 1, for example 2 or -1, and treats state as
            // a ModalBottomSheetState.
            default: {
                final ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState)this.state;
                final Composer composer = (Composer)o;
                // o2 is unboxed here, so it must be a non-null Integer. The same holds in the
                // other two branches.
                final int intValue = (int)o2;
                return ModalBottomSheetKt.m(this.content, this.modifier, modalBottomSheetState, this.gesturesEnabled, this.shape, this.elevation, this.backgroundColor, this.contentColor, this.scrimColor, this.drawerContent, this.changed, this.changed1, composer, intValue);
            }
            case 0: {
                final DrawerState drawerState = (DrawerState)this.state;
                final Composer composer2 = (Composer)o;
                final int intValue2 = (int)o2;
                return DrawerKt.k(this.content, this.modifier, drawerState, this.gesturesEnabled, this.shape, this.elevation, this.backgroundColor, this.contentColor, this.scrimColor, this.drawerContent, this.changed, this.changed1, composer2, intValue2);
            }
            case 1: {
                final BottomDrawerState bottomDrawerState = (BottomDrawerState)this.state;
                final Composer composer3 = (Composer)o;
                final int intValue3 = (int)o2;
                return DrawerKt.c(this.content, this.modifier, bottomDrawerState, this.gesturesEnabled, this.shape, this.elevation, this.backgroundColor, this.contentColor, this.scrimColor, this.drawerContent, this.changed, this.changed1, composer3, intValue3);
            }
        }
    }
}
