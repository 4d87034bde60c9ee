/*
 * Packs an analytics event time and a session id so that a ListenerSet can replay them on each
 * AnalyticsListener it holds. invoke casts the listener it is given and passes all three to one of
 * two static DefaultAnalyticsCollector methods, chosen by eventType.
 */
package unnamed;

import com.getstoryteller.media3.common.util.ListenerSet;
import com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener;
import com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventLambda implements ListenerSet.Event {
    public final int eventType;

    public final AnalyticsListener.EventTime eventTime;
    public final String sessionId;

    public AnalyticsEventLambda(final AnalyticsListener.EventTime eventTime, final String sessionId, final int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.sessionId = sessionId;
    }

    @Override
    public final void invoke(Object o) {
        // Only eventType 0 goes to p. Every other value, including a negative one, goes to r0.
        switch (eventType) {
            case 0:
                DefaultAnalyticsCollector.p(eventTime, sessionId, (AnalyticsListener) o);
                break;
            default:
                DefaultAnalyticsCollector.r0(eventTime, sessionId, (AnalyticsListener) o);
                break;
        }
    }
}
