/*
 * Packages a media3 analytics event time and a playback speed as one listener-set event object
 * that either of two ListenerSet implementations can queue. When a listener set runs the event,
 * invoke casts the stored event time and the given listener to the pair of types chosen by kind.
 * It then hands all three values to a static method on the matching DefaultAnalyticsCollector.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher implements ListenerSet.Event, com.getstoryteller.media3.common.util.ListenerSet.Event {

    /**
     * Picks the type family: 0 uses the androidx media3 classes, and any other value uses the
     * parallel classes from the other media3 package.
     */
    public final int kind;

    /**
     * Typed as Object so one field can hold either EventTime class; if it does not match kind,
     * invoke throws ClassCastException.
     */
    public final Object eventTime;

    public final float playbackSpeed;

    /**
     * Arguments arrive as (event time, speed, kind), unlike the field order.
     */
    public AnalyticsEventDispatcher(Object obj, float f, int i) {
        this.kind = i;
        this.eventTime = obj;
        this.playbackSpeed = f;
    }

    @Override
    public final void invoke(Object obj) {
        // Casting happens at dispatch, not at construction, so a wrong kind only fails when a
        // listener is notified.
        switch (this.kind) {
            case 0:
                AnalyticsListener.EventTime eventTime =
                        (AnalyticsListener.EventTime) this.eventTime;
                float f = this.playbackSpeed;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.y(eventTime, f, analyticsListener);
                break;
            default:
                com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime2 =
                        (com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.eventTime;
                float f2 = this.playbackSpeed;
                com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener analyticsListener2 =
                        (com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener) obj;
                com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector.o(eventTime2, f2, analyticsListener2);
                break;
        }
    }
}
