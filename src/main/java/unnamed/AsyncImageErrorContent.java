/*
 * Supplies the error-state content for an async image as a four-argument function. It captures a
 * flag, a long and two nullable Integers, and on each call passes them, with the scope, error
 * state, composer and int argument, to one of two design-system functions chosen by n.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import coil3.compose.AsyncImagePainter;
import coil3.compose.SubcomposeAsyncImageScope;

import com.ibm.events.android.wimbledon.designsystem.components.image.WimAsyncImageKt;
import com.ibm.events.android.wimbledon.designsystem.components.image.ZoomableAsyncImageKt;

import kotlin.jvm.functions.Function4;

public final class AsyncImageErrorContent implements Function4 {
    public final int n;
    public final boolean flag;
    public final long longValue;
    public final Integer firstNumber;
    public final Integer secondNumber;

    public AsyncImageErrorContent(boolean flag, long longValue, Integer firstNumber, Integer secondNumber, int n) {
        this.n = n;
        this.flag = flag;
        this.longValue = longValue;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int i = this.n;
        SubcomposeAsyncImageScope subcomposeAsyncImageScope = (SubcomposeAsyncImageScope) p1;
        AsyncImagePainter.State.Error error = (AsyncImagePainter.State.Error) p2;
        Composer composer = (Composer) p3;
        // Unboxing the fourth argument throws NullPointerException if it is null and
        // ClassCastException if it is not an Integer.
        int intValue = ((Integer) p4).intValue();
        // When n is 0 the call goes to WimAsyncImageKt.e, and every other value goes to
        // ZoomableAsyncImageKt.c with the same argument order.
        switch (i) {
            case 0:
                return WimAsyncImageKt.e(this.flag, this.longValue, this.firstNumber, this.secondNumber, subcomposeAsyncImageScope, error, composer, intValue);
            default:
                return ZoomableAsyncImageKt.c(this.flag, this.longValue, this.firstNumber, this.secondNumber, subcomposeAsyncImageScope, error, composer, intValue);
        }
    }
}
