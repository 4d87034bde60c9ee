/*
 * TextView that wraps any background it is given in a one-layer LayerDrawable whose getPadding
 * reports zero on every side. Both background setters route through hackDrawable, so the
 * background still draws but its own padding is no longer added to the view's padding, and a null
 * background passes through unchanged.
 */
package com.ibm.events.android.wimbledon.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * HACK: Wraps every background in a drawable whose get padding method always
 * returns a bounds of 0, so the background adds no padding to the view.
 */
public class HackTextView extends TextView {
    public HackTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public HackTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public HackTextView(Context context) {
        super(context);
    }
    @TargetApi(16)
    @Override public void setBackground(Drawable background) {
        // The API 16 setter and the deprecated setter below both wrap the drawable, so either call
        // path gets the zero-padding wrapper.
        super.setBackground(hackDrawable(background));
    }
    @SuppressWarnings("deprecation")
    @Override public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(hackDrawable(background));
    }
    private Drawable hackDrawable(Drawable background) {
        // Null is returned as is, so clearing the background still clears it instead of installing
        // an empty layer.
        if (background == null) return null;
        return new LayerDrawable(new Drawable[] {background}) {
            @Override
            public boolean getPadding(Rect padding) {
                // Zeroing the rect and returning false tells the view this drawable has no padding
                // to apply.
                padding.set(0, 0, 0, 0);
                return false;
            }
        };
    }
}
