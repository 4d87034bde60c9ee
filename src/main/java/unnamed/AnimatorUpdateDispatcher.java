/*
 * Forwards each frame of a ValueAnimator to one of four static handlers, chosen by an integer kind
 * fixed at construction. The constructor stores a target and an argument as plain Objects.
 * onAnimationUpdate casts both to the types the chosen handler expects and passes them on with the
 * animator. All three fields are final, so an instance calls the same handler on every frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Kinds 0 to 2 pick a named case, and any other value, negatives included, falls to the
        // view-property branch. If the target or argument has the wrong class, the cast throws
        // ClassCastException on the first frame, not at construction.
        switch (this.kind) {
            case 0:
                AppBarLayout.a((AppBarLayout) this.target, (MaterialShapeDrawable) this.argument, animator);
                return;
            case 1:
                DeterminateDrawable.a((DeterminateDrawable) this.target, (BaseProgressIndicatorSpec) this.argument, animator);
                return;
            case 2:
                ExpandCollapseAnimationHelper.a((ExpandCollapseAnimationHelper) this.target, (Rect) this.argument, animator);
                return;
            default:
                ViewPropertyAnimatorCompat.a((ViewPropertyAnimatorUpdateListener) this.target, (View) this.argument, animator);
                return;
        }
    }

    public final Object target;
    public final Object argument;

    public AnimatorUpdateDispatcher(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
