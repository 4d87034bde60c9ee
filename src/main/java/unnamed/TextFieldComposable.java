/*
 * Captures every argument of a Material text-field decoration call so it can run later as a
 * Compose Function2 taking a Composer and an Integer. The two constructors fix the kind: the first
 * stores a Function2 in extraArgument and gives kind 0, and the second stores a Shape there and
 * gives kind 1. invoke passes the shared fields, casts extraArgument back to its kind's type, and
 * calls TextFieldDefaults.a or TextFieldDefaults.d. All fields are final, so every invoke passes
 * the same captured values.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;

public final class TextFieldComposable implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1 and never from a caller argument, so it always
     * matches the type held in extraArgument.
     */
    public final int kind;
    public final TextFieldDefaults defaults;
    public final String text;
    public final Function2 content;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final VisualTransformation visualTransformation;
    public final InteractionSource interactionSource;
    public final boolean thirdFlag;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final Function2 fourthSlot;
    public final TextFieldColors colors;
    public final PaddingValues padding;
    // A Function2 for kind 0, a Shape for kind 1
    public final Object extraArgument;
    /**
     * Both branches pass the three ints after padding and the extra value, in the same order,
     * followed by the Composer and the unboxed Integer.
     */
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;

    public TextFieldComposable(TextFieldDefaults defaults, String text, Function2 content, boolean firstFlag, boolean secondFlag, VisualTransformation visualTransformation, InteractionSource interactionSource, boolean thirdFlag, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, Function2 fourthSlot, TextFieldColors colors, PaddingValues padding, Function2 extraArgument, int firstInt, int secondInt, int thirdInt) {
        this.kind = 0;
        this.defaults = defaults;
        this.text = text;
        this.content = content;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.thirdFlag = thirdFlag;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.colors = colors;
        this.padding = padding;
        this.extraArgument = extraArgument;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object number) {
        switch (this.kind) {
            case 0:
                // This cast holds because only the first constructor sets kind 0, and it accepts
                // only a Function2 for this slot.
                Function2 function2 = (Function2) this.extraArgument;
                // For a, the function comes after padding; the Integer argument must be non-null
                // or unboxing throws.
                return TextFieldDefaults.a(this.defaults, this.text, this.content, this.firstFlag, this.secondFlag, this.visualTransformation, this.interactionSource, this.thirdFlag, this.firstSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, this.colors, this.padding, function2, this.firstInt, this.secondInt, this.thirdInt, (Composer) composer, ((Integer) number).intValue());
            default:
                // Only the second constructor produces kind 1, and it stores a Shape here, so this
                // cast holds.
                Shape shape = (Shape) this.extraArgument;
                // For d, the Shape comes before colors and padding, unlike a, where the extra
                // value follows padding.
                return TextFieldDefaults.d(this.defaults, this.text, this.content, this.firstFlag, this.secondFlag, this.visualTransformation, this.interactionSource, this.thirdFlag, this.firstSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, shape, this.colors, this.padding, this.firstInt, this.secondInt, this.thirdInt, (Composer) composer, ((Integer) number).intValue());
        }
    }

    /**
     * Takes the same parameters as the first constructor, except that a Shape replaces the
     * trailing function and comes before colors.
     */
    public TextFieldComposable(TextFieldDefaults defaults, String text, Function2 content, boolean firstFlag, boolean secondFlag, VisualTransformation visualTransformation, InteractionSource interactionSource, boolean thirdFlag, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, Function2 fourthSlot, Shape shape, TextFieldColors colors, PaddingValues padding, int firstInt, int secondInt, int thirdInt) {
        this.kind = 1;
        this.defaults = defaults;
        this.text = text;
        this.content = content;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.thirdFlag = thirdFlag;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.extraArgument = shape;
        this.colors = colors;
        this.padding = padding;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }
}
