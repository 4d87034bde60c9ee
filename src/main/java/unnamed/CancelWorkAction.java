/*
 * Wraps a work manager and a work identifier into a no-argument function whose invoke runs one of
 * two static CancelWorkRunnable calls, passing both values each time.
 */
package unnamed;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

import kotlin.jvm.functions.Function0;

// Shared cancel lambda; the constructor used decides which cancellation runs.
public final class CancelWorkAction implements Function0 {
    public final int variant;
    public final String workIdentifier;
    public final WorkManagerImpl workManager;

    /**
     * Argument order picks the variant. With the manager first the variant is 0, so invoke calls
     * h. With the identifier first (the later constructor) the variant is 1, so invoke calls a.
     */
    public CancelWorkAction(WorkManagerImpl workManager, String workIdentifier) {
        this.variant = 0;
        this.workManager = workManager;
        this.workIdentifier = workIdentifier;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CancelWorkRunnable.h(this.workManager, this.workIdentifier);
            default:
                return CancelWorkRunnable.a(this.workManager, this.workIdentifier);
        }
    }

    public CancelWorkAction(String workIdentifier, WorkManagerImpl workManager) {
        this.variant = 1;
        this.workIdentifier = workIdentifier;
        this.workManager = workManager;
    }
}
