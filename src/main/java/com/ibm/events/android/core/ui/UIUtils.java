package com.ibm.events.android.core.ui;

import android.view.View;

import androidx.annotation.DrawableRes;

/**
 * View helpers of the older screens.
 */
public class UIUtils {

    private UIUtils() {
    }

    /**
     * Sets the background drawable and puts back the padding the view had, which a drawable with
     * its own padding would otherwise replace.
     */
    public static void setViewBackgroundWithoutResettingPadding(View view, @DrawableRes int backgroundResId) {
        if (view == null) {
            return;
        }
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        view.setBackgroundResource(backgroundResId);
        view.setPadding(left, top, right, bottom);
    }
}
