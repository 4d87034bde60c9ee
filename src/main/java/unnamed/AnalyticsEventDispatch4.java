/*
 * Wraps an event time and a string so that a listener set can deliver one analytics callback to
 * each of its listeners, with the stored opcode choosing which collector method receives them.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatch4 implements ListenerSet.Event {
    public final int opcode;
    public final AnalyticsListener.EventTime eventTime;
    public final String message;

    public AnalyticsEventDispatch4(final AnalyticsListener.EventTime eventTime, final String message, final int opcode) {
        this.opcode = opcode;
        this.eventTime = eventTime;
        this.message = message;
    }

    @Override
    public final void invoke(final Object o) {
        // Opcode 0 goes to m and every other value, not just 1, falls to o0; the listener is cast
        // to AnalyticsListener, so any other type throws ClassCastException.
        switch (this.opcode) {
            default: {
                DefaultAnalyticsCollector.o0(this.eventTime, this.message, (AnalyticsListener)o);
                break;
            }
            case 0: {
                DefaultAnalyticsCollector.m(this.eventTime, this.message, (AnalyticsListener)o);
                break;
            }
        }
    }
}
