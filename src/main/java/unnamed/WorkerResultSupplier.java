/*
 * Wraps a Worker as a no-argument supplier that returns Worker.c when n is 0 and Worker.b for any
 * other n.
 */
package unnamed;

import androidx.work.Worker;

import kotlin.jvm.functions.Function0;

public final class WorkerResultSupplier implements Function0 {
    public final int n;
    public final Worker worker;

    public WorkerResultSupplier(Worker worker, int n) {
        this.n = n;
        this.worker = worker;
    }

    @Override
    public final Object invoke() {
        switch (this.n) {
            case 0:
                return Worker.c(this.worker);
            default:
                return Worker.b(this.worker);
        }
    }
}
