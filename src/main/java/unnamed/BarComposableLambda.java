/*
 * Bundles the arguments of one of three bar calls into a Function2 so that a later call with a
 * Composer and an Integer can replay them. Each constructor stores its argument set and fixes
 * variant: 0 for the PaddingValues form, 1 for the WindowInsets form and 2 for the form with a
 * second Function3. invoke casts extra back to the type that constructor stored. It then forwards
 * every field, the composer and the unboxed int to AppBarKt.g, BottomNavigationKt.b or
 * NavigationRailKt.f. All fields are final and set once.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BarComposableLambda implements Function2 {
    // Selects which composable invoke restarts
    public final int variant;
    public final long backgroundColor;
    public final long contentColor;
    public final float elevation;
    // PaddingValues, WindowInsets or Function3 depending on the variant
    public final Object extra;
    public final Function3 content;
    /**
     * Passed on unchanged as the two ints just before the Composer in every target call, so the
     * order changedFlags then defaultFlags must match each target.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final Modifier modifier;

    /**
     * Variant 0 keeps the padding in extra, and invoke casts it back to PaddingValues for
     * AppBarKt.g.
     */
    public BarComposableLambda(Modifier modifier, long backgroundColor, long contentColor, float elevation, PaddingValues contentPadding, Function3 content, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.extra = contentPadding;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 1 keeps the WindowInsets in extra, and BottomNavigationKt.b takes them as its first
     * argument, ahead of the modifier.
     */
    public BarComposableLambda(Modifier modifier, long backgroundColor, long contentColor, float elevation, WindowInsets windowInsets, Function3 content, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.extra = windowInsets;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 2 stores content in content and extraContent in extra. NavigationRailKt.f receives
     * them in that order, so swapping the two constructor arguments swaps them in the call.
     */
    public BarComposableLambda(Modifier modifier, long backgroundColor, long contentColor, float elevation, Function3 content, Function3 extraContent, int changedFlags, int defaultFlags) {
        this.variant = 2;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = content;
        this.extra = extraContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // A null changed fails on unboxing and a non-Integer fails the cast, before any target is
        // called.
        switch (this.variant) {
            case 0:
                return AppBarKt.g(this.modifier, this.backgroundColor, this.contentColor, this.elevation, (PaddingValues) this.extra, this.content, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return BottomNavigationKt.b((WindowInsets) this.extra, this.modifier, this.backgroundColor, this.contentColor, this.elevation, this.content, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            // The constructors only ever set 0, 1 or 2, so this default branch serves variant 2.
            default:
                return NavigationRailKt.f(this.modifier, this.backgroundColor, this.contentColor, this.elevation, this.content, (Function3) this.extra, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
