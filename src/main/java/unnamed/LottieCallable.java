/*
 * Callable that loads a Lottie composition from a context, a name and a cache key. The selector
 * picks one of two LottieCompositionFactory loaders, and call() returns that loader's result, so
 * it can go to an executor and be read through a Future.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

public final class LottieCallable implements Callable {
    public final int selector;
    public final Context context;
    public final String name;
    public final String cacheKey;

    public LottieCallable(Context context, int selector, String name, String cacheKey) {
        this.selector = selector;
        this.context = context;
        this.name = name;
        this.cacheKey = cacheKey;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Selector 0 uses p and every other value uses d; both get the same three captured values
        // in the same order.
        switch (this.selector) {
            case 0:
                return LottieCompositionFactory.p(this.context, this.name, this.cacheKey);
            default:
                return LottieCompositionFactory.d(this.context, this.name, this.cacheKey);
        }
    }
}
