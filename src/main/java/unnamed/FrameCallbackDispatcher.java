/*
 * Bridges a Choreographer frame callback to one of two handlers, passing on the frame time in
 * nanoseconds with a stored target whose type depends on kind.
 */
package unnamed;

public final class FrameCallbackDispatcher implements android.view.Choreographer.FrameCallback {
    public final int kind;

    public final Object target;

    public FrameCallbackDispatcher(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // The cast must match kind: 0 expects a CancellableContinuation and anything else a
        // Runnable, or the frame callback throws ClassCastException.
        switch (this.kind) {
            case 0:
                kotlinx.coroutines.android.HandlerDispatcherKt.a((kotlinx.coroutines.CancellableContinuation) this.target, frameTimeNanos);
                return;
            default:
                androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt.b((java.lang.Runnable) this.target, frameTimeNanos);
                return;
        }
    }
}
