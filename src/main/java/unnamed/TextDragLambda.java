/*
 * Binds a TextDragObserver to a one-argument callback for pointer input. On invoke, it passes the
 * observer and the event to a long-press handler or to one of two selection-gesture handlers, as
 * the constructor's variant chooses.
 */
package unnamed;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function1;

public final class TextDragLambda implements Function1 {
    // Selects which call this instance forwards to.
    public final int variant;
    public final TextDragObserver observer;

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 expects an Offset, while 1 and every other value expect a PointerInputChange.
        // The argument type must match the variant fixed at construction, or the cast throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return LongPressTextDragObserverKt.c(this.observer, (Offset) obj);
            case 1:
                return SelectionGesturesKt.b(this.observer, (PointerInputChange) obj);
            default:
                return SelectionGesturesKt.d(this.observer, (PointerInputChange) obj);
        }
    }

    public TextDragLambda(TextDragObserver textDragObserver, int i) {
        this.variant = i;
        this.observer = textDragObserver;
    }
}
