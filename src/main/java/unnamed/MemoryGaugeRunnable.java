/*
 * Defers a call on a MemoryGaugeCollector, passing it a Timer captured at construction, so that
 * the timing value is fixed before the runnable is scheduled.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class MemoryGaugeRunnable implements Runnable {
    public final int variant;
    public final Timer timer;
    public final MemoryGaugeCollector collector;

    public MemoryGaugeRunnable(MemoryGaugeCollector c, Timer t, int i) {
        variant = i; collector = c; timer = t;
    }
    @Override
    public final void run() {
        // Zero selects a, and every other value selects b. Both receive the same collector and
        // timer.
        switch (variant) {
        case 0: MemoryGaugeCollector.a(collector, timer); break;
        default: MemoryGaugeCollector.b(collector, timer); break;
        }
    }
}
