/*
 * Delays one of two static calls on a BackgroundThreadStateHandler until the runnable is run,
 * using the handler and a value captured at construction.
 */
package unnamed;

import com.getstoryteller.media3.common.util.BackgroundThreadStateHandler;

public final class BackgroundStateRunnable implements Runnable {
    public final int kind;

    public BackgroundStateRunnable(BackgroundThreadStateHandler handler, Object value, int i) {
        this.kind = i;
        this.handler = handler;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls b and every other value calls c, both with the same handler and value, so
        // each run repeats the same call.
        switch (this.kind) {
            case 0:
                BackgroundThreadStateHandler.b(this.handler, this.value);
                break;
            default:
                BackgroundThreadStateHandler.c(this.handler, this.value);
                break;
        }
    }

    public final BackgroundThreadStateHandler handler;
    public final Object value;
}
