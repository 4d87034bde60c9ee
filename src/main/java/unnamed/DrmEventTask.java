/*
 * Packs a DRM event dispatcher and a listener into a Runnable so the call can be posted and run
 * later; run passes both to one of three static EventDispatcher helpers chosen by variant.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmEventTask implements Runnable {
    public final int variant;
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;

    public DrmEventTask(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int variant) {
        this.variant = variant;
        this.dispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variants 0 and 1 are named; 2 and any other value, including negatives, reach the
        // default helper, so a new case must be added above default.
        switch (this.variant) {
            case 0:
                DrmSessionEventListener.EventDispatcher.e(this.dispatcher, this.listener);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher.a(this.dispatcher, this.listener);
                return;
            default:
                DrmSessionEventListener.EventDispatcher.b(this.dispatcher, this.listener);
                return;
        }
    }
}
