/*
 * Carries an event time, a media Format and a decoder reuse evaluation as a ListenerSet event, so
 * one notification can be delivered to each AnalyticsListener in a com.getstoryteller.media3
 * listener set. The three values are forwarded first, with the listener as the fourth argument.
 */
package unnamed;

import com.getstoryteller.media3.common.Format;
import com.getstoryteller.media3.common.util.ListenerSet;
import com.getstoryteller.media3.exoplayer.DecoderReuseEvaluation;
import com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener;
import com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class DecoderReuseListenerEvent implements ListenerSet.Event {
    public final /* synthetic */ int kind;
    public final /* synthetic */ AnalyticsListener.EventTime eventTime;
    public final /* synthetic */ Format format;
    public final /* synthetic */ DecoderReuseEvaluation evaluation;

    public DecoderReuseListenerEvent(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation evaluation, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = evaluation;
    }

    @Override // com.getstoryteller.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // 0 calls d0 and every other selector calls D. A listener of another type makes the cast
        // throw ClassCastException.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.d0(this.eventTime, this.format, this.evaluation, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.D(this.eventTime, this.format, this.evaluation, (AnalyticsListener) obj);
                return;
        }
    }
}
