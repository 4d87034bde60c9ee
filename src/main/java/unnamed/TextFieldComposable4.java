/*
 * Captures the full argument list of either a basic text composable or an input field composable,
 * so invoke can repeat the call with a Composer and an int. Both constructors fill the same
 * fields, and each hard-codes the id that invoke switches on. A field whose name joins two roles
 * with Or holds the first role's type for id 0 and the second's for id 1, and invoke casts it back
 * to match.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import com.ibm.events.android.wimbledon.designsystem.components.inputfield.InputFieldKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable4 implements Function2 {

    // 0 restarts the basic text composable, 1 restarts the input field
    public final int id;
    public final Modifier modifier;
    /**
     * Typed as CharSequence so it can hold the AnnotatedString for id 0 and the String for id 1;
     * invoke casts it to one or the other.
     */
    public final CharSequence text;
    /**
     * For id 0 this is the third argument of the basic text call. For id 1 it is the last
     * Function1, passed after the keyboard actions.
     */
    public final Function1 callback;
    /**
     * Flag positions follow each target's parameter list. For id 0, firstFlag precedes the map and
     * secondFlag sits between firstInt and secondInt. For id 1, both flags come right after the
     * three ints.
     */
    public final boolean firstFlag;
    public final Object mapOrText;
    public final Object styleOrText;
    public final int firstInt;
    public final boolean secondFlag;
    public final int secondInt;
    public final int thirdInt;
    public final Object resolverOrText;
    public final Object selectionOrText;
    public final Object colorOrKeyboardOptions;
    public final Object callbackOrText;
    public final Object autoSizeOrKeyboardActions;
    /**
     * changed, changed1 and defaults are passed last before the Composer, in the same order for
     * both targets.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Sets id 1. The six Strings go to text, callbackOrText, mapOrText, styleOrText,
     * resolverOrText and selectionOrText, and invoke reads them back in that order, so the input
     * field gets them in the order given here.
     */
    public TextFieldComposable4(Modifier modifier, String str, String str2, String str3, String str4, String str5, int i, int i2, int i3, boolean z, boolean z2, String str6, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Function1 function1, int i4, int i5, int i6) {
        this.id = 1;
        this.modifier = modifier;
        this.text = str;
        this.callbackOrText = str2;
        this.mapOrText = str3;
        this.styleOrText = str4;
        this.resolverOrText = str5;
        this.firstInt = i;
        this.secondInt = i2;
        this.thirdInt = i3;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.selectionOrText = str6;
        this.colorOrKeyboardOptions = keyboardOptions;
        this.autoSizeOrKeyboardActions = keyboardActions;
        this.callback = function1;
        this.changed = i4;
        this.changed1 = i5;
        this.defaults = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the shared Object fields back to the types that the constructor
        // setting that id stored. A null field passes its cast and reaches the target as null.
        switch (this.id) {
            case 0:
                return BasicTextKt.m(this.modifier, (AnnotatedString) this.text, this.callback, this.firstFlag, (Map) this.mapOrText, (TextStyle) this.styleOrText, this.firstInt, this.secondFlag, this.secondInt, this.thirdInt, (FontFamily.Resolver) this.resolverOrText, (SelectionController) this.selectionOrText, (ColorProducer) this.colorOrKeyboardOptions, (Function1) this.callbackOrText, (TextAutoSize) this.autoSizeOrKeyboardActions, this.changed, this.changed1, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return InputFieldKt.inputFieldRecompose(this.modifier, (String) this.text, (String) this.callbackOrText, (String) this.mapOrText, (String) this.styleOrText, (String) this.resolverOrText, this.firstInt, this.secondInt, this.thirdInt, this.firstFlag, this.secondFlag, (String) this.selectionOrText, (KeyboardOptions) this.colorOrKeyboardOptions, (KeyboardActions) this.autoSizeOrKeyboardActions, this.callback, this.changed, this.changed1, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Sets id 0. The second Function1 goes into callbackOrText, apart from callback, and the
     * TextAutoSize goes into autoSizeOrKeyboardActions.
     */
    public TextFieldComposable4(Modifier modifier, AnnotatedString annotatedString, Function1 function1, boolean z, Map map, TextStyle textStyle, int i, boolean z2, int i2, int i3, FontFamily.Resolver resolver, SelectionController selectionController, ColorProducer colorProducer, Function1 function12, TextAutoSize textAutoSize, int i4, int i5, int i6) {
        this.id = 0;
        this.modifier = modifier;
        this.text = annotatedString;
        this.callback = function1;
        this.firstFlag = z;
        this.mapOrText = map;
        this.styleOrText = textStyle;
        this.firstInt = i;
        this.secondFlag = z2;
        this.secondInt = i2;
        this.thirdInt = i3;
        this.resolverOrText = resolver;
        this.selectionOrText = selectionController;
        this.colorOrKeyboardOptions = colorProducer;
        this.callbackOrText = function12;
        this.autoSizeOrKeyboardActions = textAutoSize;
        this.changed = i4;
        this.changed1 = i5;
        this.defaults = i6;
    }
}
