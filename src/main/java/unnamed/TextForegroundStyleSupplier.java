/*
 * Defers one of two static lookups on a TextForegroundStyle until invoke runs: kind 0 calls
 * TextForegroundStyle.a and any other kind calls TextForegroundStyle.b, both with the stored
 * style.
 */
package unnamed;

import androidx.compose.ui.text.style.TextForegroundStyle;

import kotlin.jvm.functions.Function0;

public final class TextForegroundStyleSupplier implements Function0 {
    // Selects which style lookup is performed.
    public final int kind;
    public final TextForegroundStyle style;

    public TextForegroundStyleSupplier(TextForegroundStyle style, int kind) {
        this.kind = kind;
        this.style = style;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                result = TextForegroundStyle.a(this.style);
                return result;
            default:
                result = TextForegroundStyle.b(this.style);
                return result;
        }
    }
}
