/*
 * Wraps one of two static calls on SurfaceAssetLoader as a Runnable, so it runs on whatever thread
 * later executes it. Signature 0 picks one call and any other value the other; each receives the
 * stored loader.
 */
package unnamed;

import androidx.media3.transformer.SurfaceAssetLoader;

public final class SurfaceAssetLoaderTask implements Runnable {
    public final int signature;
    public final SurfaceAssetLoader loader;

    public SurfaceAssetLoaderTask(SurfaceAssetLoader surfaceAssetLoader, int i) {
        this.signature = i;
        this.loader = surfaceAssetLoader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.signature) {
            case 0:
                SurfaceAssetLoader.c(this.loader);
                return;
            default:
                SurfaceAssetLoader.a(this.loader);
                return;
        }
    }
}
