/*
 * Bundles an event time, a media Format and a DecoderReuseEvaluation into one ListenerSet.Event;
 * when the listener set delivers it, invoke casts the receiver to AnalyticsListener and passes all
 * four values to one of two static DefaultAnalyticsCollector methods chosen by the selector.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class DecoderEventDispatcher implements ListenerSet.Event {
    public final int selector;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation evaluation;

    public DecoderEventDispatcher(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, int i) {
        this.selector = i;
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = decoderReuseEvaluation;
    }

    @Override
    public final void invoke(Object obj) {
        // Selector 0 goes to the first method; any other value, not just 1, goes to the second.
        switch (this.selector) {
            case 0:
                DefaultAnalyticsCollector.x(this.eventTime, this.format, this.evaluation, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.l(this.eventTime, this.format, this.evaluation, (AnalyticsListener) obj);
                return;
        }
    }
}
