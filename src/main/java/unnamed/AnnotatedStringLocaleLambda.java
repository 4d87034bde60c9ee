/*
 * Adapts four locale-aware calls that share the shape (LocaleList, String, int, int) to Function3.
 * The constructor fixes the LocaleList and which call runs, and invoke supplies the text and the
 * two ints.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.intl.LocaleList;

import kotlin.jvm.functions.Function3;

public final class AnnotatedStringLocaleLambda implements Function3 {
    // Selects which locale-aware text transform invoke() calls.
    public final int caseIndex;
    public final LocaleList locales;

    public AnnotatedStringLocaleLambda(int caseIndex, LocaleList locales) {
        this.caseIndex = caseIndex;
        this.locales = locales;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int caseIndex = this.caseIndex;
        String text = (String) first;
        // A null second or third argument throws NullPointerException on unboxing, and a
        // non-Integer throws ClassCastException.
        int firstInt = (Integer) second;
        int secondInt = (Integer) third;
        switch (caseIndex) {
            case 0:
                return AnnotatedStringKt.d(locales, text, firstInt, secondInt);
            case 1:
                return AnnotatedStringKt.a(locales, text, firstInt, secondInt);
            case 2:
                return AnnotatedStringKt.b(locales, text, firstInt, secondInt);
            // Any caseIndex other than 0, 1 or 2, such as 3 or -1, ends here.
            default:
                return AnnotatedStringKt.c(locales, text, firstInt, secondInt);
        }
    }
}
