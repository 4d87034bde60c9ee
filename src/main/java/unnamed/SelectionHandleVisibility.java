/*
 * A no-argument function that asks one of two AndroidSelectionHandles_androidKt helpers about a
 * captured OffsetProvider and returns the answer as a Boolean.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;

import kotlin.jvm.functions.Function0;

public final class SelectionHandleVisibility implements Function0 {
    public final int kind;
    public final OffsetProvider provider;

    @Override
    public final Object invoke() {
        // Kind 0 uses i, and any other kind uses a; the result is boxed so that it can be returned
        // through Function0.
        return Boolean.valueOf(switch (this.kind) {
            default -> AndroidSelectionHandles_androidKt.a(this.provider);
            case 0 -> AndroidSelectionHandles_androidKt.i(this.provider);
        });
    }

    public SelectionHandleVisibility(final OffsetProvider provider, final int kind) {
        super();
        this.kind = kind;
        this.provider = provider;
    }
}
