/*
 * Wraps one of two static FakeVideoRenderer calls in a Runnable, so the renderer and Format
 * captured at construction can be posted and run later. Kind 0 runs g and any other kind runs d.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.test.utils.FakeVideoRenderer;

public final class FakeVideoRendererRunnable implements Runnable {
    // Selects which renderer callback is run.
    public final int kind;
    public final FakeVideoRenderer renderer;
    public final Format format;

    public FakeVideoRendererRunnable(FakeVideoRenderer renderer, Format format, int kind) {
        this.kind = kind;
        this.renderer = renderer;
        this.format = format;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Nothing here guards against running twice; each run repeats the chosen call with the
        // same renderer and format.
        switch (this.kind) {
            case 0:
                FakeVideoRenderer.g(this.renderer, this.format);
                return;
            default:
                FakeVideoRenderer.d(this.renderer, this.format);
                return;
        }
    }
}
