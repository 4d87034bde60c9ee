/*
 * Wraps one of two static calls on the stored processor as a Callable, chosen by kind at
 * construction. call returns whatever that static method returns.
 */
package unnamed;

import androidx.media3.effect.ExperimentalBitmapProcessor;

import java.util.concurrent.Callable;

public final class BitmapProcessorCallable implements Callable {
    public final int kind;
    public final ExperimentalBitmapProcessor processor;

    public BitmapProcessorCallable(ExperimentalBitmapProcessor processor, int kind) {
        this.kind = kind;
        this.processor = processor;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kind 0 selects k. Every other value selects a.
        switch (this.kind) {
            case 0:
                return ExperimentalBitmapProcessor.k(this.processor);
            default:
                return ExperimentalBitmapProcessor.a(this.processor);
        }
    }
}
