/*
 * Packs the arguments for one of three AppBarKt calls into an object that can be run later as a
 * Kotlin Function2 taking a Composer and a boxed int. Each constructor fixes variant at 0, 1 or 2
 * and stores its arguments. invoke switches on variant to pick AppBarKt.b, c or d, and casts the
 * two shared Object fields back to the types that constructor stored. All fields are final, so an
 * instance replays the same arguments every time it is invoked.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarLambda implements Function2 {

    /**
     * Chooses the branch in invoke and tells which constructor built the instance, and so what the
     * two shared Object fields hold.
     */
    public final int variant;
    public final long backgroundColor;
    public final long contentColor;
    public final float elevation;
    // PaddingValues for variants 0 and 1, a Function2 slot for variant 2
    public final Object paddingOrSlot;
    // Shape for variants 0 and 1, a Function2 slot for variant 2
    public final Object shapeOrSlot;
    public final WindowInsets windowInsets;
    public final Modifier modifier;
    public final Function3 content;
    public final int changed;
    public final int defaultFlags;

    /**
     * Variant 0: the arguments are stored in the same order AppBarKt.b receives them in invoke.
     */
    public AppBarLambda(long backgroundColor, long contentColor, float elevation, PaddingValues paddingValues, Shape shape, WindowInsets windowInsets, Modifier modifier, Function3 content, int changed, int defaultFlags) {
        this.variant = 0;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.paddingOrSlot = paddingValues;
        this.shapeOrSlot = shape;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 1 takes the same parameter types as the variant 0 constructor, and only their order
     * tells the two overloads apart at a call site. invoke passes the values to AppBarKt.c in the
     * same order it uses for b.
     */
    public AppBarLambda(WindowInsets windowInsets, Modifier modifier, long backgroundColor, long contentColor, Shape shape, float elevation, PaddingValues paddingValues, Function3 content, int changed, int defaultFlags) {
        this.variant = 1;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.shapeOrSlot = shape;
        this.elevation = elevation;
        this.paddingOrSlot = paddingValues;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 2: both slots have type Function2, so swapping firstSlot and secondSlot at a call
     * site compiles and passes them swapped to AppBarKt.d.
     */
    public AppBarLambda(Function2 firstSlot, WindowInsets windowInsets, Modifier modifier, Function2 secondSlot, Function3 content, long backgroundColor, long contentColor, float elevation, int changed, int defaultFlags) {
        this.variant = 2;
        this.paddingOrSlot = firstSlot;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.shapeOrSlot = secondSlot;
        this.content = content;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The second argument is unboxed through a cast to Integer, so null throws
     * NullPointerException and any other type throws ClassCastException before AppBarKt is
     * reached. The stored changed and defaultFlags go alongside it unchanged.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedInt) {
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) composer;
                return AppBarKt.b(this.backgroundColor, this.contentColor, this.elevation, (PaddingValues) this.paddingOrSlot, (Shape) this.shapeOrSlot, this.windowInsets, this.modifier, this.content, this.changed, this.defaultFlags, composer2, ((Integer) changedInt).intValue());
            case 1:
                Composer composer3 = (Composer) composer;
                return AppBarKt.c(this.backgroundColor, this.contentColor, this.elevation, (PaddingValues) this.paddingOrSlot, (Shape) this.shapeOrSlot, this.windowInsets, this.modifier, this.content, this.changed, this.defaultFlags, composer3, ((Integer) changedInt).intValue());
            // Only the third constructor sets variant 2, and it alone stores Function2 values in
            // the shared fields, which is what lets the Function2 casts below succeed.
            default:
                Composer composer4 = (Composer) composer;
                return AppBarKt.d((Function2) this.paddingOrSlot, this.windowInsets, this.modifier, (Function2) this.shapeOrSlot, this.content, this.backgroundColor, this.contentColor, this.elevation, this.changed, this.defaultFlags, composer4, ((Integer) changedInt).intValue());
        }
    }
}
