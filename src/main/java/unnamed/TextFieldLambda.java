/*
 * Carries the full argument list of a text field call so that a Function2 call with a Composer and
 * an Integer can replay it. The list covers the value, the callbacks, styling, keyboard settings,
 * interaction source, shape, colors and three int flag words. invoke sends the identical ordered
 * list to OutlinedTextFieldKt.h when variant is 0 and to TextFieldKt.f for every other value. Both
 * targets take the same order, so adding or reordering a field means changing the constructor and
 * both calls together.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    // Selects outlined (0) or filled text field
    public final int variant;
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean isError;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    /**
     * Stored as given; nothing here checks that it is positive or agrees with singleLine.
     */
    public final int maxLines;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * changedFlags, moreChangedFlags and defaultFlags are forwarded unchanged, in that order, as
     * the last ints before the Composer; each target's signature must match that order.
     */
    public final int changedFlags;
    public final int moreChangedFlags;
    public final int defaultFlags;

    /**
     * The variant comes last, after the three flag ints, so call sites passing four trailing ints
     * must keep the variant in final position.
     */
    public TextFieldLambda(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, int changedFlags, int moreChangedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.moreChangedFlags = moreChangedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Each call unboxes changed afresh; a null or non-Integer value throws before the text
        // field call is made.
        switch (this.variant) {
            case 0:
                return OutlinedTextFieldKt.h(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isError, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.interactionSource, this.shape, this.colors, this.changedFlags, this.moreChangedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return TextFieldKt.f(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isError, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.interactionSource, this.shape, this.colors, this.changedFlags, this.moreChangedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
