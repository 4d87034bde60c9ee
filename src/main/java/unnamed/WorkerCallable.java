/*
 * Callable bound to one WorkerWrapper: call returns WorkerWrapper.c applied to the wrapper when
 * kind is 0, and WorkerWrapper.a for any other kind.
 */
package unnamed;

import androidx.work.impl.WorkerWrapper;

import java.util.concurrent.Callable;

public final class WorkerCallable implements Callable {
    public final int kind;
    public final WorkerWrapper wrapper;

    public WorkerCallable(WorkerWrapper wrapper, int kind) {
        this.kind = kind;
        this.wrapper = wrapper;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
            {
                return WorkerWrapper.c(wrapper);
            }
        }
        return WorkerWrapper.a(wrapper);
    }
}
