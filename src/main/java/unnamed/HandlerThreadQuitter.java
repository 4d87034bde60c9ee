/*
 * Stops a HandlerThread's looper when run. Selector 0 calls quit, which discards pending messages.
 * Any other value calls quitSafely, which lets messages that are already due finish first.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadQuitter implements Runnable {
    public final int selector;
    public final HandlerThread thread;

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                this.thread.quit();
                break;
            default:
                this.thread.quitSafely();
                break;
        }
    }

    public HandlerThreadQuitter(HandlerThread handlerThread, int selector) {
        this.selector = selector;
        this.thread = handlerThread;
    }
}
