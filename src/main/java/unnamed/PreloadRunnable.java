/*
 * Runs PreloadMediaSource.b, .c or .d on the stored source, chosen by the selector. This lets one
 * Runnable class be posted for three separate calls on the same source.
 */
package unnamed;

import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

public final class PreloadRunnable implements Runnable {
    public final int selector;
    public final PreloadMediaSource source;

    public PreloadRunnable(PreloadMediaSource source, int selector) {
        this.selector = selector;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                PreloadMediaSource.b(source);
                break;

            case 1:
                PreloadMediaSource.c(source);
                break;

            // Selector 2, and any other value not 0 or 1, runs d.
            default:
                PreloadMediaSource.d(source);
                break;
        }
    }
}
