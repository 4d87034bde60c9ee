/*
 * Captures every argument of a secure text field call so that call can be replayed through
 * Kotlin's Function2 with a fresh composer and flags. The constructor stores twenty inputs plus an
 * id. invoke casts the composer, unboxes the flags and passes all captured values in one fixed
 * order. The target is SecureTextFieldKt.b when id is 0 and SecureTextFieldKt.a for any other id.
 * Both branches send the identical argument list, so they differ only in the target.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material.SecureTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

// Recomposes a secure text field with the captured arguments, variant chosen by id.
public final class SecureTextFieldLambda implements Function2 {
    /**
     * Chooses only the target function; it is not forwarded with the other captured values.
     */
    public final int id;
    public final boolean singleLine;
    /**
     * changedA, changedB and changedC are passed straight through, in that order, after
     * interactionSource and before the composer. Swapping them would put the wrong values in those
     * positions.
     */
    public final int changedA;
    public final TextStyle textStyle;
    public final Function2 label;
    public final int changedB;
    public final InputTransformation inputTransformation;
    public final int changedC;
    public final Function2 trailingIcon;
    public final boolean enabled;
    public final TextFieldState state;
    public final Shape shape;
    public final Modifier modifier;
    public final TextFieldColors colors;
    public final KeyboardOptions keyboardOptions;
    public final Function2 placeholder;
    public final int maxLines;
    public final MutableInteractionSource interactionSource;
    public final Function2 leadingIcon;
    public final KeyboardActionHandler keyboardActions;
    /**
     * A char, carried to the target unchanged right after maxLines.
     */
    public final char mask;
    /**
     * Field declaration order differs from this parameter order, but the assignments go by name.
     * Only the argument order of the two SecureTextFieldKt calls has to match that function's
     * parameter list.
     */
    public SecureTextFieldLambda (TextFieldState textFieldState, Modifier modifier, boolean singleLine, TextStyle textStyle, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 label, boolean enabled, InputTransformation inputTransformation, int maxLines, char mask, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActionHandler, Shape shape, TextFieldColors textFieldColors, MutableInteractionSource mutableInteractionSource, int changedA, int changedB, int changedC, int id) {
        this.id = id;
        this.state = textFieldState;
        this.modifier = modifier;
        this.singleLine = singleLine;
        this.textStyle = textStyle;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.enabled = enabled;
        this.inputTransformation = inputTransformation;
        this.maxLines = maxLines;
        this.mask = mask;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActionHandler;
        this.shape = shape;
        this.colors = textFieldColors;
        this.interactionSource = mutableInteractionSource;
        this.changedA = changedA;
        this.changedB = changedB;
        this.changedC = changedC;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer;
        Object result;
        switch (this.id) {
            case 0: {
                composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                // Adding or removing a captured argument means changing the constructor and both
                // calls, and the two calls must keep the same order.
                result = SecureTextFieldKt.b(this.state, this.modifier, this.singleLine, this.textStyle, this.placeholder, this.leadingIcon, this.trailingIcon, this.label, this.enabled, this.inputTransformation, this.maxLines, this.mask, this.keyboardOptions, this.keyboardActions, this.shape, this.colors, this.interactionSource, this.changedA, this.changedB, this.changedC, composer, changed);
            	break;
            }
            default: {
                composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                result = SecureTextFieldKt.a(this.state, this.modifier, this.singleLine, this.textStyle, this.placeholder, this.leadingIcon, this.trailingIcon, this.label, this.enabled, this.inputTransformation, this.maxLines, this.mask, this.keyboardOptions, this.keyboardActions, this.shape, this.colors, this.interactionSource, this.changedA, this.changedB, this.changedC, composer, changed);
            }
        }
        return result;
    }
}
