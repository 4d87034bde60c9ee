/*
 * Forwards a no-argument call to one of two long-press text drag helpers, each given the observer
 * captured at construction. Kind 0 uses the helper in its own case and every other kind uses the
 * default one.
 */
package unnamed;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;

import kotlin.jvm.functions.Function0;

public final class TextDragFunction implements Function0 {
    // Selects which observer call invoke makes.
    public final int kind;
    public final TextDragObserver observer;

    public TextDragFunction(TextDragObserver textDragObserver, int kind) {
        this.kind = kind;
        this.observer = textDragObserver;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Case 0 has a body and returns, so no code follows the switch.
        switch (this.kind) {
            default: {
                result = LongPressTextDragObserverKt.b(this.observer);
                return result;
            }
            case 0: {
                result = LongPressTextDragObserverKt.d(this.observer);
                return result;
            }
        }
    }
}
