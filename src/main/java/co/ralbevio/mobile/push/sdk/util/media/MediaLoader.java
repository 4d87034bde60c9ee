/*
 * Looks an image up in the shared image cache under a key made of its URL and target size; on a
 * miss it downloads, decodes, shrinks and caches it, then reports the result to the task.
 * loadImage runs the same steps on a two-thread pool, so its callbacks arrive on a pool thread.
 */
package co.ralbevio.mobile.push.sdk.util.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import co.ralbevio.mobile.push.sdk.api.MediaManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Downloads images for the SDK, scaled down to fit a size, and keeps them in the image cache. */
public final class MediaLoader {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    private MediaLoader() {
    }

    public static void loadImage(final String url, final Point size, final MediaManager.OnImageLoadTask task) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                loadImageInCurrentThread(url, size, task);
            }
        });
    }

    public static void loadImageInCurrentThread(String url, Point size, MediaManager.OnImageLoadTask task) {
        String cacheKey = cacheKey(url, size);
        // A hit in a lower cache level is copied into the levels above it.
        Bitmap image = MediaManager.getImageCache().getImage(cacheKey, true);
        if (image == null) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    image = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
                // Images are only scaled down, keeping the aspect ratio: 800x600 into 400x400
                // gives scale min(0.5, 0.667) = 0.5 and 400x300. A null size, or one with a side
                // of 0 or less, keeps the original.
                if (image != null && size != null && size.x > 0 && size.y > 0
                        && (image.getWidth() > size.x || image.getHeight() > size.y)) {
                    float scale = Math.min(size.x / (float) image.getWidth(), size.y / (float) image.getHeight());
                    image = Bitmap.createScaledBitmap(image, Math.max(1, (int) (image.getWidth() * scale)),
                            Math.max(1, (int) (image.getHeight() * scale)), true);
                }
                if (image != null) {
                    MediaManager.getImageCache().putImage(cacheKey, image);
                }
            } catch (Exception e) {
                // A network or decoding error is reported as imageLoadFailed, and nothing is
                // cached.
                image = null;
            }
        }
        if (task != null) {
            if (image != null) {
                task.imageLoaded(url, image);
            } else {
                task.imageLoadFailed(url);
            }
        }
    }

    private static String cacheKey(String url, Point size) {
        // The size is part of the key, so scaled copies of one URL don't overwrite each other,
        // e.g. url#400x300.
        if (size != null && size.x > 0 && size.y > 0) {
            return url + "#" + size.x + "x" + size.y;
        }
        return url;
    }
}
