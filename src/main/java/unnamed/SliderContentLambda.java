/*
 * Stores the arguments of one of two SliderKt composable calls and runs that call when invoked
 * with a Composer and an int. Each constructor fixes the branch: the BoxScope one sets the index
 * to 1, and the List one sets it to 0. The shared content field holds whichever object was given.
 * The two calls take the same slider settings in different orders, so each branch reorders the
 * stored fields to match.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material.SliderColors;
import androidx.compose.material.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SliderContentLambda implements Function2 {
    /**
     * Set only by the constructors. It is 1 exactly when content is a BoxScope, so the casts in
     * invoke always match.
     */
    public final int values;
    /**
     * Either the BoxScope or the List, according to values.
     */
    public final Object content;
    public final Modifier modifier;
    public final float value;
    public final MutableInteractionSource interactionSource;
    public final SliderColors colors;
    public final boolean enabled;
    public final float size;
    public final int steps;

    public SliderContentLambda(BoxScope boxScope, Modifier modifier, float value, MutableInteractionSource interactionSource, SliderColors colors, boolean enabled, float size, int steps) {
        this.values = 1;
        this.content = boxScope;
        this.modifier = modifier;
        this.value = value;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.enabled = enabled;
        this.size = size;
        this.steps = steps;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.values) {
            case 0:
                {
                    List list = (List) this.content;
                    Composer composer = (Composer) p0;
                    // p1 is unboxed from Integer, so a null here throws a NullPointerException.
                    int intValue = (Integer) p1;
                    // Argument order follows the List constructor: enabled, value, list, colors,
                    // size, interaction source, modifier, steps, then the Composer and the int.
                    return SliderKt.a(enabled, value, list, colors, size, interactionSource, modifier, steps, composer, intValue);
                }
            default:
                {
                    BoxScope boxScope = (BoxScope) this.content;
                    Composer composer = (Composer) p0;
                    int intValue = (Integer) p1;
                    // Argument order follows the BoxScope constructor: scope, modifier, value,
                    // interaction source, colors, enabled, size, steps.
                    return SliderKt.k(boxScope, modifier, value, interactionSource, colors, enabled, size, steps, composer, intValue);
                }
        }
    }

    /**
     * Builds the List variant. Its parameters arrive in the order SliderKt.a takes them, so only
     * their storage is shared with the other constructor.
     */
    public SliderContentLambda(boolean enabled, float value, List list, SliderColors colors, float size, MutableInteractionSource interactionSource, Modifier modifier, int steps) {
        this.values = 0;
        this.enabled = enabled;
        this.value = value;
        this.content = list;
        this.colors = colors;
        this.size = size;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.steps = steps;
    }
}
