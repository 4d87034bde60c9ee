/*
 * Wraps one of two CPU gauge collector actions as a Runnable, passing the stored collector and
 * timer to the static method picked by the selector.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class CpuGaugeTask implements Runnable {
    public final /* synthetic */ int kind;
    public final CpuGaugeCollector collector;
    public final Timer timer;

    public CpuGaugeTask(CpuGaugeCollector collector, Timer timer, int kind) {
        this.kind = kind;
        this.collector = collector;
        this.timer = timer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selector 0 calls a; every other value, not just 1, calls b.
        switch (this.kind) {
            case 0:
                CpuGaugeCollector.a(this.collector, this.timer);
                return;
            default:
                CpuGaugeCollector.b(this.collector, this.timer);
                return;
        }
    }
}
