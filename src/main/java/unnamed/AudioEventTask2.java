/*
 * Packs a Media3 audio event dispatcher and a DecoderCounters instance into a Runnable, so one of
 * two static dispatcher methods can be called later with both values together.
 */
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventTask2 implements Runnable {

    // Selects which dispatcher event is run
    public final int id;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public AudioEventTask2(AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int i) {
        this.id = i;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override
    public final void run() {
        // Only id 0 selects c; every other value, not just 1, reaches d.
        switch (this.id) {
            case 0:
                AudioRendererEventListener.EventDispatcher.c(this.dispatcher, this.counters);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.d(this.dispatcher, this.counters);
                return;
        }
    }
}
