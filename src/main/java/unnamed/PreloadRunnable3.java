/*
 * Packages a preload manager and a media source as a Runnable, so that one of two static
 * BasePreloadManager helpers runs whenever the Runnable is executed; the mode fixed at
 * construction picks which.
 */
package unnamed;

import com.getstoryteller.media3.exoplayer.source.MediaSource;
import com.getstoryteller.media3.exoplayer.source.preload.BasePreloadManager;

public final class PreloadRunnable3 implements Runnable {
    public final BasePreloadManager preloadManager;
    public final MediaSource mediaSource;
    public final int mode;

    public PreloadRunnable3(BasePreloadManager basePreloadManager, MediaSource mediaSource2, int i) {
        this.mode = i;
        this.preloadManager = basePreloadManager;
        this.mediaSource = mediaSource2;
    }

    @Override
    public final void run() {
        // Mode 0 runs helper c, and every other mode runs a; nothing is returned.
        switch (this.mode) {
            case 0:
                BasePreloadManager.c(this.preloadManager, this.mediaSource);
                return;
            default:
                BasePreloadManager.a(this.preloadManager, this.mediaSource);
                return;
        }
    }
}
