/*
 * Wraps a static call on AudioRendererEventListener.EventDispatcher as a Runnable, with the
 * dispatcher and the DecoderCounters captured at construction, so the call can be posted and run
 * later.
 */
package unnamed;

import com.getstoryteller.media3.exoplayer.DecoderCounters;
import com.getstoryteller.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventRunnable implements Runnable {

    public final int variant;
    public final AudioRendererEventListener.EventDispatcher eventDispatcher;
    public final DecoderCounters decoderCounters;

    public AudioEventRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int variant) {
        this.variant = variant;
        this.eventDispatcher = eventDispatcher;
        this.decoderCounters = decoderCounters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variant 0 calls EventDispatcher.d and any other value calls c. Both are static and take
        // the dispatcher explicitly as their first argument.
        switch (this.variant) {
            case 0:
                AudioRendererEventListener.EventDispatcher.d(this.eventDispatcher, this.decoderCounters);
                break;
            default:
                AudioRendererEventListener.EventDispatcher.c(this.eventDispatcher, this.decoderCounters);
                break;
        }
    }
}
