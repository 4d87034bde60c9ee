/*
 * Bridges a Play services Task continuation to one of four CrashlyticsWorker helpers. Each helper
 * gets the captured Callable and the finished task, and the variant picks which one runs.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

public final class CrashlyticsWorkerContinuation implements Continuation {
    public final Callable callable;
    public final int variant;

    public CrashlyticsWorkerContinuation(Callable callable, int variant) {
        this.variant = variant;
        this.callable = callable;
    }

    @Override
    public final Object then(Task task) throws Exception {
        switch (this.variant) {
            case 0:
                return CrashlyticsWorker.b(this.callable, task);
            case 1:
                return CrashlyticsWorker.g(this.callable, task);
            case 2:
                return CrashlyticsWorker.a(this.callable, task);
            default:
                return CrashlyticsWorker.f(this.callable, task);
        }
    }
}
