/*
 * Captures the arguments of one of five composable calls so they can be replayed later as a
 * Function2 taking a Composer and a boxed int. Each constructor fixes kind and stores its inputs
 * in shared fields, several of which are typed Object and hold different types per kind. invoke
 * reads kind, casts those fields back to the types that constructor stored, and forwards them with
 * the composer and the unboxed int to an app bar, navigation rail or surface function. The pairing
 * between constructor and branch keeps every cast valid.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MultiSlotComposable implements Function2 {
    public final int kind;
    /**
     * Holds a Function2 for kinds 0 and 4, WindowInsets for kinds 2 and 3, and a Shape for kind 1.
     */
    public final Object leading;
    public final Modifier modifier;
    /**
     * Holds a Function2 for kind 0, PaddingValues for kinds 1 and 2, a Function3 for kind 3 and a
     * Shape for kind 4.
     */
    public final Object trailing;
    /**
     * Holds a Function3 for kinds 0 to 3 and a BorderStroke for kind 4.
     */
    public final Object bodyContent;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    /**
     * Every branch forwards both flag ints untouched, just before the composer.
     */
    public final int flags;
    public final int extraFlags;

    public MultiSlotComposable(Function2 function2, Modifier modifier, Function2 function22, Function3 function3, long j, long j2, float f, int i, int i2) {
        this.kind = 0;
        this.leading = function2;
        this.modifier = modifier;
        this.trailing = function22;
        this.bodyContent = function3;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevation = f;
        this.flags = i;
        this.extraFlags = i2;
    }

    /**
     * Builds kind 4, which the default branch replays as a surface; the shape goes into trailing
     * and the border into bodyContent.
     */
    public MultiSlotComposable(Modifier modifier, Shape shape, long j, long j2, BorderStroke borderStroke, float f, Function2 function2, int i, int i2) {
        this.kind = 4;
        this.modifier = modifier;
        this.trailing = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.bodyContent = borderStroke;
        this.elevation = f;
        this.leading = function2;
        this.flags = i;
        this.extraFlags = i2;
    }

    /**
     * Builds kind 3. bodyContent and trailing are both Function3 here, so swapping them would
     * still compile but would reorder the two content slots handed to the navigation rail.
     */
    public MultiSlotComposable(WindowInsets windowInsets, Modifier modifier, long j, long j2, float f, Function3 function3, Function3 function32, int i, int i2) {
        this.kind = 3;
        this.leading = windowInsets;
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevation = f;
        this.bodyContent = function3;
        this.trailing = function32;
        this.flags = i;
        this.extraFlags = i2;
    }

    public MultiSlotComposable(Modifier modifier, long j, long j2, Shape shape, float f, PaddingValues paddingValues, Function3 function3, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.leading = shape;
        this.elevation = f;
        this.trailing = paddingValues;
        this.bodyContent = function3;
        this.flags = i;
        this.extraFlags = i2;
    }

    public MultiSlotComposable(Modifier modifier, long j, long j2, float f, PaddingValues paddingValues, WindowInsets windowInsets, Function3 function3, int i, int i2) {
        this.kind = 2;
        this.leading = windowInsets;
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevation = f;
        this.trailing = paddingValues;
        this.bodyContent = function3;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // All branches share this variable, and each one unboxes the second argument, so a null
        // there throws NullPointerException before any target runs.
        int intValue;
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return AppBarKt.f((Function2) this.leading, this.modifier, (Function2) this.trailing, (Function3) this.bodyContent, this.containerColor, this.contentColor, this.elevation, this.flags, this.extraFlags, composer2, intValue);
            case 1:
                Composer composer3 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return AppBarKt.a(this.modifier, this.containerColor, this.contentColor, (Shape) this.leading, this.elevation, (PaddingValues) this.trailing, (Function3) this.bodyContent, this.flags, this.extraFlags, composer3, intValue);
            case 2:
                Composer composer4 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return AppBarKt.e((WindowInsets) this.leading, this.modifier, this.containerColor, this.contentColor, this.elevation, (PaddingValues) this.trailing, (Function3) this.bodyContent, this.flags, this.extraFlags, composer4, intValue);
            case 3:
                Composer composer5 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return NavigationRailKt.b((WindowInsets) this.leading, this.modifier, this.containerColor, this.contentColor, this.elevation, (Function3) this.bodyContent, (Function3) this.trailing, this.flags, this.extraFlags, composer5, intValue);
            // Only kind 4 reaches this branch, because the constructors above set no other value.
            default:
                Composer composer6 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return SurfaceKt.b(this.modifier, (Shape) this.trailing, this.containerColor, this.contentColor, (BorderStroke) this.bodyContent, this.elevation, (Function2) this.leading, this.flags, this.extraFlags, composer6, intValue);
        }
    }
}
