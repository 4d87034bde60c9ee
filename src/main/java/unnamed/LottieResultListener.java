/*
 * Serves as a listener for either outcome of a Lottie composition load. With kind 0 the result is
 * cast to a `LottieComposition` and handed to `LottieCompositionFactory.s`. With any other kind it
 * is cast to a `Throwable` and handed to `LottieCompositionFactory.c`. Both paths pass along the
 * captured url and the same `AtomicBoolean` instance.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LottieResultListener
implements LottieListener {
    public final int kind;
    public final String url;
    /**
     * The caller supplies this flag, so a success listener and a failure listener built with the
     * same instance work on one shared flag.
     */
    public final AtomicBoolean completed;

    public LottieResultListener(String url, AtomicBoolean completed, int kind) {
        this.kind = kind;
        this.url = url;
        this.completed = completed;
    }

    @Override
    public final void onResult(Object object) {
        switch (this.kind) {
            case 0: {
                String string = this.url;
                AtomicBoolean atomicBoolean = this.completed;
                LottieComposition lottieComposition = (LottieComposition)object;
                LottieCompositionFactory.s(string, atomicBoolean, lottieComposition);
                return;
            }
        }
        // Every non-zero kind casts the result to `Throwable`, so a listener built with kind 1
        // fails with a cast error if it is given a composition.
        String string = this.url;
        AtomicBoolean atomicBoolean = this.completed;
        Throwable throwable = (Throwable)object;
        LottieCompositionFactory.c(string, atomicBoolean, throwable);
    }
}
