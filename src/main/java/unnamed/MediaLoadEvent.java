/*
 * Captures the event time, load info and media load data of one load event and replays them to
 * each analytics listener a ListenerSet hands to invoke. The index chooses which
 * DefaultAnalyticsCollector static method receives them, so one class serves two load callbacks.
 */
package unnamed;

import com.getstoryteller.media3.common.util.ListenerSet;
import com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener;
import com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import com.getstoryteller.media3.exoplayer.source.LoadEventInfo;
import com.getstoryteller.media3.exoplayer.source.MediaLoadData;

public final class MediaLoadEvent implements ListenerSet.Event {
    /**
     * 0 selects q0 and any other value selects H.
     */
    public final int values;
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData mediaLoadData;

    public MediaLoadEvent(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int index) {
        this.values = index;
        this.eventTime = eventTime;
        this.loadInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // com.getstoryteller.media3.common.util.ListenerSet.Event
    public final void invoke(Object t0) {
        switch (this.values) {
            case 0:
                DefaultAnalyticsCollector.q0(this.eventTime, this.loadInfo, this.mediaLoadData, (AnalyticsListener) t0);
                return;
            default:
                DefaultAnalyticsCollector.H(this.eventTime, this.loadInfo, this.mediaLoadData, (AnalyticsListener) t0);
                return;
        }
    }
}
