/*
 * Wraps one of three static calls on a TextLinkScope as a Function0, so it can be evaluated later.
 * Selectors 0 and 1 call BasicTextKt, and any other value calls a static on TextLinkScope itself,
 * each with the stored scope.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;

import kotlin.jvm.functions.Function0;

public final class TextLinkScopeCheck implements Function0 {
    public final TextLinkScope scope;
    // Picks which check is evaluated on the scope.
    public final int selector;

    public TextLinkScopeCheck(TextLinkScope scope, int selector) {
        this.selector = selector;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // The scope is fixed at construction; invoke() takes no input and returns the chosen
        // call's result.
        return switch (selector) {
            case 0 -> BasicTextKt.e(scope);
            case 1 -> BasicTextKt.k(scope);
            default -> TextLinkScope.l(scope);
        };
    }
}
