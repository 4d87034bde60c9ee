/*
 * Gives every cell of a RecyclerView the same gap on its right and bottom, and paints the divider
 * drawable into those gaps. getItemOffsets reserves the space, and onDraw, which runs beneath the
 * children, fills it. Both use one pixel size, read once from the dimension resource.
 */
package com.ibm.events.android.wimbledon.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the cells of a card grid by the given size and draws the divider drawable in that space
 * along each cell's right and bottom edges.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mSize;

    public GridDividerDecoration(Context context, @DrawableRes int dividerRes, @DimenRes int sizeRes) {
        mDivider = ContextCompat.getDrawable(context, dividerRes);
        mSize = context.getResources().getDimensionPixelSize(sizeRes);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Every item gets the gap, including those in the last column and row, so the grid also
        // ends with a strip on its right and along its bottom.
        outRect.set(0, 0, mSize, mSize);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A resource that yields no drawable leaves the gaps empty.
        if (mDivider == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right-hand strip runs mSize past the child's bottom to fill the corner where the
            // two strips meet. For a child spanning 0..100 with mSize 4, it covers x 100..104 and
            // y 0..104.
            mDivider.setBounds(child.getRight(), child.getTop(), child.getRight() + mSize, child.getBottom() + mSize);
            mDivider.draw(c);
            mDivider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mSize);
            mDivider.draw(c);
        }
    }
}
