/*
 * Runnable that passes a SettableFuture and a ListenableFuture, captured at construction, to a
 * static Util helper. Kind 0 uses the Util class imported here, and any other kind uses the
 * androidx media3 Util.
 */
package unnamed;

import com.getstoryteller.media3.common.util.Util;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class FuturePropagator implements Runnable {
    // Selects which Util implementation handles the futures.
    public final int kind;
    public final SettableFuture resultFuture;
    public final ListenableFuture sourceFuture;

    public FuturePropagator(SettableFuture resultFuture, ListenableFuture sourceFuture, int kind) {
        this.kind = kind;
        this.resultFuture = resultFuture;
        this.sourceFuture = sourceFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects the imported Util; 1, -1 and every other value select the fully qualified
        // androidx one.
        switch (this.kind) {
            case 0:
                Util.a(this.resultFuture, this.sourceFuture);
                return;
            default:
                androidx.media3.common.util.Util.b(this.resultFuture, this.sourceFuture);
                return;
        }
    }
}
