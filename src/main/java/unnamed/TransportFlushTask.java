/*
 * Passes a stored TransportManager, when run, to one of two static TransportManager helpers chosen
 * by variant.
 */
package unnamed;

import com.google.firebase.perf.transport.TransportManager;

public final class TransportFlushTask implements Runnable {
    public final int variant;
    public final TransportManager manager;

    public TransportFlushTask(TransportManager transportManager, int variant) {
        this.variant = variant;
        this.manager = transportManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variant 0 calls e; any other value calls a.
        switch (this.variant) {
            case 0:
                TransportManager.e(this.manager);
                return;
            default:
                TransportManager.a(this.manager);
                return;
        }
    }
}
