/*
 * Posts one video-renderer event to an EventDispatcher as a Runnable, carrying a frame count and a
 * time in microseconds. Which constructor is used sets the variant, and the variant picks which of
 * two static dispatcher helpers run calls.
 */
package unnamed;

import com.getstoryteller.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoRenderEventTask implements Runnable {
    public final int variant;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final long timeUs;
    public final int frameCount;

    /**
     * Taking timeUs before frameCount always sets variant 1, so run calls helper c.
     */
    public VideoRenderEventTask(VideoRendererEventListener.EventDispatcher eventDispatcher, long timeUs, int frameCount) {
        this.variant = 1;
        this.dispatcher = eventDispatcher;
        this.timeUs = timeUs;
        this.frameCount = frameCount;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches pass the dispatcher, then the count, then the time, whatever the
        // constructor order was.
        switch (this.variant) {
            case 0:
                int count = this.frameCount;
                long time = this.timeUs;
                VideoRendererEventListener.EventDispatcher.g(this.dispatcher, count, time);
                return;
            default:
                long time2 = this.timeUs;
                int count2 = this.frameCount;
                VideoRendererEventListener.EventDispatcher.c(this.dispatcher, count2, time2);
                return;
        }
    }

    /**
     * Taking frameCount before timeUs always sets variant 0, so run calls helper g.
     */
    public VideoRenderEventTask(VideoRendererEventListener.EventDispatcher eventDispatcher, int frameCount, long timeUs) {
        this.variant = 0;
        this.dispatcher = eventDispatcher;
        this.frameCount = frameCount;
        this.timeUs = timeUs;
    }
}
