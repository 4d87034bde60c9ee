/*
 * Runs, as a Runnable, a call that takes a target object and a long time value. Kind picks both
 * the target's expected type and the static method: 0 and 1 handle audio renderer event
 * dispatchers from androidx media3 and the matching class under com.getstoryteller, 2 and 3 handle
 * preload media sources from the same two packages.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

public final class EventDispatcherRunnable implements Runnable {
	public final Object target;
	/**
	 * Passed unchanged as the second argument to every branch; this class does not interpret it.
	 */
	public final long time;
	public final int kind;
	public EventDispatcherRunnable(Object target, long time, int i) {
		this.kind = i;
		this.target = target;
		this.time = time;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				AudioRendererEventListener.EventDispatcher.f((AudioRendererEventListener.EventDispatcher)this.target, this.time);
				break;
			case 1:
				com.getstoryteller.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.m((com.getstoryteller.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher)this.target, this.time);
				break;
			case 2:
				PreloadMediaSource.e((PreloadMediaSource)this.target, this.time);
				break;
            default:
				com.getstoryteller.media3.exoplayer.source.preload.PreloadMediaSource.b((com.getstoryteller.media3.exoplayer.source.preload.PreloadMediaSource)this.target, this.time);
				break;
        }
    }
}
