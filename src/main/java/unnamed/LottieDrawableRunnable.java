/*
 * Wraps one of two static LottieDrawable calls as a Runnable, with the stored drawable as the only
 * argument and the kind code deciding which call runs.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class LottieDrawableRunnable implements Runnable {
    // selects which call run() makes
    public final int kind;
    public final LottieDrawable drawable;

    public LottieDrawableRunnable(LottieDrawable lottieDrawable, int i) {
        this.kind = i;
        this.drawable = lottieDrawable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls p; every other value, not only 1, calls l.
        switch (this.kind) {
            case 0:
                LottieDrawable.p(this.drawable);
                return;
            default:
                LottieDrawable.l(this.drawable);
                return;
        }
    }
}
