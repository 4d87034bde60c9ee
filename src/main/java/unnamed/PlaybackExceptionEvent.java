/*
 * Pairs an event time with a PlaybackException so a ListenerSet can deliver the pair to a listener
 * later. kind 0 passes them with the listener to DefaultAnalyticsCollector.A; any other kind
 * passes them to DefaultAnalyticsCollector.o0.
 */
package unnamed;

import com.getstoryteller.media3.common.PlaybackException;
import com.getstoryteller.media3.common.util.ListenerSet;
import com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener;
import com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class PlaybackExceptionEvent implements ListenerSet.Event {
    // Selects which analytics callback is reported.
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final PlaybackException exception;

    public PlaybackExceptionEvent(AnalyticsListener.EventTime eventTime, PlaybackException exception, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.exception = exception;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener.EventTime eventTime = this.eventTime;
        PlaybackException playbackException = this.exception;
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.A(eventTime, playbackException, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.o0(eventTime, playbackException, (AnalyticsListener) listener);
                return;
        }
    }
}
