/*
 * Runnable that carries a Supplier, a shared AtomicLong and a Consumer until an executor or thread
 * runs it, then passes all three, in that order, to one of two static entry points in
 * BinderStressCreator chosen by index.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.test.utils.BinderStressCreator;

import com.google.common.base.Supplier;

import java.util.concurrent.atomic.AtomicLong;

public final class BinderStressTask implements Runnable {
    /**
     * Fixed at construction: 0 routes run to BinderStressCreator.b, and every other value,
     * negatives included, routes to BinderStressCreator.a.
     */
    public final int index;
    public final Supplier supplier;
    public final AtomicLong counter;
    public final Consumer consumer;

    public BinderStressTask(Supplier supplier, AtomicLong atomicLong, Consumer consumer, int index) {
        this.index = index;
        this.supplier = supplier;
        this.counter = atomicLong;
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                BinderStressCreator.b(this.supplier, this.counter, this.consumer);
                return;
            default:
                BinderStressCreator.a(this.supplier, this.counter, this.consumer);
                return;
        }
    }
}
