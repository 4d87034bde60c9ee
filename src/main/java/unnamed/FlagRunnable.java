/*
 * Runnable that hands one AtomicBoolean to a static helper chosen by the selector. The flag is
 * held by reference, so every runnable built with the same instance acts on the same flag.
 */
package unnamed;

import androidx.media3.effect.ExperimentalBitmapProcessor;
import androidx.work.ListenableFutureKt;
import androidx.work.WorkerKt;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagRunnable implements Runnable {
    public final int selector;
    public final AtomicBoolean flag;

    public FlagRunnable(AtomicBoolean flag, int selector){
        this.selector = selector;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Selectors 0, 1 and 2 each name a helper, and any other value runs the default one. run
        // returns nothing, so its only effects are whatever the helper does.
        switch(selector) {
            case 0:
                ExperimentalBitmapProcessor.l(flag);
                break;
            case 1:
                ExperimentalBitmapProcessor.c(flag);
                break;
            case 2:
                ListenableFutureKt.c(flag);
                break;
            default:
                WorkerKt.b(flag);
                break;
        }
    }
}
