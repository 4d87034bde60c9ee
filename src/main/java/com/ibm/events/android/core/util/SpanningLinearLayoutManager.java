package com.ibm.events.android.core.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanningLinearLayoutManager extends LinearLayoutManager {

    /**
     * The default of 1 makes each item fill the whole visible width or height. 0 means all items
     * share one page.
     */
    private float itemsPerPage = 1;
    /**
     * Gap in pixels between items of a page. It is truncated to int before use.
     */
    private float spacing;

    public SpanningLinearLayoutManager(Context context) {
        super(context);
    }

    public SpanningLinearLayoutManager(Context context, @RecyclerView.Orientation int orientation, boolean reverseLayout, float itemsPerPage, float spacing) {
        super(context, orientation, reverseLayout);
        this.spacing = spacing;
        this.itemsPerPage = itemsPerPage;
    }

    public SpanningLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    //The width in pixels of the RecyclerView this is in, excluding padding and the spacing between the items of a page
    private int getHorizontalSpace() {
        // Subtracts one gap for each pair of neighbouring items. Example: width 1080, no padding,
        // 3 items per page, spacing 20 gives 1080 - 2*20 = 1040.
        return ((int) (getWidth() - getPaddingRight() - getPaddingLeft() - ((itemsPerPage == 0 ? getItemCount() : itemsPerPage) - 1) * ((int) spacing)));
    }

    //The height in pixels of the RecyclerView this is in, excluding padding
    private int getVerticalSpace() {
        // Unlike the horizontal case, no spacing is subtracted here.
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }


    //Sets height or width to the correct proportion based on the number of items that should fit in the view
    private RecyclerView.LayoutParams spanLayoutSize(RecyclerView.LayoutParams layoutParams) {
        if (getOrientation() == HORIZONTAL) {
            // Example: 1040 / 3 = 346.67, which rounds to 347 px per item. With itemsPerPage 0 the
            // space is split across all items, so every item fits on screen.
            layoutParams.width = (int) Math.round((double) getHorizontalSpace() / (itemsPerPage == 0 ? getItemCount() : itemsPerPage));
        } else if (getOrientation() == VERTICAL) {
            layoutParams.height = (int) Math.round((double) getVerticalSpace() / (itemsPerPage == 0 ? getItemCount() : itemsPerPage));
        }
        return layoutParams;
    }

    @Override
    public boolean canScrollHorizontally() {
        //Enable horizontal scrolling if this is horizontal and the items per page count is positive
        return this.getOrientation() == LinearLayoutManager.HORIZONTAL && itemsPerPage > 0;
    }

    @Override
    public boolean canScrollVertically() {
        //Enable vertical scrolling if this is vertical and the items per page count is positive
        return this.getOrientation() == LinearLayoutManager.VERTICAL && itemsPerPage > 0;
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return super.checkLayoutParams(lp);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // All three generate paths run through spanLayoutSize. Every child therefore gets the span
        // size, whatever layout params it came with.
        return spanLayoutSize(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return spanLayoutSize(super.generateLayoutParams(c, attrs));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return spanLayoutSize(super.generateLayoutParams(lp));
    }
}
