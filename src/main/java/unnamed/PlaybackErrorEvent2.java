/*
 * Delivers a playback error to analytics listeners. Each invoke passes the stored event time and
 * PlaybackException, with the listener cast to AnalyticsListener, to one of two
 * DefaultAnalyticsCollector static methods.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class PlaybackErrorEvent2 implements ListenerSet.Event {
    public final int n;
    public final AnalyticsListener.EventTime eventTime;
    public final PlaybackException error;

    public PlaybackErrorEvent2(AnalyticsListener.EventTime eventTime, PlaybackException error, int n) {
        this.n = n;
        this.eventTime = eventTime;
        this.error = error;
    }

    @Override
    public final void invoke(Object listener) {
        // An n of 0 calls S and any other value calls f. Both get the same event time and error,
        // and a listener of another type throws ClassCastException.
        switch (this.n) {
            case 0:
                AnalyticsListener.EventTime eventTime = this.eventTime;
                PlaybackException playbackException = this.error;
                DefaultAnalyticsCollector.S(eventTime, playbackException, (AnalyticsListener) listener);
                return;
            default:
                AnalyticsListener.EventTime eventTime2 = this.eventTime;
                PlaybackException playbackException2 = this.error;
                DefaultAnalyticsCollector.f(eventTime2, playbackException2, (AnalyticsListener) listener);
                return;
        }
    }
}
