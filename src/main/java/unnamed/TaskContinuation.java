/*
 * Bolts Continuation that hands the cancellation token, target and completed task to a static Task
 * helper chosen by kind: b for 0, d for 1 and Companion.a for any other value.
 */
package unnamed;

import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Continuation;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;

public final class TaskContinuation implements Continuation {
    public final int kind;
    public final CancellationToken token;
    // A Continuation for kinds 0 and 1, otherwise a TaskCompletionSource.
    public final Object target;

    public TaskContinuation(CancellationToken cancellationToken, Object object, int n) {
        this.kind = n;
        this.token = cancellationToken;
        this.target = object;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            default: {
                // Target is cast only when then runs, so a target of the wrong type throws
                // ClassCastException then, not at construction.
                return Task.Companion.a(this.token, (TaskCompletionSource)this.target, task);
            }
            case 0: {
                return Task.b(this.token, (Continuation)this.target, task);
            }
            case 1: 
        }
        return Task.d(this.token, (Continuation)this.target, task);
    }
}
