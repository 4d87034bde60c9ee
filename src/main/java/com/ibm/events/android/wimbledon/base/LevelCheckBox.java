/*
 * CheckBox that keeps its own drawable level and pushes it onto its background just before each
 * draw. When attached to a window it takes its starting level from a parent that implements
 * LevelSetter. A later setLevel replaces that value and requests a redraw.
 */
package com.ibm.events.android.wimbledon.base;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.CheckBox;

public class LevelCheckBox extends CheckBox implements LevelSetter {
    private int level = 0;
    public LevelCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public LevelCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public LevelCheckBox(Context context) {
        super(context);
    }
    @Override public void draw(Canvas canvas) {
        try {
            // The level is applied at draw time, so a background set after setLevel still gets it.
            // A missing background throws, and the exception is ignored.
            getBackground().setLevel(level);
        } catch (Exception e) {
        }
        super.draw(canvas);
    }
    public int getLevel() {
        return level;
    }
    public void setLevel(int level) {
        this.level = level;
        invalidate();
    }
    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set the default value
        final ViewParent v = getParent();
        // Runs only on attach, so any level set earlier is replaced by a LevelSetter parent's
        // level, and later changes in the parent are not followed.
        if (v != null  && v instanceof LevelSetter)
            this.level = ((LevelSetter)v).getLevel();
    }
}
