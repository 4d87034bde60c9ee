/*
 * Continuation that returns the result of Task.e applied to the given task.
 */
package unnamed;

import com.facebook.bolts.Continuation;
import com.facebook.bolts.Task;

public final class TaskResultContinuation implements Continuation {
    @Override
    public final Object then(Task task) {
        return Task.e(task);
    }
}
