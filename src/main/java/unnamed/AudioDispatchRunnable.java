/*
 * Bundles an event dispatcher with an audio track config so that a later run() can pass both to
 * one of two static EventDispatcher methods. The kind code set in the constructor picks which
 * method is called.
 */
package unnamed;

import com.getstoryteller.media3.exoplayer.audio.AudioRendererEventListener;
import com.getstoryteller.media3.exoplayer.audio.AudioSink;

public final class AudioDispatchRunnable implements Runnable {
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final AudioSink.AudioTrackConfig config;

    @Override
    public final void run() {
        // Only kind 0 goes to f. Every other value, including negative ones, falls to a.
        switch (this.kind) {
            default: {
                AudioRendererEventListener.EventDispatcher.a(this.dispatcher, this.config);
                return;
            }
            case 0: {
                AudioRendererEventListener.EventDispatcher.f(this.dispatcher, this.config);
                return;
            }
        }
    }

    public AudioDispatchRunnable(final AudioRendererEventListener.EventDispatcher dispatcher, final AudioSink.AudioTrackConfig config, final int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.config = config;
    }
}
