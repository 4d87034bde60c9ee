/*
 * Wraps the platform constructors for WindowInsetsAnimation and its Bounds in static methods.
 * These classes need API level 30, so callers must check the SDK version before calling them.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsAnimationFactory {
    public static WindowInsetsAnimation.Bounds createBounds(Insets from, Insets to) {
        return new WindowInsetsAnimation.Bounds(from, to);
    }

    public static WindowInsetsAnimation createAnimation(int types, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(types, interpolator, durationMillis);
    }

    public static void noOp() {
    }
}
