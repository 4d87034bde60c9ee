/*
 * Packages a Bolts cancellation token, completion source, continuation and task into a Runnable.
 * One of two Task.Companion methods can then run wherever a Runnable is accepted, always receiving
 * the four values in a fixed order.
 */
package unnamed;

import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Continuation;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;

public final class TaskContinuationRunnable implements Runnable {
    // Selects which continuation step runs.
    public final int variant;
    public final CancellationToken cancellationToken;
    public final TaskCompletionSource completionSource;
    public final Continuation continuation;
    public final Task task;

    /**
     * The values are stored exactly as given, and run does not read the token itself before making
     * the call.
     */
    public TaskContinuationRunnable(CancellationToken cancellationToken, TaskCompletionSource completionSource, Continuation continuation, Task task, int variant) {
        this.variant = variant;
        this.cancellationToken = cancellationToken;
        this.completionSource = completionSource;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void run() {
        // Variant 0 calls b and every other value calls e. Both receive the token, completion
        // source, continuation and task, in that order.
        switch (variant) {
            case 0: {
                CancellationToken cancellationToken = this.cancellationToken;
                TaskCompletionSource taskCompletionSource = this.completionSource;
                Continuation continuation = this.continuation;
                Task task = this.task;
                Task.Companion.b(cancellationToken, taskCompletionSource, continuation, task);
                return;
            }
            default: {
                CancellationToken cancellationToken = this.cancellationToken;
                TaskCompletionSource taskCompletionSource = this.completionSource;
                Continuation continuation = this.continuation;
                Task task = this.task;
                Task.Companion.e(cancellationToken, taskCompletionSource, continuation, task);
                return;
            }
        }
    }
}
