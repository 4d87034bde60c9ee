/*
 * Carries an event target, an int and two arguments, so that one object can serve either of two
 * ListenerSet implementations or act as a Consumer of media source listeners. The accept method
 * always forwards to MediaSourceEventListener.EventDispatcher.a with a LoadEventInfo and
 * MediaLoadData, ignoring kind. The invoke method picks by kind. Kind 0 and the default branch
 * send a load event with LoadEventInfo and MediaLoadData. Kinds 1 and 2 send a position change
 * with two PositionInfo values. Each pair is split between the androidx.media3 types and the
 * same-named imported types.
 */
package unnamed;

import androidx.media3.common.Player;

import com.getstoryteller.media3.common.util.Consumer;
import com.getstoryteller.media3.common.util.ListenerSet;
import com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener;
import com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import com.getstoryteller.media3.exoplayer.source.LoadEventInfo;
import com.getstoryteller.media3.exoplayer.source.MediaLoadData;
import com.getstoryteller.media3.exoplayer.source.MediaSourceEventListener;

/**
 * Implements the ListenerSet.Event interfaces from both packages, whose simple names are
 * identical; the androidx one is fully qualified.
 */
public final class ListenerDispatch implements ListenerSet.Event, Consumer, androidx.media3.common.util.ListenerSet.Event {
    public final int kind;
    public final Object target;
    /**
     * Its position in the forwarded call differs by kind: after the argument pair for load events,
     * before it for position changes.
     */
    public final int windowIndex;
    public final Object argument1;
    public final Object argument2;

    public ListenerDispatch(Object target, int windowIndex, Object argument1, Object argument2, int kind) {
        this.kind = kind;
        this.target = target;
        this.windowIndex = windowIndex;
        this.argument1 = argument1;
        this.argument2 = argument2;
    }

    /**
     * Stores exactly the same fields as the first constructor, only with parameters in a different
     * order.
     */
    public ListenerDispatch(Object target, Object argument1, Object argument2, int windowIndex, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument1 = argument1;
        this.argument2 = argument2;
        this.windowIndex = windowIndex;
    }

    @Override
    public void accept(Object listener) {
        // Casts to the imported, non-androidx types whatever kind holds, so an instance used as a
        // Consumer must carry those types.
        MediaSourceEventListener.EventDispatcher.a((MediaSourceEventListener.EventDispatcher) target, (LoadEventInfo) argument1, (MediaLoadData) argument2, windowIndex, (MediaSourceEventListener) listener);
    }

    @Override
    public void invoke(Object argument3) {
        switch (this.kind) {
            case 0:
            {
                DefaultAnalyticsCollector.t0((AnalyticsListener.EventTime) target, (LoadEventInfo) argument1, (MediaLoadData) argument2, windowIndex, (AnalyticsListener) argument3);
                return;
            }
            case 1:
            {
                Player.PositionInfo positionInfo = (Player.PositionInfo) argument1;
                Player.PositionInfo positionInfo2 = (Player.PositionInfo) argument2;
                androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime = (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) target;
                int i = windowIndex;
                androidx.media3.exoplayer.analytics.AnalyticsListener analyticsListener = (androidx.media3.exoplayer.analytics.AnalyticsListener) argument3;
                // The int goes second here, ahead of the two PositionInfo values.
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.O(eventTime, i, positionInfo, positionInfo2, analyticsListener);
                return;
            }
            case 2:
            {
                com.getstoryteller.media3.common.Player.PositionInfo positionInfo3 = (com.getstoryteller.media3.common.Player.PositionInfo) argument1;
                com.getstoryteller.media3.common.Player.PositionInfo positionInfo4 = (com.getstoryteller.media3.common.Player.PositionInfo) argument2;
                AnalyticsListener.EventTime eventTime2 = (AnalyticsListener.EventTime) target;
                int i2 = windowIndex;
                AnalyticsListener analyticsListener2 = (AnalyticsListener) argument3;
                DefaultAnalyticsCollector.b(eventTime2, i2, positionInfo3, positionInfo4, analyticsListener2);
                return;
            }
            default:
            {
                // Reached for kind 3 and any other value not listed, using the androidx.media3
                // load types.
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.q((androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) target, (androidx.media3.exoplayer.source.LoadEventInfo) argument1, (androidx.media3.exoplayer.source.MediaLoadData) argument2, windowIndex, (androidx.media3.exoplayer.analytics.AnalyticsListener) argument3);
            }
        }
        return;
    }
}
