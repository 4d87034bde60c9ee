/*
 * Bundles a WorkDatabase, a name and a WorkManagerImpl so that run() passes them to one of two
 * static CancelWorkRunnable helpers. Kind 0 selects CancelWorkRunnable.b and any other value
 * selects CancelWorkRunnable.e. Each run makes exactly one call.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

public final class WorkCancelTask implements Runnable {
    // Selects which cancellation routine runs.
    public final int kind;
    public final String name;
    public final WorkManagerImpl workManager;
    public final WorkDatabase database;

    /**
     * The database comes first and kind last; the name is stored unchanged and is read only by
     * run().
     */
    public WorkCancelTask(WorkDatabase workDatabase, String name, WorkManagerImpl workManagerImpl, int kind) {
        this.kind = kind;
        this.database = workDatabase;
        this.name = name;
        this.workManager = workManagerImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CancelWorkRunnable.b(this.database, this.name, this.workManager);
                return;
            default:
                CancelWorkRunnable.e(this.database, this.name, this.workManager);
                return;
        }
    }
}
