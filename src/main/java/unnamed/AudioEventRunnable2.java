/*
 * Defers one call that reports an int and two long values to an audio event dispatcher. The code
 * chooses between two dispatcher classes that share a simple name but come from different
 * packages, and run() casts the stored dispatcher to the chosen one.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventRunnable2 implements Runnable {

    // Selects which event dispatcher is used.
    public final int type;

    public final Object dispatcher;

    public final int size;

    public final long duration;

    public final long elapsed;

    public AudioEventRunnable2(Object dispatcher, int size, long duration, long elapsed, int type) {
        this.type = type;
        this.dispatcher = dispatcher;
        this.size = size;
        this.duration = duration;
        this.elapsed = elapsed;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Code 0 takes the androidx dispatcher and every other code, negatives included, takes the
        // other package's. A dispatcher from the wrong package throws ClassCastException here.
        switch (this.type) {
            case 0:
                AudioRendererEventListener.EventDispatcher.b((AudioRendererEventListener.EventDispatcher) this.dispatcher, this.size, this.duration, this.elapsed);
                return;
            default:
                com.getstoryteller.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.j((com.getstoryteller.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) this.dispatcher, this.size, this.duration, this.elapsed);
                return;
        }
    }
}
