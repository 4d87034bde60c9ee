/*
 * Packages a dispatcher and an exception into a Runnable so the pair can be handed off and
 * forwarded later; kind picks which of two static EventDispatcher methods receives them.
 */
package unnamed;

import com.getstoryteller.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioErrorRunnable implements Runnable {
    // selects which call this instance forwards to
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception error;

    public AudioErrorRunnable(AudioRendererEventListener.EventDispatcher dispatcher, Exception exc, int i) {
        this.kind = i;
        this.dispatcher = dispatcher;
        this.error = exc;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.k(this.dispatcher, this.error);
                return;
            // Any kind other than 0, not just 1, falls through to l.
            default:
                AudioRendererEventListener.EventDispatcher.l(this.dispatcher, this.error);
                return;
        }
    }
}
