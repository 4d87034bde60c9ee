// Stand-in for Xtreme Labs' imageutils ImageLoader (not served): loads a URL's image into an ImageView off the
// main thread, with placeholder and failure images and one memory cache shared by all loaders.
package com.xtremelabs.imageutils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {

    public static class Options {
        public enum ScalingPreference { SMALLER_THAN_VIEW }

        public Integer placeholderImageResourceId;
        public Integer unsuccessfulLoadResourceId;
        public ScalingPreference scalingPreference;
    }

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static LruCache<String, Bitmap> cache = newCache(8 * 1024 * 1024);

    private final Context context;
    private Options defaultOptions = new Options();
    private volatile boolean destroyed;

    private ImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageLoader buildImageLoaderForActivity(Activity activity) {
        return new ImageLoader(activity);
    }

    public static ImageLoader buildImageLoaderForSupportFragment(android.support.v4.app.Fragment fragment) {
        return new ImageLoader(fragment.getActivity());
    }

    public static synchronized void setMaximumMemCacheSize(Context context, long bytes) {
        cache = newCache((int) Math.max(1, Math.min(bytes, Integer.MAX_VALUE)));
    }

    private static LruCache<String, Bitmap> newCache(int bytes) {
        return new LruCache<String, Bitmap>(bytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    public void setDefaultOptions(Options options) {
        defaultOptions = options;
    }

    public void clearMemCache() {
        cache.evictAll();
    }

    public void destroy() {
        destroyed = true;
    }

    public void loadImage(final ImageView view, final String url) {
        final Options options = defaultOptions;
        view.setTag(url);
        Bitmap cached = url == null ? null : cache.get(url);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        if (options.placeholderImageResourceId != null) view.setImageResource(options.placeholderImageResourceId);
        if (url == null) {
            showFailure(view, options);
            return;
        }
        final int width = view.getWidth(), height = view.getHeight();
        EXECUTOR.execute(() -> {
            final Bitmap bitmap = decode(url, options.scalingPreference == Options.ScalingPreference.SMALLER_THAN_VIEW ? width : 0,
                    options.scalingPreference == Options.ScalingPreference.SMALLER_THAN_VIEW ? height : 0);
            if (bitmap != null) cache.put(url, bitmap);
            MAIN.post(() -> {
                if (destroyed || !url.equals(view.getTag())) return;
                if (bitmap != null) view.setImageBitmap(bitmap);
                else showFailure(view, options);
            });
        });
    }

    private static void showFailure(ImageView view, Options options) {
        if (options.unsuccessfulLoadResourceId != null) view.setImageResource(options.unsuccessfulLoadResourceId);
    }

    private Bitmap decode(String url, int width, int height) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(url)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 1;
            while (width > 0 && height > 0 && bounds.outWidth / (opts.inSampleSize * 2) >= width
                    && bounds.outHeight / (opts.inSampleSize * 2) >= height) {
                opts.inSampleSize *= 2;
            }
            try (InputStream in = open(url)) {
                return BitmapFactory.decodeStream(in, null, opts);
            }
        } catch (Exception e) {
            return null;
        }
    }

    private InputStream open(String url) throws java.io.IOException {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) return new URL(url).openStream();
        return context.getContentResolver().openInputStream(uri);
    }
}
