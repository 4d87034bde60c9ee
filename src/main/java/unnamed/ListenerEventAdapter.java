/*
 * Carries an event time and an audio track config so that one of two analytics collector calls can
 * be applied to a listener from a listener set. invoke receives the listener as an Object and
 * casts it to AnalyticsListener before forwarding.
 */
package unnamed;

import com.getstoryteller.media3.common.util.ListenerSet;
import com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener;
import com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import com.getstoryteller.media3.exoplayer.audio.AudioSink;

public final class ListenerEventAdapter implements ListenerSet.Event {
   // Selects which analytics callback invoke() forwards to.
   public final int kind;
   public final AnalyticsListener.EventTime time;
   public final AudioSink.AudioTrackConfig config;

   public ListenerEventAdapter(AnalyticsListener.EventTime time, AudioSink.AudioTrackConfig config, int kind) {
      this.kind = kind;
      this.time = time;
      this.config = config;
   }

   @Override
   public final void invoke(Object target) {
      switch(kind) {
            case 0:
               DefaultAnalyticsCollector.l0(time, config, (AnalyticsListener) target);
               return;
            // Kind 0 picks the first collector call and every other kind picks this one, with the
            // same time and config passed in both cases.
            default:
               DefaultAnalyticsCollector.e0(time, config, (AnalyticsListener) target);
               return;
      }
   }
}
