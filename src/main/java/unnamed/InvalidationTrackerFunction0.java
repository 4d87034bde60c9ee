/*
 * A no-argument function over a Room InvalidationTracker: kind selects which of three static
 * tracker methods is called with the stored tracker, and that method's result is returned.
 */
package unnamed;

import androidx.room.InvalidationTracker;

import kotlin.jvm.functions.Function0;

public final class InvalidationTrackerFunction0 implements Function0 {
    /**
     * 0 and 1 match explicit cases, and any other value goes to the default branch.
     */
    public final int kind;
    public final InvalidationTracker tracker;

    public InvalidationTrackerFunction0(InvalidationTracker invalidationTracker, int i) {
        this.kind = i;
        this.tracker = invalidationTracker;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return InvalidationTracker.c(this.tracker);
            case 1:
                return InvalidationTracker.a(this.tracker);
            default:
                return InvalidationTracker.b(this.tracker);
        }
    }
}
