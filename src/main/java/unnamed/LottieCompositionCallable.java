/*
 * When called, passes a Context, a ZipInputStream and a cache key to one of two
 * LottieCompositionFactory members. Mode 0 uses j and any other mode uses q, and that member's
 * result is returned unchanged.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class LottieCompositionCallable implements Callable {
    public final int mode;
    public final Context context;
    /**
     * Held by reference; call itself neither opens, rewinds nor closes it.
     */
    public final ZipInputStream zipStream;
    public final String cacheKey;

    public LottieCompositionCallable(Context context, ZipInputStream zipStream, String cacheKey, int mode) {
        this.mode = mode;
        this.context = context;
        this.zipStream = zipStream;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0: {
                ZipInputStream zipStream = this.zipStream;
                String cacheKey = this.cacheKey;
                return LottieCompositionFactory.j(context, zipStream, cacheKey);
            }
            default:
                ZipInputStream zipStream = this.zipStream;
                String cacheKey = this.cacheKey;
                return LottieCompositionFactory.q(context, zipStream, cacheKey);
        }
    }
}
