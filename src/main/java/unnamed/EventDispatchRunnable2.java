/*
 * Defers delivery of one int to a target object: run() casts the target to the type chosen by the
 * selector and hands it the value through a static call.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;

import com.getstoryteller.media3.exoplayer.audio.AudioRendererEventListener;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class EventDispatchRunnable2 implements Runnable {
    public final Object target;
    public final int value;
    // Picks which target type receives the value.
    public final int selector;

    public EventDispatchRunnable2 (Object target, int value, int selector) {
        this.selector = selector;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Two distinct EventDispatcher types are handled, one from the com.getstoryteller media3
        // package for 0 and one from androidx.media3 for 1. Any selector from 3 upward, or a
        // negative one, goes to SideSheetBehavior.
        switch (selector) {
            case 0 -> AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) target, value);
            case 1 -> androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.k(
                    (androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) target, value);
            case 2 -> ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) target, value);
            default -> SideSheetBehavior.b((SideSheetBehavior) target, value);
        }
    }
}
