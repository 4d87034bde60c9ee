package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Hands each event to com.torsano.k.a, together with the callback and delegate.
 */
public final class ForwardingEventListener implements com.torsano.j {
    public final Function1 callback;
    public final com.torsano.j delegate;

    public ForwardingEventListener(com.torsano.j delegate, Function1 callback) {
        this.callback = callback;
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(com.torsano.i event) {
        com.torsano.k.a(this.callback, this.delegate, event);
    }
}
