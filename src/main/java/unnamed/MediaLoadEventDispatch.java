/*
 * Carries the details of one media load event, namely the event source, the load info, the media
 * load data, the IOException and a canceled flag, and delivers them to a listener during listener
 * iteration. It implements three callback interfaces, so one object can be handed to the AndroidX
 * Media3 ListenerSet, to the ListenerSet in the second set of Media3-style classes imported here,
 * or to that set's Consumer. invoke serves the two ListenerSet forms through switchingField.
 * accept ignores the selector and forwards to MediaSourceEventListener.EventDispatcher.c.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.getstoryteller.media3.common.util.Consumer;
import com.getstoryteller.media3.exoplayer.source.LoadEventInfo;
import com.getstoryteller.media3.exoplayer.source.MediaLoadData;
import com.getstoryteller.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

public final class MediaLoadEventDispatch implements ListenerSet.Event, com.getstoryteller.media3.common.util.ListenerSet.Event, Consumer {
    public final int switchingField;
    /**
     * Passed unchanged to whichever helper is called.
     */
    public final boolean wasCanceled;
    /**
     * Declared as Object because its type depends on the path. It is an AndroidX
     * AnalyticsListener.EventTime for selector 0 and the other set's EventTime for other selectors
     * through invoke. When accept is used, it is a MediaSourceEventListener.EventDispatcher. The
     * next two fields likewise switch between the AndroidX load types and the other set's load
     * types.
     */
    public final Object eventSource;
    public final Object loadEventInfo;
    public final Object mediaLoadData;
    public final IOException error;

    public MediaLoadEventDispatch(Object eventSource, Object loadEventInfo, Object mediaLoadData, IOException error, boolean wasCanceled, int switchingField) {
        this.switchingField = switchingField;
        this.eventSource = eventSource;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // 0 casts every captured field and the listener to AndroidX types and calls
        // DefaultAnalyticsCollector.N. Other values cast them to the other set's types and call
        // that set's DefaultAnalyticsCollector.r. If the stored types do not match the selector, a
        // ClassCastException is thrown.
        switch (this.switchingField) {
            case 0:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.eventSource;
                androidx.media3.exoplayer.source.LoadEventInfo loadEventInfo = (androidx.media3.exoplayer.source.LoadEventInfo) this.loadEventInfo;
                androidx.media3.exoplayer.source.MediaLoadData mediaLoadData = (androidx.media3.exoplayer.source.MediaLoadData) this.mediaLoadData;
                boolean canceled = this.wasCanceled;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.N(eventTime, loadEventInfo, mediaLoadData, this.error, canceled, analyticsListener);
                return;
            default:
                com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime2 = (com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.eventSource;
                LoadEventInfo loadEventInfo2 = (LoadEventInfo) this.loadEventInfo;
                MediaLoadData mediaLoadData2 = (MediaLoadData) this.mediaLoadData;
                boolean canceled2 = this.wasCanceled;
                com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener analyticsListener2 = (com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener) obj;
                com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector.r(eventTime2, loadEventInfo2, mediaLoadData2, this.error, canceled2, analyticsListener2);
                return;
        }
    }

    @Override // com.getstoryteller.media3.common.util.Consumer
    public void accept(Object obj) {
        // accept does not read switchingField. An instance used as a Consumer must therefore hold
        // an EventDispatcher and the other set's load types, whatever its selector.
        MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) this.eventSource;
        LoadEventInfo loadEventInfo = (LoadEventInfo) this.loadEventInfo;
        MediaLoadData mediaLoadData = (MediaLoadData) this.mediaLoadData;
        boolean canceled = this.wasCanceled;
        MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) obj;
        MediaSourceEventListener.EventDispatcher.c(eventDispatcher, loadEventInfo, mediaLoadData, this.error, canceled, mediaSourceEventListener);
    }
}
