/*
 * Wraps one static AppStartTrace step as a Runnable so the step can be handed to anything that
 * runs Runnables; the int fixed at construction picks which of four static methods receives the
 * stored trace.
 */
package unnamed;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class AppStartTraceTask implements Runnable {

    // Selects which trace step is run
    public final int id;
    public final AppStartTrace trace;

    public AppStartTraceTask(AppStartTrace appStartTrace, int i) {
        this.id = i;
        this.trace = appStartTrace;
    }

    @Override
    public final void run() {
        // Any id other than 0, 1 or 2, including a negative one, falls through to the default
        // branch instead of failing.
        switch (this.id) {
            case 0:
                AppStartTrace.e(this.trace);
                return;
            case 1:
                AppStartTrace.c(this.trace);
                return;
            case 2:
                AppStartTrace.d(this.trace);
                return;
            default:
                AppStartTrace.b(this.trace);
                return;
        }
    }
}
