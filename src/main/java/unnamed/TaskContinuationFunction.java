/*
 * Continues a Bolts task by passing it, with a shared AtomicBoolean and completion source, to one
 * of two Task companion helpers chosen by n; the helper's result becomes the continuation's
 * result.
 */
package unnamed;

import com.facebook.bolts.Continuation;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskContinuationFunction implements Continuation {
    public final int n;
    public final AtomicBoolean flag;
    public final TaskCompletionSource completionSource;

    public TaskContinuationFunction(AtomicBoolean flag, TaskCompletionSource completionSource, int n) {
        this.n = n;
        this.flag = flag;
        this.completionSource = completionSource;
    }

    @Override
    public final Object then(Task task) {
        // 0 selects Task.Companion.c and any other n selects .h, both with the same flag and
        // source.
        switch (this.n) {
            case 0:
                return Task.Companion.c(this.flag, this.completionSource, task);
            default:
                return Task.Companion.h(this.flag, this.completionSource, task);
        }
    }
}
