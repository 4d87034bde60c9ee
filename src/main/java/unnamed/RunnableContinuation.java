/*
 * Lets one Runnable serve two roles. As a test runnable it runs directly on the caller's thread.
 * As a Tasks Continuation, its then method hands the runnable and the completed task to
 * CrashlyticsWorker.d and returns its result.
 */
package unnamed;

import androidx.media3.test.utils.DummyMainThread;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

public final class RunnableContinuation implements Continuation, DummyMainThread.TestRunnable {
    public final Runnable runnable;

    public RunnableContinuation(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final Object then(Task task) {
        return CrashlyticsWorker.d(this.runnable, task);
    }
}
