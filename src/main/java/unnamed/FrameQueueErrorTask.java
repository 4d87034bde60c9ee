/*
 * Carries a frame queue and an IllegalStateException so the handling of that error can be
 * scheduled as a Runnable.
 */
package unnamed;

import androidx.media3.effect.SurfaceHolderHardwareBufferFrameQueue;

public final class FrameQueueErrorTask implements Runnable {
    // Selects which queue callback handles the error.
    public final int variant;
    public final SurfaceHolderHardwareBufferFrameQueue queue;
    public final IllegalStateException error;

    public FrameQueueErrorTask(SurfaceHolderHardwareBufferFrameQueue queue, IllegalStateException error, int variant) {
        this.variant = variant;
        this.queue = queue;
        this.error = error;
    }

    @Override
    public final void run() {
        // 0 uses one static queue method and any other value uses the other. Both receive the same
        // queue and error.
        switch (variant) {
            case 0:
                SurfaceHolderHardwareBufferFrameQueue.b(this.queue, this.error);
                break;
            default:
                SurfaceHolderHardwareBufferFrameQueue.c(this.queue, this.error);
                break;
        }
    }
}
