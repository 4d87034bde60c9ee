/*
 * Completes at once: each run returns a future already resolved with null, so a caller waiting on
 * it goes on without delay.
 */
package unnamed;

import androidx.media3.session.ConnectedControllersManager;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ImmediateVoidCommand implements ConnectedControllersManager.AsyncCommand {
    @Override
    public final ListenableFuture run() {
        return Futures.immediateVoidFuture();
    }
}
