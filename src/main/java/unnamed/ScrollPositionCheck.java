/*
 * Evaluates, on demand, one of two static routines over a text field's scroller position and
 * returns that routine's result unchanged. Selector 0 picks the first routine and any other value
 * the second; the same position instance is passed on every call.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1;
import androidx.compose.foundation.text.TextFieldScrollerPosition;

import kotlin.jvm.functions.Function0;

public final class ScrollPositionCheck implements Function0 {
    public final TextFieldScrollerPosition position;
    public final int kind;

    public ScrollPositionCheck(TextFieldScrollerPosition position, int kind) {
        this.kind = kind;
        this.position = position;
    }

    @Override
    public Object invoke() {
        return switch (kind) {
            case 0 -> TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.b(position);
            default -> TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.a(position);
        };
    }
}
