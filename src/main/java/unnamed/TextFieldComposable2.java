/*
 * Holds the full argument set of one of four text-field composable calls and replays it when
 * invoked with a Composer and an int. Three constructors fill the same nineteen fields. The first
 * takes the caller's kind and stores basic text field arguments, the second sets kind 3 for the
 * input-field target, and the third sets kind 2 for the dropdown target. Several Object fields
 * hold different types depending on the kind, and invoke casts each one to what its branch
 * expects, so the field names fit only some kinds. Every field is final, so an instance replays
 * the same arguments each time.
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

import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DropdownInputFieldKt;
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.InputFieldKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldComposable2 implements Function2 {
    public final int kind;
    public final Function1 onValueChange;
    public final Modifier modifier;
    /**
     * text holds a TextFieldValue for kind 0 and a String for kinds 1 to 3.
     */
    public final Object text;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * For kinds 0 and 1, hint holds a TextStyle rather than a string; kinds 2 and 3 store a String
     * here.
     */
    public final Object hint;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    /**
     * transformation holds a VisualTransformation for kinds 0, 1 and 3, but the options List for
     * kind 2.
     */
    public final Object transformation;
    /**
     * For kinds 0 and 1, label, leading, trailing and decoration hold a Function1, a
     * MutableInteractionSource, a Brush and a Function3, in that order; kinds 2 and 3 store
     * Strings in all four.
     */
    public final Object label;
    public final Object leading;
    public final Object trailing;
    public final Object decoration;
    public final int minLines;
    public final int rows;
    public final int flags;

    /**
     * The last parameter becomes kind. This constructor stores the types that branches 0 and 1
     * cast to, so it must be given 0 or 1, with a TextFieldValue text for 0 and a String for 1.
     * With any other kind, invoke casts label, a Function1, to String and throws
     * ClassCastException unless label is null.
     */
    public TextFieldComposable2(Object text, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, VisualTransformation transformation, Function1 label, MutableInteractionSource leading, Brush trailing, Function3 decoration, int minLines, int rows, int flags, int i) {
        this.kind = i;
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.hint = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.transformation = transformation;
        this.label = label;
        this.leading = leading;
        this.trailing = trailing;
        this.decoration = decoration;
        this.minLines = minLines;
        this.rows = rows;
        this.flags = flags;
    }

    /**
     * Sets kind 3 and stores a VisualTransformation in transformation, which the default branch
     * casts back before calling the input-field target.
     */
    public TextFieldComposable2(Modifier modifier, String text, String label, String hint, String leading, String trailing, int maxLines, boolean enabled, boolean readOnly, boolean singleLine, String decoration, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Function1 onValueChange, VisualTransformation transformation, int minLines, int rows, int flags) {
        this.kind = 3;
        this.modifier = modifier;
        this.text = text;
        this.label = label;
        this.hint = hint;
        this.leading = leading;
        this.trailing = trailing;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.decoration = decoration;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.onValueChange = onValueChange;
        this.transformation = transformation;
        this.minLines = minLines;
        this.rows = rows;
        this.flags = flags;
    }

    /**
     * Sets kind 2 and uses the transformation field for the options list, which the dropdown
     * branch casts back to List.
     */
    public TextFieldComposable2(Modifier modifier, String text, String label, String hint, List options, String leading, String trailing, int maxLines, boolean enabled, boolean readOnly, boolean singleLine, String decoration, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Function1 onValueChange, int minLines, int rows, int flags) {
        this.kind = 2;
        this.modifier = modifier;
        this.text = text;
        this.label = label;
        this.hint = hint;
        this.transformation = options;
        this.leading = leading;
        this.trailing = trailing;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.decoration = decoration;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.onValueChange = onValueChange;
        this.minLines = minLines;
        this.rows = rows;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object $changed) {
        // $changed is unboxed with intValue, so a null second argument throws
        // NullPointerException. All casts in a branch are evaluated before the target is entered,
        // so a type mismatch also fails before any composable code runs.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 pass the same eighteen stored values in field order and differ
                // only in the cast of text and in the target; the Composer and the unboxed int
                // come last.
                return BasicTextFieldKt.q((TextFieldValue) this.text, this.onValueChange, this.modifier, this.enabled, this.readOnly, (TextStyle) this.hint, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, (VisualTransformation) this.transformation, (Function1) this.label, (MutableInteractionSource) this.leading, (Brush) this.trailing, (Function3) this.decoration, this.minLines, this.rows, this.flags, (Composer) composer, ((Integer) $changed).intValue());
            case 1:
                return BasicTextFieldKt.m((String) this.text, this.onValueChange, this.modifier, this.enabled, this.readOnly, (TextStyle) this.hint, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, (VisualTransformation) this.transformation, (Function1) this.label, (MutableInteractionSource) this.leading, (Brush) this.trailing, (Function3) this.decoration, this.minLines, this.rows, this.flags, (Composer) composer, ((Integer) $changed).intValue());
            case 2:
                // Kind 2 starts with modifier rather than text. For example, an options list given
                // to the third constructor is read back from transformation and passed fifth,
                // after hint and before leading.
                return DropdownInputFieldKt.dropdownInputFieldRestart(this.modifier, (String) this.text, (String) this.label, (String) this.hint, (List) this.transformation, (String) this.leading, (String) this.trailing, this.maxLines, this.enabled, this.readOnly, this.singleLine, (String) this.decoration, this.keyboardOptions, this.keyboardActions, this.onValueChange, this.minLines, this.rows, this.flags, (Composer) composer, ((Integer) $changed).intValue());
            default:
                // Kind 3 from the second constructor reaches here, as does any kind outside 0 to
                // 2. Here transformation is cast to VisualTransformation and passed fifteenth,
                // right after onValueChange.
                return InputFieldKt.inputFieldRestart(this.modifier, (String) this.text, (String) this.label, (String) this.hint, (String) this.leading, (String) this.trailing, this.maxLines, this.enabled, this.readOnly, this.singleLine, (String) this.decoration, this.keyboardOptions, this.keyboardActions, this.onValueChange, (VisualTransformation) this.transformation, this.minLines, this.rows, this.flags, (Composer) composer, ((Integer) $changed).intValue());
        }
    }
}
