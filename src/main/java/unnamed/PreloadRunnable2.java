/*
 * Runs one static PreloadMediaSource call on the captured source: c for variant 0, f for variant 1
 * and e for any other value.
 */
package unnamed;

import com.getstoryteller.media3.exoplayer.source.preload.PreloadMediaSource;

public final class PreloadRunnable2 implements Runnable {
    public final int variant;
    public final PreloadMediaSource source;

    public PreloadRunnable2(PreloadMediaSource preloadMediaSource, int i) {
        this.variant = i;
        this.source = preloadMediaSource;
    }

    /**
     * The class keeps no flag to skip repeats, so running the same instance twice makes the same
     * call twice.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                PreloadMediaSource.c(this.source);
                break;
            case 1:
                PreloadMediaSource.f(this.source);
                break;
            default:
                PreloadMediaSource.e(this.source);
                break;
        }
    }
}
