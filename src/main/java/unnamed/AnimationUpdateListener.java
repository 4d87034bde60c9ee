/*
 * Passes each ValueAnimator frame to one of seven static handlers, chosen by the index given at
 * construction, so one listener class can serve several animated targets. The target is held
 * untyped and cast on every frame to the type the chosen handler expects. The constructor's pair
 * must therefore match: index 0 needs the com.getstoryteller DefaultTimeBar, 1 the androidx.media3
 * DefaultTimeBar, 2 a DeterminateDrawable, and so on.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.Window;

import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieDrawable;
import com.getstoryteller.media3.ui.DefaultTimeBar;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.torsano.cliprefactoring.presentation.clip.followablecategory.N;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the handler. Any value outside 0 to 5 falls to the default branch, which casts the
     * target to Window and calls N.a.
     */
    public final int values;
    /**
     * A target that does not match the index fails only at the first frame, with a
     * ClassCastException.
     */
    public final Object modifier;

    public AnimationUpdateListener(Object obj, int index) {
        this.values = index;
        this.modifier = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Each case returns at once, so exactly one handler runs per frame. For example, index 3
        // casts the target to DrawerLayout and hands it with the animator to DrawerLayoutUtils.a.
        switch (this.values) {
            case 0:
                DefaultTimeBar.b((DefaultTimeBar) this.modifier, valueAnimator);
                return;
            case 1:
                androidx.media3.ui.DefaultTimeBar.a((androidx.media3.ui.DefaultTimeBar) this.modifier, valueAnimator);
                return;
            case 2:
                DeterminateDrawable.b((DeterminateDrawable) this.modifier, valueAnimator);
                return;
            case 3:
                DrawerLayoutUtils.a((DrawerLayout) this.modifier, valueAnimator);
                return;
            case 4:
                LottieDrawable.h((LottieDrawable) this.modifier, valueAnimator);
                return;
            case 5:
                MaterialMainContainerBackHelper.b((ClippableRoundedCornerLayout) this.modifier, valueAnimator);
                return;
            default:
                N.a((Window) this.modifier, valueAnimator);
                return;
        }
    }
}
