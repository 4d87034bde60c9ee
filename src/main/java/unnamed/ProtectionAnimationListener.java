/*
 * Forwards each animation update to Protection. Variant 0 calls Protection.b and any other variant
 * calls Protection.a, each with the captured Protection and the ValueAnimator that fired.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.core.view.insets.Protection;

public final class ProtectionAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int variant;
    public final Protection protection;

    public ProtectionAnimationListener(Protection protection, int i) {
        this.variant = i;
        this.protection = protection;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The variant is final, so one listener never switches between the two calls during an
        // animation.
        switch (this.variant) {
            case 0:
                Protection.b(this.protection, valueAnimator);
                break;
            default:
                Protection.a(this.protection, valueAnimator);
                break;
        }
    }
}
