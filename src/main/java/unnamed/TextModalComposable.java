/*
 * Captures every parameter of a text modal composable so the modal can be invoked later as a
 * Function2 of a Composer and changed flags. Selector 0 calls the variant that takes plain String
 * body text, and any other value calls the variant that takes an AnnotatedString. Both receive the
 * same modifier, controller, text, click handler, color, shape, content slot and two ints.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.AnnotatedString;

import com.ibm.events.android.wimbledon.designsystem.components.modal.ModalController;
import com.ibm.events.android.wimbledon.designsystem.components.modal.TextModalKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class TextModalComposable implements Function2 {
    /**
     * Typed as CharSequence so one field can hold either a String or an AnnotatedString. The
     * selector must match what was stored, or the cast in invoke throws ClassCastException.
     */
    public final CharSequence annotatedText;
    public final long color;
    public final Function4 content;
    public final ModalController controller;
    public final int i1;
    public final int i2;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int selector;
    public final Shape shape;
    public final String text;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object k;
        switch (selector) {
            case 0:
                k = TextModalKt.k(this.modifier, this.controller, this.text, (String) this.annotatedText, this.onClick, this.color, this.shape, this.content, this.i1, this.i2, (Composer) obj, ((Integer) obj2).intValue());
                break;
            default:
                k = TextModalKt.g(this.modifier, this.controller, this.text, (AnnotatedString) this.annotatedText, this.onClick, this.color, this.shape, this.content, this.i1, this.i2, (Composer) obj, ((Integer) obj2).intValue());
                break;
        }
        return k;
    }

    /**
     * The selector is the last of the three trailing ints. The first two are stored as i1 and i2
     * and forwarded in that order.
     */
    public TextModalComposable(Modifier modifier, ModalController modalController, String str, CharSequence charSequence, Function0 function0, long color, Shape shape, Function4 function4, int i, int i2, int i3) {
        this.selector = i3;
        this.modifier = modifier;
        this.controller = modalController;
        this.text = str;
        this.annotatedText = charSequence;
        this.onClick = function0;
        this.color = color;
        this.shape = shape;
        this.content = function4;
        this.i1 = i;
        this.i2 = i2;
    }
}
