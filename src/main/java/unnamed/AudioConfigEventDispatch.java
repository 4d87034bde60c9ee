/*
 * Carries an event time and an audio track configuration to each listener of a listener set,
 * passing both along with the listener to one of two collector methods picked by the opcode.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioConfigEventDispatch implements ListenerSet.Event {
    public final int opcode;
    public final AnalyticsListener.EventTime eventTime;
    public final AudioSink.AudioTrackConfig trackConfig;

    public AudioConfigEventDispatch(final AnalyticsListener.EventTime eventTime, final AudioSink.AudioTrackConfig trackConfig, final int opcode) {
        this.opcode = opcode;
        this.eventTime = eventTime;
        this.trackConfig = trackConfig;
    }

    @Override
    public final void invoke(final Object o) {
        // Opcode 0 routes to K and any other value to X; the fields are final, so one instance
        // makes the same call for every listener it is invoked with.
        switch (this.opcode) {
            default: {
                DefaultAnalyticsCollector.X(this.eventTime, this.trackConfig, (AnalyticsListener)o);
                break;
            }
            case 0: {
                DefaultAnalyticsCollector.K(this.eventTime, this.trackConfig, (AnalyticsListener)o);
                break;
            }
        }
    }
}
