/*
 * Defers one of two ImageAssetLoader callbacks that take the loader, a bitmap and its format, so
 * the call can run later as a Runnable.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.common.Format;
import androidx.media3.transformer.ImageAssetLoader;

public final class ImageAssetTask implements Runnable {
    // Selects which loader callback is run.
    public final int type;
    public final ImageAssetLoader loader;
    public final Bitmap bitmap;
    public final Format format;

    public ImageAssetTask(ImageAssetLoader loader, Bitmap bitmap, Format format, int type) {
        this.type = type;
        this.loader = loader;
        this.bitmap = bitmap;
        this.format = format;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Code 0 calls a and any other code calls b. Both receive the same three captured values,
        // copied to locals first, in the order loader, bitmap, format.
        switch (this.type) {
            case 0:
                ImageAssetLoader imageAssetLoader = this.loader;
                Bitmap bitmap = this.bitmap;
                Format format = this.format;
                ImageAssetLoader.a(imageAssetLoader, bitmap, format);
                return;
            default:
                ImageAssetLoader imageAssetLoader2 = this.loader;
                Bitmap bitmap2 = this.bitmap;
                Format format2 = this.format;
                ImageAssetLoader.b(imageAssetLoader2, bitmap2, format2);
                return;
        }
    }
}
