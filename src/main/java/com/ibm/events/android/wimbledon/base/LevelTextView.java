package com.ibm.events.android.wimbledon.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * A custom TextView object, which will set the level of its background and of the
 * compound drawables attached automatically.
 * <p>
 * By default, all instances will be managed according to its LevelSetter parent.
 */
public class LevelTextView extends TextView implements LevelSetter {
    private int level = 0;
    public LevelTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public LevelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public LevelTextView(Context context) {
        super(context);
    }
    @Override public void draw(Canvas canvas) {
        try {
            // One try covers both steps. A missing background is skipped, so the compound
            // drawables still receive the level.
            if (getBackground() != null) getBackground().setLevel(level);
            // The array holds the left, top, right and bottom slots. Empty slots are null.
            for (Drawable d : getCompoundDrawables())
                if (d != null)
                    d.setLevel(level);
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
        if (v != null  && v instanceof LevelSetter)
            this.level = ((LevelSetter)v).getLevel();
    }
}
