/*
 * Runs one of two static LottieCompositionFactory calls on a stored ZipInputStream as a Runnable;
 * kind 0 picks one, and any other value picks the other. run itself neither reads nor closes the
 * stream.
 */
package unnamed;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.zip.ZipInputStream;

public final class ZipStreamTask implements Runnable {
    public final int kind;
    public final ZipInputStream stream;

    public ZipStreamTask(ZipInputStream zipInputStream, int kind) {
        this.kind = kind;
        this.stream = zipInputStream;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LottieCompositionFactory.b(this.stream);
                return;
            default:
                LottieCompositionFactory.g(this.stream);
                return;
        }
    }
}
