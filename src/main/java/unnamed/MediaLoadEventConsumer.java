/*
 * Adapts a media3 event dispatch to the `Consumer` interface. It captures the dispatcher, one
 * `LoadEventInfo` and one `MediaLoadData`, then applies them to each `MediaSourceEventListener`
 * passed to `accept`. Kind 0 forwards through `EventDispatcher.b`; any other kind goes through
 * `EventDispatcher.f`.
 */
package unnamed;

import com.getstoryteller.media3.common.util.Consumer;
import com.getstoryteller.media3.exoplayer.source.LoadEventInfo;
import com.getstoryteller.media3.exoplayer.source.MediaLoadData;
import com.getstoryteller.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaLoadEventConsumer
implements Consumer {
    public final int kind;
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final LoadEventInfo info;
    public final MediaLoadData data;

    /**
     * The same info and data objects are reused for every listener this consumer is applied to, so
     * they must not change between calls.
     */
    public MediaLoadEventConsumer(MediaSourceEventListener.EventDispatcher eventDispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int kind) {
        this.kind = kind;
        this.dispatcher = eventDispatcher;
        this.info = loadEventInfo;
        this.data = mediaLoadData;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0: {
                MediaLoadData mediaLoadData = this.data;
                MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener)object;
                MediaSourceEventListener.EventDispatcher.b(this.dispatcher, this.info, mediaLoadData, mediaSourceEventListener);
                return;
            }
        }
        // Reached for every kind except 0.
        MediaLoadData mediaLoadData = this.data;
        MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener)object;
        MediaSourceEventListener.EventDispatcher.f(this.dispatcher, this.info, mediaLoadData, mediaSourceEventListener);
    }
}
