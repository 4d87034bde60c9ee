/*
 * Replays a call to OutlinedTextFieldKt.a or TextFieldKt.a with a stored argument set, for use
 * where the Composer and an int arrive later. The constructor copies twenty-three values plus a
 * kind. invoke passes those values in the same order to either target and adds the Composer and
 * the unboxed int at the end. The two branches differ only in the target they call.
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

public final class TextFieldContent implements Function2 {
    /**
     * 0 selects OutlinedTextFieldKt; every other value, negatives included, selects TextFieldKt.
     */
    public final int kind;
    public final String text;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    /**
     * label, placeholder, leading and trailing are stored as Function2 values and passed on
     * without being called here.
     */
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leading;
    public final Function2 trailing;
    public final boolean isError;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * paddingX, paddingY and extra are three plain ints placed after colors in both calls; nothing
     * in this class reads or checks them.
     */
    public final int paddingX;
    public final int paddingY;
    public final int extra;

    /**
     * Parameters map one-to-one to fields in declaration order, except the final int i6, which is
     * stored as kind and not passed on.
     */
    public TextFieldContent(String str, Function1 function1, Modifier modifier, boolean z, boolean z2, TextStyle textStyle, Function2 function2, Function2 function22, Function2 function23, Function2 function24, boolean z3, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean z4, int i, int i2, MutableInteractionSource mutableInteractionSource, Shape shape, TextFieldColors textFieldColors, int i3, int i4, int i5, int i6) {
        this.kind = i6;
        this.text = str;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.readOnly = z2;
        this.textStyle = textStyle;
        this.label = function2;
        this.placeholder = function22;
        this.leading = function23;
        this.trailing = function24;
        this.isError = z3;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = z4;
        // i goes to maxLines and i2 to minLines, and they keep that order in both calls.
        this.maxLines = i;
        this.minLines = i2;
        this.interactionSource = mutableInteractionSource;
        this.shape = shape;
        this.colors = textFieldColors;
        this.paddingX = i3;
        this.paddingY = i4;
        this.extra = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches unbox obj2 with intValue, so a null second argument throws
        // NullPointerException before either target runs, and the Composer cast is evaluated just
        // before it.
        switch (this.kind) {
            case 0:
                return OutlinedTextFieldKt.a(this.text, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leading, this.trailing, this.isError, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, this.paddingX, this.paddingY, this.extra, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TextFieldKt.a(this.text, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leading, this.trailing, this.isError, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, this.paddingX, this.paddingY, this.extra, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
