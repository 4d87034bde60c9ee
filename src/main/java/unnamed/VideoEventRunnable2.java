/*
 * Delivers a video renderer event through an EventDispatcher as a Runnable. run passes the stored
 * int and long to static method c for variant 0, or to g otherwise. The constructor used sets the
 * variant: int-then-long gives 0, long-then-int gives 1. Both methods still receive the int before
 * the long.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventRunnable2 implements Runnable {
    public final int variant;
    public final int intValue;
    public final long longValue;
    public final VideoRendererEventListener.EventDispatcher dispatcher;

    public VideoEventRunnable2(VideoRendererEventListener.EventDispatcher eventDispatcher, int intValue, long longValue) {
        this.variant = 0;
        this.dispatcher = eventDispatcher;
        this.intValue = intValue;
        this.longValue = longValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                int intValue = this.intValue;
                long longValue = this.longValue;
                VideoRendererEventListener.EventDispatcher.c(this.dispatcher, intValue, longValue);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.g(this.dispatcher, this.intValue, this.longValue);
                return;
        }
    }

    /**
     * Sets the same fields as the other constructor. Only the parameter order and the resulting
     * variant 1 differ.
     */
    public VideoEventRunnable2(VideoRendererEventListener.EventDispatcher eventDispatcher, long longValue, int intValue) {
        this.variant = 1;
        this.dispatcher = eventDispatcher;
        this.longValue = longValue;
        this.intValue = intValue;
    }
}
