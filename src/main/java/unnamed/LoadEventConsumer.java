/*
 * Captures one dispatcher, LoadEventInfo and MediaLoadData, and passes that same triple plus each
 * accepted listener to a static EventDispatcher method chosen by variant. The captured values are
 * final, so every listener accepted receives identical load data.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

/**
 * Passes a captured load event from the dispatcher to a listener; the variant picks the callback.
 */
public final class LoadEventConsumer implements Consumer {
    public final int variant;
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public LoadEventConsumer(MediaSourceEventListener.EventDispatcher dispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int variant) {
        this.variant = variant;
        this.dispatcher = dispatcher;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    /**
     * Variant 0 calls EventDispatcher.f, and every other value, not just 1, calls
     * EventDispatcher.g. The accepted object must be a MediaSourceEventListener, or the cast
     * throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) obj;
                MediaSourceEventListener.EventDispatcher.f(dispatcher, loadEventInfo, mediaLoadData, mediaSourceEventListener);
                return;
            default:
                MediaSourceEventListener mediaSourceEventListener2 = (MediaSourceEventListener) obj;
                MediaSourceEventListener.EventDispatcher.g(dispatcher, loadEventInfo, mediaLoadData, mediaSourceEventListener2);
                return;
        }
    }
}
