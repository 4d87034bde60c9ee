/*
 * A Lottie animation listener that calls a static helper on its stored target whenever a keyframe
 * animation reports a new value. Variants 0 to 2 treat the target as a TransformKeyframeAnimation
 * and call a, b or c. Any other variant treats it as a BaseLayer.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class KeyframeValueListener implements BaseKeyframeAnimation.AnimationListener {
    public final int variant;
    /**
     * Held as Object so one listener class can cover both kinds of target. The type is not checked
     * at construction, so a wrong pairing fails with ClassCastException on the first value change.
     */
    public final Object target;

    public KeyframeValueListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener
    public final void onValueChanged() {
        switch (this.variant) {
            case 0:
                TransformKeyframeAnimation.a((TransformKeyframeAnimation) this.target);
                return;
            case 1:
                TransformKeyframeAnimation.b((TransformKeyframeAnimation) this.target);
                return;
            case 2:
                TransformKeyframeAnimation.c((TransformKeyframeAnimation) this.target);
                return;
            default:
                BaseLayer.a((BaseLayer) this.target);
                return;
        }
    }
}
