/*
 * Passes each result, cast to Throwable, to a static LottieAnimationView helper, so any other
 * result type throws ClassCastException.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;

public final class LottieErrorListener implements LottieListener {
    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        LottieAnimationView.b((Throwable) obj);
    }
}
