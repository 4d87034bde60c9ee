/*
 * Runs a future-completing helper as a Runnable, passing a settable future, a runnable and a
 * value. variant chooses between the imported Util class and the androidx media Util class.
 */
package unnamed;

import com.getstoryteller.media3.common.util.Util;
import com.google.common.util.concurrent.SettableFuture;

public final class FutureCompletionTask implements Runnable {
    // Selects which Util implementation completes the future.
    public final int variant;
    public final SettableFuture future;
    public final Runnable runnable;
    public final Object value;

    public FutureCompletionTask(SettableFuture future, Runnable runnable, Object value, int variant) {
        this.variant = variant;
        this.future = future;
        this.runnable = runnable;
        this.value = value;
    }

    @Override
    public final void run() {
        // Only 0 picks the imported Util. The fully qualified name on the default branch is needed
        // because both classes are named Util.
        switch (variant) {
            case 0:
                Util.e(this.future, this.runnable, this.value);
                break;
            default:
                androidx.media3.common.util.Util.a(this.future, this.runnable, this.value);
                break;
        }
    }
}
