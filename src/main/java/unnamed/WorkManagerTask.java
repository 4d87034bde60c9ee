/*
 * Wraps a WorkManagerImpl as a no-argument function that runs either CancelWorkRunnable.g or
 * WorkManagerImpl.a on it, as chosen by the variant given at construction.
 */
package unnamed;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

import kotlin.jvm.functions.Function0;

public final class WorkManagerTask implements Function0 {
    // Selects which work manager callback this task forwards to.
    public final int variant;
    public final WorkManagerImpl workManager;

    public WorkManagerTask(WorkManagerImpl workManagerImpl, int i) {
        this.variant = i;
        this.workManager = workManagerImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 selects CancelWorkRunnable.g; all other values use WorkManagerImpl.a.
        switch (this.variant) {
            case 0:
                return CancelWorkRunnable.g(this.workManager);
            default:
                return WorkManagerImpl.a(this.workManager);
        }
    }
}
