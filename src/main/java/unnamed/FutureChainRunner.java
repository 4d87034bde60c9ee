/*
 * Runnable that passes a captured ListenableFuture, SettableFuture and AsyncFunction, in that
 * order, to one of two static helpers that are both named Util but live in different packages.
 * Kind 0 uses the Util in com.getstoryteller.media3.common.util. Every other kind uses
 * androidx.media3.common.util.Util, so the two targets share only a name.
 */
package unnamed;

import com.getstoryteller.media3.common.util.Util;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class FutureChainRunner implements Runnable {
    public final int kind;
    public final AsyncFunction function;
    public final ListenableFuture future;
    public final SettableFuture settableFuture;

    public FutureChainRunner(ListenableFuture listenableFuture, SettableFuture settableFuture2, AsyncFunction asyncFunction, int i) {
        this.kind = i;
        this.future = listenableFuture;
        this.settableFuture = settableFuture2;
        this.function = asyncFunction;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Util.d(this.future, this.settableFuture, this.function);
                return;
            default:
                androidx.media3.common.util.Util.c(this.future, this.settableFuture, this.function);
                return;
        }
    }
}
