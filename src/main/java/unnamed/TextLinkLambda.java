/*
 * Binds a TextLinkScope and a callback to a one-argument function that forwards both, with the
 * cast argument, to one of two static helpers chosen by the mode fixed at construction.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public final class TextLinkLambda implements Function1 {
    public final TextLinkScope linkScope;
    public final Function1 onLayout;
    public final int mode;

    public TextLinkLambda(TextLinkScope textLinkScope, Function1 function1, int i) {
        this.mode = i;
        this.linkScope = textLinkScope;
        this.onLayout = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Function1 function1 = this.onLayout;
        TextLinkScope textLinkScope = this.linkScope;
        // Mode 0 expects a TextLayoutResult and calls BasicTextKt.g; any other mode expects a
        // DisposableEffectScope and calls TextLinkScope.c.
        switch (i) {
            case 0:
                return BasicTextKt.g(textLinkScope, function1, (TextLayoutResult) obj);
            default:
                return TextLinkScope.c(textLinkScope, function1, (DisposableEffectScope) obj);
        }
    }
}
