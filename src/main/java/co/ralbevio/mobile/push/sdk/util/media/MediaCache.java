package co.ralbevio.mobile.push.sdk.util.media;

import android.graphics.Bitmap;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Image cache of the SDK, in levels (memory, then file). A hit in a lower level is copied into
 * the levels above it when asked to.
 */
public class MediaCache {

    /** One level of the cache. */
    public interface CacheLevel {
        Bitmap getImage(String url);

        void putImage(String url, Bitmap image);
    }

    private final List<CacheLevel> levels = new CopyOnWriteArrayList<>();

    public void addCacheLevel(CacheLevel level) {
        levels.add(level);
    }

    public Bitmap getImage(String url, boolean promote) {
        for (int i = 0; i < levels.size(); i++) {
            Bitmap image = levels.get(i).getImage(url);
            if (image != null) {
                if (promote) {
                    for (int j = 0; j < i; j++) {
                        levels.get(j).putImage(url, image);
                    }
                }
                return image;
            }
        }
        return null;
    }

    public void putImage(String url, Bitmap image) {
        for (CacheLevel level : levels) {
            level.putImage(url, image);
        }
    }
}
