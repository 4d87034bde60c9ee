/*
 * Draws a row of dot page indicators at the bottom of a horizontally paged RecyclerView, one dot
 * per page of itemsPerPage adapter items, with the page holding the first visible item
 * highlighted. getItemOffsets reserves a bottom strip under each item whenever the adapter has
 * more than one item, and onDrawOver paints inactive dots then the active dot into that strip.
 * Every size is in pixels derived from the system display density, and one Paint is reused with
 * its color switched per pass.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.events.android.core.util.Utils;

public class CirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {
    private final String TAG = this.getClass().getSimpleName();
/**
     * Height of the space the indicator takes up at the bottom of the view.
     */
    private final int mIndicatorHeight;

    /**
     * Indicator stroke width.
     */
    private final float mIndicatorStrokeWidth;

    /**
     * Indicator radius.
     */
    private final float mRadius;

    /**
     * Padding between indicators.
     */
    private final float mIndicatorItemPadding;

    /**
     * Some more natural animation interpolation
     */
    private final Interpolator mInterpolator;

    private final Paint mPaint;
    /**
     * Default ARGB colors, both with the same partial alpha; the three-argument constructor
     * replaces them.
     */
    private int colorActive = 0x6600521F;
    private int colorInactive = 0x66484848;

    /**
     * Number of adapter items one dot stands for; public, so a change takes effect on the next
     * draw, and it is expected to be positive.
     */
    public int itemsPerPage = 1;


    /**
     * Each slot is one diameter plus padding; at a density of 2, radius 6 and padding 12 give a
     * 24-pixel slot, so position 2 starts at x + 48 and its center is x + 54, matching the
     * inactive dot drawn there.
     */
    private void drawHighlights(Canvas c, float x, float y, int activePosition) {
        // Draw the active position indicator
        mPaint.setColor(colorActive);
        float width = 2 * mRadius + mIndicatorItemPadding;
        float start = x + activePosition * width;
        c.drawCircle(start + mRadius, y, mRadius, mPaint);
    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        mPaint.setColor(colorInactive);

        // width of item indicator including padding
        final float itemWidth = mRadius * 2 + mIndicatorItemPadding;
        // The first dot's center sits one radius right of the row's left edge, then each next
        // center moves one slot.
        float start = indicatorStartX + mRadius;
        for (int i = 0; i < itemCount; i++) {
            c.drawCircle(start, indicatorPosY, mRadius, mPaint);
            start += itemWidth;
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Space is reserved by item count, not page count, so two items at two per page get the
        // strip but no dots.
        if(parent.getAdapter() != null && parent.getAdapter().getItemCount() > 1) {
            outRect.bottom = mIndicatorHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if(parent.getAdapter() != null) {
            int itemCount = parent.getAdapter().getItemCount();
            float itemCountAdjusted = (float) itemCount / (float) itemsPerPage;

            // Pages are rounded up: 5 items at 2 per page gives 2.5, which becomes 3; 7 at 3 gives
            // 2.33, which also becomes 3.
            int pages = (int) Math.ceil(itemCountAdjusted);
            // no indicator for a single page
            if (pages <= 1) {
                return;
            }
            // center horizontally, calculate width and subtract half from center
            float totalLength = mRadius * 2 * pages + Math.max(0, pages - 1) * mIndicatorItemPadding;
            // The row is centered: at a density of 2, three pages give 3 × 12 + 2 × 12 = 60
            // pixels, so on a 1080-pixel-wide list it starts at 510.
            float indicatorStartX = (parent.getWidth() - totalLength) / 2F;

            // center vertically in the allotted space
            float indicatorPosY = parent.getHeight() - mIndicatorHeight / 2F;

            // Inactive dots are drawn first so the active dot paints over one of them.
            drawInactiveIndicators(c, indicatorStartX, indicatorPosY, pages);

            // The layout manager must be a LinearLayoutManager, since it is cast without a check.
            final RecyclerView.LayoutManager lm = parent.getLayoutManager();
            float activeChild = 0;
            if(lm != null){
                // The page is the first visible position divided by itemsPerPage and rounded: at
                // two per page, position 3 gives 1.5, which rounds to 2 (the third dot). A -1
                // position with no visible item survives only at one per page; at two per page it
                // gives -0.5, which rounds to 0.
                activeChild = (float) ((LinearLayoutManager) lm).findFirstVisibleItemPosition()/ (float) itemsPerPage;
                int position = Math.round(activeChild);
                // The log shows the first completely visible position, which can differ from the
                // one used for the highlight.
                Utils.log(TAG, "Highlighting at position: " + position + " = " + ((LinearLayoutManager)lm).findFirstCompletelyVisibleItemPosition() + " / " + itemsPerPage);
                if (position == -1) {
                    return;
                }

                drawHighlights(c, indicatorStartX, indicatorPosY, position);
            }
        }
    }

    /**
     * Delegates sizing and itemsPerPage to the varargs constructor, then overrides the default
     * colors.
     */
    public CirclePagerIndicatorDecoration(@ColorInt int colorActive, @ColorInt int colorInactive, int itemsPerPage) {
        this(itemsPerPage);
        this.colorActive = colorActive;
        this.colorInactive = colorInactive;
    }

    /**
     * itemsPerPage is optional: only the first value is read, and none keeps the default of 1.
     */
    public CirclePagerIndicatorDecoration(int... itemsPerPage){
        // Sizes in dp become pixels: a 16 dp strip, 3 dp radius and 6 dp gap between dots.
        mIndicatorHeight = (int) (DP * 16);

        mIndicatorStrokeWidth = DP * 2;
        mRadius = DP * 3;
        mIndicatorItemPadding = DP * 6;

        mInterpolator = new AccelerateDecelerateInterpolator();

        mPaint = new Paint();
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);

        if(itemsPerPage.length > 0){
            this.itemsPerPage = itemsPerPage[0];
        }
    }

    /**
     * Read once at class load from system resources, not from the RecyclerView's own context.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;
}
