/*
 * Wraps a GaugeManager call as a Runnable so it can be handed to an executor. run passes the
 * stored manager, session id and process state to one of two static GaugeManager methods, chosen
 * by variant.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeManagerTask implements Runnable {
    public final int variant;

    public final GaugeManager gaugeManager;

    public final String sessionId;

    public final ApplicationProcessState processState;

    public GaugeManagerTask(final GaugeManager gaugeManager, final String sessionId, final ApplicationProcessState processState, final int variant) {
        this.variant = variant;
        this.gaugeManager = gaugeManager;
        this.sessionId = sessionId;
        this.processState = processState;
    }

    public final void run() {
        // Variant 0 calls d. Every other value calls a.
        switch (variant) {
            case 0:
                GaugeManager.d(this.gaugeManager, this.sessionId, this.processState);
                break;
            default:
                GaugeManager.a(this.gaugeManager, this.sessionId, this.processState);
                break;
        }
    }
}
