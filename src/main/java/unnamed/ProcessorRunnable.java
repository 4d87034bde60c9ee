/*
 * Runs a deferred call built from a target, an argument and a boolean flag. Kind 0 treats them as
 * a FakeMediaSource and a Timeline; any other kind treats them as a WorkManager Processor and a
 * WorkGenerationalId.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.test.utils.FakeMediaSource;
import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;

public final class ProcessorRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public final Object argument;

    public final boolean flag;

    /**
     * The constructor takes its parameters in the order kind, target, flag, argument, which
     * differs from the field order; the flag is the third argument.
     */
    public ProcessorRunnable(int kind, Object target, boolean flag, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        boolean flag = this.flag;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                FakeMediaSource.a((FakeMediaSource) target, (Timeline) argument, flag);
                return;
            default:
                Processor.b((Processor) target, (WorkGenerationalId) argument, flag);
                return;
        }
    }
}
