/*
 * Defers a material Surface call as a Function2, so it can be invoked later with a Composer and an
 * Integer while replaying every stored argument unchanged. The selector decides whether the
 * callback is treated as a no-argument or a one-argument function, and which SurfaceKt method
 * receives the values.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SurfaceComposable implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ boolean toggled;
    /**
     * Typed as kotlin.Function so it can hold either shape. Case 0 casts it to Function0 and any
     * other selector casts it to Function1, so a mismatched callback throws ClassCastException at
     * invoke.
     */
    public final /* synthetic */ Function onAction;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ Shape shape;
    /**
     * Colors are stored as raw long values and forwarded without conversion.
     */
    public final /* synthetic */ long color;
    public final /* synthetic */ long contentColor;
    public final /* synthetic */ BorderStroke border;
    public final /* synthetic */ float elevation;
    public final /* synthetic */ MutableInteractionSource interactionSource;
    public final /* synthetic */ Function2 content;
    /**
     * These three ints are passed through untouched, in the order the constructor received them,
     * ahead of the Composer and the unboxed Integer.
     */
    public final /* synthetic */ int changed;
    public final /* synthetic */ int changed1;
    public final /* synthetic */ int defaults;

    public /* synthetic */ SurfaceComposable(boolean toggled, Function onAction, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor, BorderStroke border, float elevation, MutableInteractionSource interactionSource, Function2 content, int changed, int changed1, int defaults, int kind) {
        this.kind = kind;
        this.toggled = toggled;
        this.onAction = onAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.border = border;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass the same fourteen stored values; only the callback cast and the
        // target, a or c, differ.
        switch (this.kind) {
            case 0:
                // A null second argument throws NullPointerException during unboxing, before
                // SurfaceKt.a is reached.
                return SurfaceKt.a(this.toggled, (Function0) this.onAction, this.modifier, this.enabled, this.shape, this.color, this.contentColor, this.border, this.elevation, this.interactionSource, this.content, this.changed, this.changed1, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SurfaceKt.c(this.toggled, (Function1) this.onAction, this.modifier, this.enabled, this.shape, this.color, this.contentColor, this.border, this.elevation, this.interactionSource, this.content, this.changed, this.changed1, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
