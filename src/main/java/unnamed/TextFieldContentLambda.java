/*
 * Captures the full parameter set of a state-based Material text field and replays it when invoked
 * with a Composer and an int. kind picks the target: 0 goes to OutlinedTextFieldKt.i, and any
 * other value goes to TextFieldKt.d. Both calls receive the captured fields in the same order as
 * the constructor parameters, followed by the Composer and the int, so every invocation passes
 * identical settings.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda implements Function2 {
    // Selects between the outlined and the filled text field.
    public final int kind;
    public final ScrollState scrollState;
    public final TextStyle textStyle;
    public final Function2 trailingIcon;
    public final MutableInteractionSource interactionSource;
    public final Modifier modifier;
    public final boolean enabled;
    public final KeyboardActionHandler keyboardActionHandler;
    public final TextFieldLineLimits lineLimits;
    public final Function2 label;
    public final Shape shape;
    public final Function2 placeholder;
    public final TextFieldState state;
    /**
     * maxLines, visualTransformationFlags and minLines are passed as the three ints just before
     * the Composer, in that order.
     */
    public final int maxLines;
    public final int visualTransformationFlags;
    public final TextFieldColors colors;
    public final boolean readOnly;
    public final Function2 leadingIcon;
    public final boolean singleLine;
    public final InputTransformation inputTransformation;
    public final OutputTransformation outputTransformation;
    public final KeyboardOptions keyboardOptions;
    public final int minLines;

    /**
     * The parameter order mirrors the argument order of both target calls, with kind added at the
     * end. Keeping the two in step matters because neighbouring parameters share types, such as
     * the four Function2 slots and the three trailing ints, so a swapped pair would still compile.
     */
    public TextFieldContentLambda(TextFieldState state, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, boolean singleLine, InputTransformation inputTransformation,
            OutputTransformation outputTransformation, KeyboardOptions keyboardOptions,
            KeyboardActionHandler keyboardActionHandler, TextFieldLineLimits lineLimits, ScrollState scrollState,
            Shape shape, TextFieldColors colors, MutableInteractionSource interactionSource, int maxLines,
            int visualTransformationFlags, int minLines, int kind) {
        // kind is the only captured value that is not forwarded to the target.
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.singleLine = singleLine;
        this.inputTransformation = inputTransformation;
        this.outputTransformation = outputTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActionHandler = keyboardActionHandler;
        this.lineLimits = lineLimits;
        this.scrollState = scrollState;
        this.shape = shape;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.maxLines = maxLines;
        this.visualTransformationFlags = visualTransformationFlags;
        this.minLines = minLines;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (kind) {
            case 0: {
                // label, placeholder, leadingIcon and trailingIcon are all Function2, so if they
                // were reordered here the compiler would not report it; the order must follow the
                // constructor's.
                return OutlinedTextFieldKt.i(state, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, singleLine, inputTransformation, outputTransformation, keyboardOptions, keyboardActionHandler, lineLimits, scrollState, shape, colors, interactionSource, maxLines, visualTransformationFlags, minLines, (Composer)o, (int)o2);
            }
            default: {
                // Reached by kind 1 and by any other non-zero value, such as -1, which builds the
                // filled field instead of the outlined one.
                return TextFieldKt.d(state, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, singleLine, inputTransformation, outputTransformation, keyboardOptions, keyboardActionHandler, lineLimits, scrollState, shape, colors, interactionSource, maxLines, visualTransformationFlags, minLines, (Composer)o, (int)o2);
            }
        }
    }
}
