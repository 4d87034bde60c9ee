/*
 * ImageView that keeps a drawable level and applies it to both its background and its image
 * drawable before each draw. On attach it copies the level of a LevelSetter parent. setLevel
 * overrides that value afterwards and invalidates the view so the next draw uses it.
 */
package com.ibm.events.android.wimbledon.base;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * A custom image view, which will set the color level of the image view from its
 * parent by default.
 */
public class LevelImageView extends ImageView implements LevelSetter {
    private int level = 0;
    public LevelImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public LevelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public LevelImageView(Context context) {
        super(context);
    }
    @Override public void draw(Canvas canvas) {
        // Separate try blocks let a missing background be skipped while the image drawable still
        // receives the level.
        try {
            getBackground().setLevel(level);
        } catch (Exception e) {
        }
        try {
            getDrawable().setLevel(level);
        } catch (Exception e) {
        }
        super.draw(canvas);
    }
    public int getLevel() {
        return level;
    }
    public void setLevel(int level) {
        this.level = level;
        // Invalidating forces a redraw, which is where draw pushes the new level onto the
        // drawables.
        invalidate();
    }
    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set the default value
        final ViewParent v = getParent();
        // Copied once per attach. A level set before attachment is overwritten when the parent is
        // a LevelSetter.
        if (v != null  && v instanceof LevelSetter)
            this.level = ((LevelSetter)v).getLevel();
    }
}
