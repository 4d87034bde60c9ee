/*
 * Packages a name and two long values with a dispatcher object so that a later run() passes them
 * to one of four static event-dispatch helpers. Two are for audio renderers and two for video
 * renderers, split between the androidx media3 package and the com.getstoryteller package. The
 * kind field picks which one.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.getstoryteller.media3.exoplayer.audio.AudioRendererEventListener;

public final class EventDispatchRunnable3 implements Runnable {
    // Selects which event dispatcher type is used.
    public final int kind;
    /**
     * Typed as Object so one class can carry any of the four dispatcher types. run() casts it
     * according to kind, so a dispatcher whose type does not match kind fails with
     * ClassCastException.
     */
    public final Object dispatcher;
    public final String name;
    public final long firstValue;
    public final long secondValue;

    /**
     * Kind comes last here even though it is the first field. The other values are stored
     * unchanged and are read only by run().
     */
    public EventDispatchRunnable3(Object dispatcher, String name, long firstValue, long secondValue, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.name = name;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Cases 0 and 1 target audio dispatchers, while case 2 and every other value target video
        // dispatchers. Each case returns right after its single call, so exactly one helper runs
        // per run().
        switch (this.kind) {
            case 0:
                // Case 0 uses the com.getstoryteller audio dispatcher type, not the androidx one
                // used by case 1.
                AudioRendererEventListener.EventDispatcher storytellerAudioDispatcher = (AudioRendererEventListener.EventDispatcher) this.dispatcher;
                AudioRendererEventListener.EventDispatcher.i(storytellerAudioDispatcher, this.name, this.firstValue, this.secondValue);
                return;
            case 1:
                androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher audioDispatcher = (androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) this.dispatcher;
                androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.m(audioDispatcher, this.name, this.firstValue, this.secondValue);
                return;
            case 2:
                VideoRendererEventListener.EventDispatcher videoDispatcher = (VideoRendererEventListener.EventDispatcher) this.dispatcher;
                VideoRendererEventListener.EventDispatcher.a(videoDispatcher, this.name, this.firstValue, this.secondValue);
                return;
            default:
                com.getstoryteller.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher storytellerVideoDispatcher = (com.getstoryteller.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) this.dispatcher;
                com.getstoryteller.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.f(storytellerVideoDispatcher, this.name, this.firstValue, this.secondValue);
                return;
        }
    }
}
