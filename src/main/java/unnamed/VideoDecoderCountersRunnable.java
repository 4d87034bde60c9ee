/*
 * Holds a video renderer event for later execution. When run, it passes the stored EventDispatcher
 * and DecoderCounters to the static dispatcher method e for kind 0, or to d for any other kind.
 */
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoDecoderCountersRunnable implements Runnable {
    public final int kind;

    public final VideoRendererEventListener.EventDispatcher dispatcher;

    /**
     * The same counters object is handed over on every run; run itself never reads its values.
     */
    public final DecoderCounters counters;

    public VideoDecoderCountersRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int kind) {
        this.kind = kind;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        VideoRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        DecoderCounters decoderCounters = this.counters;
        switch (kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.e(eventDispatcher, decoderCounters);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.d(eventDispatcher, decoderCounters);
                return;
        }
    }
}
