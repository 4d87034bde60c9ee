/*
 * Defers one of two four-argument static calls so the captured values can be queued as a Runnable
 * and executed later. Each constructor fixes arity at 0 or 1 and stores a boolean plus three
 * objects; run casts them back and passes them in the order that constructor received them.
 */
package unnamed;

import com.adobe.marketing.mobile.EventHistoryRequest;
import com.adobe.marketing.mobile.EventHistoryResultHandler;
import com.adobe.marketing.mobile.internal.eventhub.history.AndroidEventHistory;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class DeferredRunnable3 implements Runnable {
    // Selects the call that run forwards to; set by the chosen constructor.
    public final int arity;

    /**
     * Forwarded as the boolean argument of either call: second position for arity 0, last for
     * arity 1.
     */
    public final boolean isFull;

    public final Object thunk0;

    public final Object thunk1;

    public final Object thunk2;

    public DeferredRunnable3(final EventHistoryRequest[] thunk0, final boolean isFull,
            final AndroidEventHistory thunk1, final EventHistoryResultHandler thunk2) {
        this.arity = 0;
        this.thunk0 = thunk0;
        this.isFull = isFull;
        this.thunk1 = thunk1;
        this.thunk2 = thunk2;
    }

    public DeferredRunnable3(final SessionReportingCoordinator thunk0, final CrashlyticsReport.Session.Event thunk1,
            final EventMetadata thunk2, final boolean isFull) {
        this.arity = 1;
        this.thunk0 = thunk0;
        this.thunk1 = thunk1;
        this.thunk2 = thunk2;
        this.isFull = isFull;
    }

    @Override
    public final void run() {
        switch (this.arity) {
        case 0:
            // Argument order here matches the first constructor's parameter order exactly.
            AndroidEventHistory.a((EventHistoryRequest[]) this.thunk0, this.isFull, (AndroidEventHistory) this.thunk1,
                    (EventHistoryResultHandler) this.thunk2);
            return;
        // Only arity 1 reaches here, the sole other value a constructor sets.
        default:
            SessionReportingCoordinator.a((SessionReportingCoordinator) this.thunk0,
                    (CrashlyticsReport.Session.Event) this.thunk1, (EventMetadata) this.thunk2, this.isFull);
            return;
        }
    }
}
