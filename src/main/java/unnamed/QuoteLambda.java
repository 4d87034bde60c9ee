/*
 * Holds the full argument list of a quote composable, a modifier, three strings, a style, a
 * variant and two ints, so that when invoked with a Composer and an Integer the captured values
 * are replayed to a QuoteKt function. Kind 0 replays to updateQuote and any other kind to
 * updateQuoteChanged, both with identical arguments in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.pal.components.quote.QuoteKt;
import com.ibm.events.android.wimbledon.pal.components.quote.QuoteStyle;
import com.ibm.events.android.wimbledon.pal.components.quote.QuoteVariant;

import kotlin.jvm.functions.Function2;

public final class QuoteLambda implements Function2 {
    // selects which call this instance forwards to
    public final int kind;
    public final Modifier modifier;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final QuoteStyle style;
    public final QuoteVariant variant;
    public final int firstIntArg;
    public final int secondIntArg;

    /**
     * The selector kind arrives last, after the two int arguments, so a misplaced int changes
     * which function is called rather than the quote content.
     */
    public QuoteLambda(Modifier modifier, String str, String str2, String str3, QuoteStyle quoteStyle, QuoteVariant quoteVariant, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.style = quoteStyle;
        this.variant = quoteVariant;
        this.firstIntArg = i;
        this.secondIntArg = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return QuoteKt.updateQuote(this.modifier, this.firstText, this.secondText, this.thirdText, this.style, this.variant, this.firstIntArg, this.secondIntArg, (Composer) obj, (Integer) obj2);
            default:
                return QuoteKt.updateQuoteChanged(this.modifier, this.firstText, this.secondText, this.thirdText, this.style, this.variant, this.firstIntArg, this.secondIntArg, (Composer) obj, (Integer) obj2);
        }
    }
}
