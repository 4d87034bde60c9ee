/*
 * Holds bitmaps in an Android LruCache whose size counts bitmap bytes, so the least recently used
 * bitmaps are evicted once the bytes pass the capacity.
 */
package co.ralbevio.mobile.push.sdk.util.media;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Memory level of the image cache, bounded by the bytes of its bitmaps. */
public class InMemoryLruImageCache implements MediaCache.CacheLevel {

    private final LruCache<String, Bitmap> cache;

    public InMemoryLruImageCache(int capacityInBytes) {
        // LruCache rejects a maximum size of 0 or less, so a capacity below 1 becomes 1.
        cache = new LruCache<String, Bitmap>(Math.max(1, capacityInBytes)) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    @Override
    public Bitmap getImage(String url) {
        return cache.get(url);
    }

    @Override
    public void putImage(String url, Bitmap image) {
        cache.put(url, image);
    }
}
