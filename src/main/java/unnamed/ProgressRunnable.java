/*
 * Packages a target object and two long values as a Runnable, so the call can be posted elsewhere
 * and run later with the same arguments. The integer picks which of three static helpers receives
 * the payload and both values, in start-then-end order.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.RequestProgress;
import com.getstoryteller.media3.exoplayer.source.preload.PreCacheHelper;

public final class ProgressRunnable implements Runnable {
    public final Object payload;
    public final long start;
    public final long end;
    public final int switchId;

    /**
     * The int comes first and the payload last here, while start and end keep their relative
     * order.
     */
    public ProgressRunnable(int i, long j, long j2, Object obj) {
        this.switchId = i;
        this.payload = obj;
        this.start = j;
        this.end = j2;
    }

    @Override
    public final void run() {
        switch (this.switchId) {
            case 0:
                PreCacheHelper.a((PreCacheHelper) this.payload, this.start, this.end);
                return;
            case 1:
                androidx.media3.exoplayer.source.preload.PreCacheHelper.b((androidx.media3.exoplayer.source.preload.PreCacheHelper) this.payload, this.start, this.end);
                return;
            // Any switchId besides 0 and 1 treats the payload as a
            // GraphRequest.OnProgressCallback.
            default:
                RequestProgress.a((GraphRequest.OnProgressCallback) this.payload, this.start, this.end);
                return;
        }
    }
}
