/*
 * Adapts static easing functions to the Easing interface, mapping an animation fraction through
 * the curve chosen by variant.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;

public final class EasingAdapter implements Easing {
    // Selects which easing curve is applied.
    public final int variant;

    public EasingAdapter(int variant) {
        this.variant = variant;
    }

    @Override
    public final float transform(float fraction) {
        // Cases 0 to 5 call six different functions of one class. 6 and any other value use the
        // function from the other class, so no variant throws.
        switch (variant) {
            case 0:
                return EasingFunctionsKt.a(fraction);
            case 1:
                return EasingFunctionsKt.e(fraction);
            case 2:
                return EasingFunctionsKt.f(fraction);
            case 3:
                return EasingFunctionsKt.b(fraction);
            case 4:
                return EasingFunctionsKt.d(fraction);
            case 5:
                return EasingFunctionsKt.c(fraction);
            default:
                return EasingKt.a(fraction);
        }
    }
}
