/*
 * Captures the full argument list of a basic text field call and replays it when invoked with a
 * Composer and an int. The kind passed in picks which of two BasicTextFieldKt entry points is
 * called, and also how value is cast: kind 0 treats it as a String, anything else as a
 * TextFieldValue. The caller must therefore pair the kind with a value of the matching type. Every
 * other field is passed through unchanged and in the same order on both paths.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BasicTextFieldComposable implements Function2 {
    // 0 holds a String value, otherwise a TextFieldValue.
    public final int kind;
    public final Function3 decorationBox;
    /**
     * changed, changedHigh and defaults are stored only to be handed back unchanged as the last
     * three captured arguments of either call.
     */
    public final int changed;
    public final int changedHigh;
    public final int defaults;
    /**
     * Typed as Object because it holds a String when kind is 0 and a TextFieldValue otherwise. The
     * cast in invoke throws ClassCastException if the kind and the value type do not match.
     */
    public final Object value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;

    /**
     * Stores the arguments with no checks. kind comes last in the parameter list but is assigned
     * first, and nothing here ties it to the runtime type of value.
     */
    public BasicTextFieldComposable(Object value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush, Function3 decorationBox, int changed, int changedHigh, int defaults, int kind) {
        this.kind = kind;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changed = changed;
        this.changedHigh = changedHigh;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any kind other than 0, including negative values, takes the TextFieldValue path.
        switch (this.kind) {
            case 0:
                // The Composer comes from p1 and the int from unboxing p2, so invoke expects
                // exactly those two types in that order.
                return BasicTextFieldKt.a((String) this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, this.changed, this.changedHigh, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            default:
                return BasicTextFieldKt.j((TextFieldValue) this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, this.changed, this.changedHigh, this.defaults, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
