package com.ibm.events.android.wimbledon.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's height from its current height to a target height. An expanding view is made
 * visible when the animation starts.
 */
public class ExpandCollapseAnimation extends Animation {

    private final View view;
    private final int startHeight;
    private final int targetHeight;

    public ExpandCollapseAnimation(View view, int targetHeight, boolean expand) {
        this.view = view;
        this.startHeight = view.getHeight();
        this.targetHeight = targetHeight;
        if (expand) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = startHeight + Math.round((targetHeight - startHeight) * interpolatedTime);
        view.setLayoutParams(params);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
