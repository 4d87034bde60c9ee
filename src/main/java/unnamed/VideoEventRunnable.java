/*
 * Binds a video renderer event dispatcher to a set of decoder counters as a Runnable, so a single
 * notification carrying those counters can be posted and run later. Selector 0 calls one static
 * dispatcher routine; any other value calls the other.
 */
package unnamed;

import com.getstoryteller.media3.exoplayer.DecoderCounters;
import com.getstoryteller.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventRunnable implements Runnable {

    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;
    public final int kind;

    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher dispatcher, DecoderCounters counters, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.h(dispatcher, counters);
                break;
            default:
                VideoRendererEventListener.EventDispatcher.b(dispatcher, counters);
                break;
        }
    }
}
