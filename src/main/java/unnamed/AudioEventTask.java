/*
 * Defers one of two static dispatcher calls until run. The constructor captures an audio event
 * dispatcher, an exception and a selector, and run forwards the dispatcher and exception together.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventTask implements Runnable {
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception error;

    public AudioEventTask(AudioRendererEventListener.EventDispatcher eventDispatcher, Exception exc, int i) {
        this.kind = i;
        this.dispatcher = eventDispatcher;
        this.error = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.h(this.dispatcher, this.error);
                return;
            // Kind 0 is the only value with its own branch, so 1 and every other value take this
            // path.
            default:
                AudioRendererEventListener.EventDispatcher.l(this.dispatcher, this.error);
                return;
        }
    }
}
