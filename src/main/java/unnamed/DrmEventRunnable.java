/*
 * Binds a DRM session event dispatcher to one listener as a Runnable, so a single notification can
 * be posted and run later on a thread the caller chooses. The selector decides which of four
 * static dispatcher routines runs: 0, 1 and 2 are listed, and any other value reaches the last
 * one.
 */
package unnamed;

import com.getstoryteller.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmEventRunnable implements Runnable {

    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;
    public final int kind;

    public DrmEventRunnable(DrmSessionEventListener.EventDispatcher dispatcher, DrmSessionEventListener listener, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                DrmSessionEventListener.EventDispatcher.c(dispatcher, listener);
                break;
            case 1:
                DrmSessionEventListener.EventDispatcher.d(dispatcher, listener);
                break;
            case 2:
                DrmSessionEventListener.EventDispatcher.a(dispatcher, listener);
                break;
            default:
                DrmSessionEventListener.EventDispatcher.f(dispatcher, listener);
                break;
        }
    }
}
