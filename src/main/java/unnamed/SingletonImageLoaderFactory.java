/*
 * Gives coil's SingletonImageLoader a factory whose newImageLoader builds the loader through
 * SingletonImageLoaderKt.a from the supplied Context.
 */
package unnamed;

import android.content.Context;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.SingletonImageLoaderKt;

public final class SingletonImageLoaderFactory implements SingletonImageLoader.Factory {
    @Override // coil3.SingletonImageLoader.Factory
    public final ImageLoader newImageLoader(Context context) {
        return SingletonImageLoaderKt.a(context);
    }
}
