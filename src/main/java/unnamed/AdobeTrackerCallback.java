/*
 * Routes each Adobe callback result to one of two tracker handlers, picked once by the opcode; the
 * tracker and the value pass through unchanged.
 */
package unnamed;

import com.adobe.marketing.mobile.AdobeCallback;
import com.ibm.events.android.wimbledon.analytics.tracker.AdobeAnalyticsTracker;

// Adobe callback forwarding its result to the tracker; the opcode picks the handler.
public final class AdobeTrackerCallback implements AdobeCallback {
    public final int opcode;
    public final com.ibm.events.android.wimbledon.analytics.tracker.AdobeAnalyticsTracker tracker;
    public AdobeTrackerCallback(com.ibm.events.android.wimbledon.analytics.tracker.AdobeAnalyticsTracker tracker, int opcode) { this.opcode = opcode; this.tracker = tracker; }

    @Override
    public final void call(Object value) {
        switch (opcode) {
            case 0: AdobeAnalyticsTracker.configureMobileCore$lambda$5(tracker, value); return;
            // Every opcode other than 0 lands here, and the value is cast to String, so a
            // non-string result throws ClassCastException.
            default: AdobeAnalyticsTracker.onEcidLoaded$lambda$10(tracker, (String) value); return;
        }
    }
}
