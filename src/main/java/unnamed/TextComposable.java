/*
 * Stores the arguments of a basic text call so it can be replayed from a Composer and an int. Two
 * fields change meaning with the variant. For variant 0, text is an AnnotatedString and
 * inlineContentOrColor a Map of inline content; for any other variant they are a String and a
 * ColorProducer. Invoke casts those two fields and forwards them, with the shared layout options
 * and flag ints, to BasicTextKt.q or BasicTextKt.b.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared recompose lambda for text; variant 0 uses annotated text with inline content, otherwise plain text with a color.
public final class TextComposable implements Function2 {
    public final int variant;
    /**
     * Declared as CharSequence so both an AnnotatedString and a String fit. The stored type must
     * match the variant, or invoke throws ClassCastException.
     */
    public final CharSequence text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    /**
     * A Map for variant 0 and a ColorProducer otherwise. A null here passes either cast, since
     * casting null never throws in Java.
     */
    public final Object inlineContentOrColor;
    public final int changed;
    public final int defaults;

    public TextComposable(CharSequence text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContentOrColor, int changed, int defaults, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContentOrColor = inlineContentOrColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                AnnotatedString annotatedString = (AnnotatedString) this.text;
                Map inlineContent = (Map) this.inlineContentOrColor;
                Composer composer = (Composer) p1;
                return BasicTextKt.q(annotatedString, this.modifier, this.style, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, inlineContent, this.changed, this.defaults, composer, ((Integer) p2).intValue());
            default:
                // Casting to String means a non-zero variant holding an AnnotatedString fails
                // here, even though both types are CharSequence.
                String plainText = (String) this.text;
                ColorProducer colorProducer = (ColorProducer) this.inlineContentOrColor;
                Composer textComposer = (Composer) p1;
                return BasicTextKt.b(plainText, this.modifier, this.style, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, colorProducer, this.changed, this.defaults, textComposer, ((Integer) p2).intValue());
        }
    }
}
