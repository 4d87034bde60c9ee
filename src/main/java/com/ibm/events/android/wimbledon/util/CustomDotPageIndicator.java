/*
 * Draws a row of circles, one per page of an attached ViewPager, centred in the view. When asked,
 * it registers as the pager's page change listener. It records the furthest page selected so far
 * and redraws, styling each dot as current (the pager's current item), reached, or not yet
 * reached. Sizes and colours come from resources in the two-argument constructor and can be
 * overridden through setters that can convert from dp. Page events are passed on to one optional
 * listener, and nothing is drawn until setViewPager supplies a pager.
 */
package com.ibm.events.android.wimbledon.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.ibm.events.android.wimbledon.R;

public class CustomDotPageIndicator extends View implements ViewPager.OnPageChangeListener {

    /**
     * Radius in pixels of the non-current dots; it also fixes the step between centres and the
     * wrapped height.
     */
    protected float mRadius;
    protected float mRadiusCurrent;
    protected float mSpacing;
    /**
     * Stroke widths: a value above zero draws a ring, and zero or less draws a filled disc.
     */
    protected float mBorder, mBorderCurrent;
    protected int mDotColor;
    protected int mDotColorCurrent;
    /**
     * Colour of the dots whose index is beyond mVisitedIndex.
     */
    protected int mDotColorNew;
    protected int mCurrentIndex;
    /**
     * Highest page index selected so far; it only grows.
     */
    protected int mVisitedIndex = 0;
    protected ViewPager mPager;
    /**
     * Optional listener that receives every page event this view gets.
     */
    protected ViewPager.OnPageChangeListener mListener;

    public CustomDotPageIndicator(Context context) {
        this(context, null);
    }

    /**
     * Total width of the dots alone is count diameters plus count-1 gaps. For example, 3 pages
     * with radius 4 and spacing 6 give 24 + 12 = 36. It returns 0 when there are no pages, or when
     * the pager or adapter is missing and the lookup throws.
     */
    private float calculateInnerWidth() {
        try {
            int count = mPager.getAdapter().getCount();
            if (count < 1) {
                return 0;
            }
            return mRadius * 2 * count + mSpacing * (count - 1);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * A new Paint is built for every dot on every draw, styled only by colour and border.
     */
    public static Paint makeCircle(int color, float border) {
        Paint p = new Paint();
        p.setColor(color);
        if (border > 0) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(border);
        } else {
            p.setStyle(Paint.Style.FILL);
        }
        return p;
    }

    /**
     * Reads the pager directly, so mPager must already be set.
     */
    public int getCurrentIndex() {
        return mPager.getCurrentItem();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until setViewPager has supplied a pager whose adapter is present.
        if (mPager == null) {
            return;
        }

        if (mPager.getAdapter() == null) {
            return;
        }

        int count = mPager.getAdapter().getCount();
        if (count == 0) return;

        // x is the centre of the first dot. The distance from the first to the last centre is
        // (count-1) steps of one diameter plus spacing, and half of that is taken from the view's
        // midpoint. For example, width 100, radius 4, spacing 6 and 3 pages give a step of 14 and
        // a span of 28, so the centres are at 36, 50 and 64.
        float x = getWidth() / 2.0f - ((mRadius * 2 + mSpacing) * (count - 1)) / 2.0f;
        float y = getHeight() / 2.0f;

        for (int i = 0; i < count; i++) {
            float dx = x + i * (mRadius * 2 + mSpacing);
            // The current page gets its own radius and border. Every other dot is coloured by
            // whether it lies beyond the furthest page reached.
            if (i == getCurrentIndex()) {
                canvas.drawCircle(dx, y, mRadiusCurrent, makeCircle(mDotColorCurrent, mBorderCurrent));
            } else {
                if (i > mVisitedIndex) {
                    canvas.drawCircle(dx, y, mRadius, makeCircle(mDotColorNew, mBorder));
                } else {
                    canvas.drawCircle(dx, y, mRadius, makeCircle(mDotColor, mBorder));
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean wrapWidth = false;
        boolean wrapHeight = false;
        // The default measurement runs first, so a dimension that does not wrap keeps the size
        // computed here.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The layout params are dereferenced, so the view must have them when measured.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // For wrap_content the width is the dots' width plus horizontal padding. The variable
            // now holds a pixel size, not a measure spec.
            widthMeasureSpec = (int) calculateInnerWidth() + (getPaddingLeft() + getPaddingRight());
            wrapWidth = true;
        }
        if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // The wrapped height is one non-current diameter plus vertical padding.
            heightMeasureSpec = (int) (mRadius * 2) + (getPaddingTop() + getPaddingBottom());
            wrapHeight = true;
        }
        // The measured size is replaced only when at least one side wraps its content.
        if (wrapWidth || wrapHeight) {
            setMeasuredDimension(wrapWidth ? widthMeasureSpec : getMeasuredWidth(),
                    wrapHeight ? heightMeasureSpec : getMeasuredHeight());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
        // Only the maximum is kept, so paging back leaves later pages marked as reached;
        // invalidate then moves the highlighted dot.
        if (mVisitedIndex < position) {
            mVisitedIndex = position;
        }
        invalidate();
    }
    /**
     * This and the other size setters take pixels, unless fromDp is set, in which case the value
     * is multiplied by screen density (3dp at density 2 becomes 6px). They do not invalidate, so a
     * change shows on the next redraw.
     */
    public void setBorder(float border, boolean fromDp) {
        if (fromDp) {
            mBorder = border * getResources().getDisplayMetrics().density;
        } else {
            mBorder = border;
        }
    }

    public void setBorderCurrent(float border, boolean fromDp) {
        if (fromDp) {
            mBorderCurrent = border * getResources().getDisplayMetrics().density;
        } else {
            mBorderCurrent = border;
        }
    }

    /**
     * Stores the index and requests a redraw, then returns the stored value.
     */
    public int setCurrentIndex(int index) {
        mCurrentIndex = index;
        invalidate();
        return mCurrentIndex;
    }

    public void setDotColor(int dotColor) {
        this.mDotColor = dotColor;
    }

    public void setDotColorCurrent(int dotColorCurrent) {
        this.mDotColorCurrent = dotColorCurrent;
    }

    public void setDotColorNew(int dotColorNew) {
        this.mDotColorNew = dotColorNew;
    }

    public void setRadius(float radius, boolean fromDp) {
        if (fromDp) {
            mRadius = radius * getResources().getDisplayMetrics().density;
        } else {
            mRadius = radius;
        }
    }

    public void setRadiusCurrent(float radius, boolean fromDp) {
        if (fromDp) {
            mRadiusCurrent = radius * getResources().getDisplayMetrics().density;
        } else {
            mRadiusCurrent = radius;
        }
    }

    public void setSpacing(float spacing, boolean fromDp) {
        if (fromDp) {
            mSpacing = spacing * getResources().getDisplayMetrics().density;
        } else {
            mSpacing = spacing;
        }
    }

    /**
     * Throws when the pager has no adapter, because drawing and measuring count its pages. With
     * addListener false, the caller must pass page events in, or the reached tracking and redraws
     * do not happen.
     */
    public void setViewPager(ViewPager view, boolean addListener) {
        if (view.getAdapter() == null) {
            throw new RuntimeException("ViewPager needs an adapter");
        }
        mPager = view;
        if (addListener) {
            mPager.addOnPageChangeListener(this);
        }
        invalidate();
    }

    /**
     * Both non-current colours default to the same resource, so reached and unreached dots look
     * alike until setDotColorNew is called. Both radii share one dimension, and the borders stay
     * 0, so every dot starts filled.
     */
    public CustomDotPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDotColor(context.getResources().getColor(R.color.page_indicator_dot_color));
        setDotColorCurrent(context.getResources().getColor(R.color.page_indicator_dot_color_current));
        setDotColorNew(context.getResources().getColor(R.color.page_indicator_dot_color));
        setRadius(context.getResources().getDimension(R.dimen.page_indicator_dot_radius), false);
        setRadiusCurrent(context.getResources().getDimension(R.dimen.page_indicator_dot_radius), false);
        setSpacing(context.getResources().getDimension(R.dimen.page_indicator_dot_spacing), false);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomDotPageIndicator);
        final int N = array.getIndexCount();
        for (int i = 0; i < N; ++i) {
            array.getIndex(i);
        }
        // The TypedArray has to be recycled once it has been read.
        array.recycle();
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void setOnPageChangeListener (ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }
}
