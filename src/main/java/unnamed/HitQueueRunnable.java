package unnamed;

import com.adobe.marketing.mobile.services.PersistentHitQueue;

/**
 * Runs one of two static PersistentHitQueue methods on the captured queue when executed as a
 * Runnable, so the call can be scheduled and run later.
 */
public final class HitQueueRunnable implements Runnable {

    public final int variant;
    public final PersistentHitQueue queue;

    public HitQueueRunnable(PersistentHitQueue queue, int variant) {
        this.variant = variant;
        this.queue = queue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variant 0 calls a and any other value calls b.
        switch (this.variant) {
            case 0:
                PersistentHitQueue.a(this.queue);
                break;
            default:
                PersistentHitQueue.b(this.queue);
                break;
        }
    }
}
