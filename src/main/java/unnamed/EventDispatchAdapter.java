/*
 * One class serving three callback roles: an event for the ListenerSet of a separate media3
 * package, an event for the androidx media3 ListenerSet, and a window-insets listener. Every role
 * reads the same two stored integers and an untyped payload, so the payload's real type must match
 * the role in use. For insets it must be margin layout params. For events, kind 0 expects the
 * separate package's EventTime and any other kind the androidx one, forwarding both integers and
 * the listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.getstoryteller.media3.common.util.ListenerSet;
import com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener;
import com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import com.google.android.material.search.SearchView;

public final class EventDispatchAdapter implements ListenerSet.Event, androidx.media3.common.util.ListenerSet.Event,
        OnApplyWindowInsetsListener {
    public final int kind;
    public final int intArg1;
    public final int intArg2;
    public final Object payload;

    /**
     * The argument order differs from the field order: the third argument is kind and the fourth
     * is the payload.
     */
    public EventDispatchAdapter(int i, int i2, int i3, Object obj) {
        this.kind = i3;
        this.payload = obj;
        this.intArg1 = i;
        this.intArg2 = i2;
    }

    /**
     * Ignores kind entirely; on an instance built with an EventTime payload, this cast throws
     * ClassCastException.
     */
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.b((ViewGroup.MarginLayoutParams) this.payload, this.intArg1, this.intArg2, view, windowInsetsCompat);
    }

    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The payload must be the EventTime of the library that kind selects; for example,
                // kind 0 built with an androidx EventTime fails this cast.
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.payload;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.y(eventTime, this.intArg1, this.intArg2, analyticsListener);
                return;
            default:
                androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime2 = (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.payload;
                int i2 = this.intArg1;
                int i3 = this.intArg2;
                androidx.media3.exoplayer.analytics.AnalyticsListener analyticsListener2 = (androidx.media3.exoplayer.analytics.AnalyticsListener) obj;
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.P(eventTime2, i2, i3, analyticsListener2);
                return;
        }
    }
}
