package com.ibm.events.android.wimbledon.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

/**
 * Turns a two-sided card about its vertical axis: one face turns away while the other turns in.
 */
public class FlipAnimator {

    private static final long HALF_FLIP_MS = 150;

    /**
     * With showFront, [back] turns away and [front] turns in; otherwise the reverse. The turn
     * starts after [startDelay] milliseconds.
     */
    public static void flipView(Context context, View back, View front, boolean showFront, long startDelay) {
        View out = showFront ? back : front;
        View in = showFront ? front : back;
        float distance = 8000 * context.getResources().getDisplayMetrics().density;
        out.setCameraDistance(distance);
        in.setCameraDistance(distance);

        ObjectAnimator turnOut = ObjectAnimator.ofFloat(out, View.ROTATION_Y, 0f, 90f).setDuration(HALF_FLIP_MS);
        ObjectAnimator turnIn = ObjectAnimator.ofFloat(in, View.ROTATION_Y, -90f, 0f).setDuration(HALF_FLIP_MS);
        AnimatorSet flip = new AnimatorSet();
        flip.playSequentially(turnOut, turnIn);
        flip.setStartDelay(startDelay);
        flip.start();
    }
}
