/*
 * Pairs an InterruptedException with its DefaultVideoFrameProcessor so both can be handed to an
 * executor. run passes them to static method c when variant is 0 and to i for any other value.
 * Both fields are final, so the same pair arrives however late run executes.
 */
package unnamed;

import androidx.media3.effect.DefaultVideoFrameProcessor;

public final class FrameProcessorErrorRunnable implements Runnable {
    public final int variant;
    public final InterruptedException exception;
    public final DefaultVideoFrameProcessor processor;

    public FrameProcessorErrorRunnable(DefaultVideoFrameProcessor defaultVideoFrameProcessor, InterruptedException interruptedException, int variant) {
        this.variant = variant;
        this.processor = defaultVideoFrameProcessor;
        this.exception = interruptedException;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                DefaultVideoFrameProcessor.c(this.processor, this.exception);
                return;
            default:
                DefaultVideoFrameProcessor.i(this.processor, this.exception);
                return;
        }
    }
}
