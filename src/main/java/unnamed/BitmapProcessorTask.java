/*
 * Runnable that holds a processor, an int value and a selector, and on each run passes the
 * processor and value to one of two static processor methods.
 */
package unnamed;

import androidx.media3.effect.ExperimentalBitmapProcessor;

/**
 * Runs one of two processor operations with the captured value.
 */
public final class BitmapProcessorTask implements Runnable {
    public final int selector;
    public final ExperimentalBitmapProcessor processor;
    public final int value;

    public BitmapProcessorTask(final ExperimentalBitmapProcessor processor, final int value, final int selector) {
        this.selector = selector;
        this.processor = processor;
        this.value = value;
    }

    @Override
    public final void run() {
        // Selector 0 calls j. Every other value, including negatives, calls g. The fields are
        // final, so repeated runs always repeat the same call.
        switch (this.selector) {
            case 0: {
                ExperimentalBitmapProcessor.j(this.processor, this.value);
                break;
            }
            default: {
                ExperimentalBitmapProcessor.g(this.processor, this.value);
                break;
            }
        }
    }
}
