/*
 * Implements Compose's BoundsTransform by handing the initial and target bounds to one of three
 * static spec builders chosen by the selector. Selector 0 uses AnimateBoundsModifierKt, 1 uses
 * SharedBoundsNode, and any other value uses SharedTransitionDefaults.
 */
package unnamed;

import androidx.compose.animation.AnimateBoundsModifierKt;
import androidx.compose.animation.BoundsTransform;
import androidx.compose.animation.SharedBoundsNode;
import androidx.compose.animation.SharedTransitionDefaults;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.geometry.Rect;

public final class SharedBoundsTransform implements BoundsTransform {

    // Picks which default animation spec is used.
    public final int selector;

    /**
     * An instance stores only the selector, so it keeps no bounds between calls to
     * createAnimationSpec.
     */
    public SharedBoundsTransform(int selector) {
        this.selector = selector;
    }

    @Override
    public final FiniteAnimationSpec createAnimationSpec(Rect initialBounds, Rect targetBounds) {
        return switch (selector) {
            case 0 -> AnimateBoundsModifierKt.a(initialBounds, targetBounds);
            case 1 -> SharedBoundsNode.a(initialBounds, targetBounds);
            default -> SharedTransitionDefaults.a(initialBounds, targetBounds);
        };
    }
}
