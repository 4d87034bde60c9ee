/*
 * Exposes a boolean check on a ThreadParker as a Function0, boxing the result of one of two static
 * ThreadParker methods picked by the selector.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.atomicfu.locks.ThreadParker;

public final class ThreadParkerCondition implements Function0 {
    public final int selector;
    public final ThreadParker parker;

    public ThreadParkerCondition(ThreadParker threadParker, int i) {
        this.selector = i;
        this.parker = threadParker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return Boolean.valueOf(ThreadParker.d(this.parker));
            // Every selector but 0 uses this check.
            default:
                return Boolean.valueOf(ThreadParker.c(this.parker));
        }
    }
}
