/*
 * Acts as a task continuation that forwards the finished Task to one of two static Task helpers,
 * together with a stored completion source, an inner continuation, an Executor and a
 * CancellationToken. Kind 0 calls Task.a and any other kind calls Task.c. The helper's return
 * value becomes the result of then.
 */
package unnamed;

import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Continuation;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class TaskContinuation2 implements Continuation {
    public final int kind;

    public final TaskCompletionSource source;

    public final Continuation continuation;

    public final Executor executor;

    public final CancellationToken token;

    public TaskContinuation2(TaskCompletionSource taskCompletionSource, Continuation continuation, Executor executor, CancellationToken cancellationToken, int kind) {
        this.kind = kind;
        this.source = taskCompletionSource;
        this.continuation = continuation;
        this.executor = executor;
        this.token = cancellationToken;
    }

    @Override
    public final Object then(Task task) {
        int kind = this.kind;
        TaskCompletionSource taskCompletionSource = this.source;
        Executor executor = this.executor;
        CancellationToken cancellationToken = this.token;
        switch (kind) {
            case 0:
                // The finished task is passed last, after the four captured values, and the inner
                // continuation is read straight from the field.
                return Task.a(taskCompletionSource, this.continuation, executor, cancellationToken, task);
            default:
                return Task.c(taskCompletionSource, this.continuation, executor, cancellationToken, task);
        }
    }
}
