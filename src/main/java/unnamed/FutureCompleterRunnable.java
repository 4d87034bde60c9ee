/*
 * When run, hands the shared cancellation flag, the future's Completer and the block to one of two
 * helpers. Mode 0 uses ListenableFutureKt.a and any other mode uses WorkerKt.a. Nothing is
 * returned, so any outcome reaches the future only through the Completer.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableFutureKt;
import androidx.work.WorkerKt;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class FutureCompleterRunnable implements Runnable {
    public final int mode;
    /**
     * Shared by reference, so a value set elsewhere before run is seen by the helper through the
     * same AtomicBoolean instance.
     */
    public final AtomicBoolean cancelled;
    public final CallbackToFutureAdapter.Completer completer;
    public final Function0 block;

    public FutureCompleterRunnable(AtomicBoolean cancelled, CallbackToFutureAdapter.Completer completer, Function0 block, int mode) {
        this.mode = mode;
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                CallbackToFutureAdapter.Completer completer = this.completer;
                Function0 block = this.block;
                ListenableFutureKt.a(cancelled, completer, block);
                return;
            }
            default: {
                CallbackToFutureAdapter.Completer completer = this.completer;
                Function0 block = this.block;
                WorkerKt.a(cancelled, completer, block);
                return;
            }
        }
    }
}
