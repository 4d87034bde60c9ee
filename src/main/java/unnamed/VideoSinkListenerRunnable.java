/*
 * Wraps one VideoSink.Listener notification as a Runnable, so it can be run later on whatever
 * thread or executor receives it.
 */
package unnamed;

import com.getstoryteller.media3.exoplayer.video.VideoSink;

public final class VideoSinkListenerRunnable implements Runnable {
    public final int kind;
    public final VideoSink.Listener listener;

    public VideoSinkListenerRunnable(VideoSink.Listener listener, int i) {
        this.kind = i;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 reports a frame available for rendering, 1 the first rendered frame, and any
        // other value a dropped frame; each run sends the notification again.
        switch (this.kind) {
            case 0:
                this.listener.onFrameAvailableForRendering();
                break;
            case 1:
                this.listener.onFirstFrameRendered();
                break;
            default:
                this.listener.onFrameDropped();
                break;
        }
    }
}
