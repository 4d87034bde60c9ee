/*
 * Reacts to changes in accessibility touch exploration. It forwards the stored behavior, the
 * stored view and the new state to a static helper of one of two hide-on-scroll behavior classes,
 * picked by variant.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class BehaviorTouchListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    /**
     * 0 routes to HideBottomViewOnScrollBehavior. Any other value routes to
     * HideViewOnScrollBehavior, and the stored behavior must then be that class or the cast fails.
     */
    public final int variant;
    public final CoordinatorLayout.Behavior behavior;
    public final View view;

    public BehaviorTouchListener(CoordinatorLayout.Behavior behavior, View view, int variant) {
        this.variant = variant;
        this.behavior = behavior;
        this.view = view;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        switch (this.variant) {
            case 0:
                HideBottomViewOnScrollBehavior.a((HideBottomViewOnScrollBehavior) this.behavior, this.view, enabled);
                return;
            default:
                HideViewOnScrollBehavior.a((HideViewOnScrollBehavior) this.behavior, this.view, enabled);
                return;
        }
    }
}
