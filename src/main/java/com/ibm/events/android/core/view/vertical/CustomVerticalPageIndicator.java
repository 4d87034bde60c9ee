/*
 * A view that draws one filled circle per page of an attached pager, stacked vertically and
 * centred, with the current page opaque and the others half transparent. The constructor reads
 * colour, radius and spacing from XML attributes and falls back to resources; onMeasure sizes the
 * view to the circle column plus padding. setViewPager or setPager stores the pager and can
 * register this view as its page-change listener. Page events are then forwarded to the listener
 * given to setOnPageChangeListener, and onPageSelected redraws. The highlighted index is read from
 * the pager.
 */
package com.ibm.events.android.core.view.vertical;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.ibm.events.android.core.R;

public class CustomVerticalPageIndicator extends View 
	implements ViewPager.OnPageChangeListener, VerticalPageIndicator {
	
	/**
	 * Circle radius and the gap between neighbouring circles, in pixels.
	 */
	protected float mRadius;
    protected float mSpacing;
    /**
     * Written and returned by setLocation; drawing uses getLocation instead.
     */
    private int mLocation;
    protected Paint mFill;
    
    /**
     * Read by drawing, measuring and getLocation; null until setViewPager or setPager runs.
     */
    private VPGeneric mPager;
    
    /**
     * Receives forwarded page events; may be null.
     */
    private ViewPager.OnPageChangeListener mListener;

    public CustomVerticalPageIndicator(Context context) {
        this(context, null);
    }

    public CustomVerticalPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        // -1 marks a value the XML did not supply.
        int color = -1;
        float radius = -1;
        float spacing = -1;
        
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomVerticalPageIndicator);
        int N = a.getIndexCount();
        // Iterates only the attributes actually present in the XML.
        for (int i = 0; i < N; ++i) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.CustomVerticalPageIndicator_marker_color) {
            	color = a.getColor(attr, 0xFF0000FF);
            } else if (attr == R.styleable.CustomVerticalPageIndicator_marker_spacing) {
            	// The dimension is truncated to whole pixels.
            	spacing = (int)a.getDimension(attr, -1f);
            } else if (attr == R.styleable.CustomVerticalPageIndicator_marker_radius) {
            	radius = (int)a.getDimension(attr, -1f); 
            }
        }
        a.recycle();
        
        if(color == -1)
        	color = context.getResources().getColor(R.color.verticalPageIndicatorFillColor);
        if(radius == -1)
        	radius = context.getResources().getDimension(R.dimen.vertical_page_indicator_radius);
        // A missing spacing falls back to the same dimension as the radius.
        if(spacing == -1)
        	spacing = context.getResources().getDimension(R.dimen.vertical_page_indicator_radius);
        
        setColor(color);
        setRadius(radius, false);
        // The scale flag is ignored by both setters.
        setSpacing(spacing, true);
    }

    public void setColor(int color) {
        // A new Paint each time; drawCircle changes its alpha for every circle.
        mFill = new Paint();
        mFill.setStyle(Paint.Style.FILL);
        mFill.setColor(color);
    }

    public void setRadius(float radius, boolean scale) {        
    	mRadius = radius;
    }

    public void setSpacing(float spacing, boolean scale) {        
    	mSpacing = spacing;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until a pager with an adapter is attached.
        if(mPager == null || mPager.getAdapter() == null)
            return;

        int count = mPager.getAdapter().getCount();
        
        if (count == 0)
            return;
        
        float leftOffset = getWidth() / 2f;
        // The column is centred vertically. With radius 5, spacing 10, 3 pages and height 100, the
        // pitch is 20 and topOffset is 50 - 20 = 30, so centres fall at 30, 50 and 70.
        float topOffset = (getHeight() / 2f) -
            ((mRadius * 2 + mSpacing) * (count - 1)) / 2;

        int position = getLocation();
                        
        // Now draw the pins
        for(int i = 0; i < count; i++) {
            float offset = topOffset + (i * (mRadius * 2 + mSpacing));
            float x = leftOffset;
            float y = offset;
            drawCircle(canvas, i, position, x, y);
        }
    }

    protected void drawCircle(Canvas canvas, int index, int position, float x, float y) {
        // The current page is drawn opaque and the others at alpha 125.
        if (index == position)
            mFill.setAlpha(255);  
        else
        	mFill.setAlpha(125);
        
        canvas.drawCircle(x, y, mRadius, mFill);
    }
    
    /**
     * Throws if no pager is attached yet.
     */
    public int getCount() {
        return mPager.getAdapter().getCount();
    }

    /**
     * Height is count diameters plus count-1 gaps: radius 5, spacing 10 and 3 pages give 30 + 20 =
     * 50. Any exception, such as no pager yet, gives 0.
     */
    protected float calculateInnerHeight() {
        try {
            int count = getCount();
            if (count < 1)
                return 0;
            
            float viewheight = (2f * mRadius * count) + (mSpacing * (count - 1));
            return viewheight;
        } catch (Exception e) {
            return 0;
        }
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int desiredheight = (int) calculateInnerHeight();             
        desiredheight += this.getPaddingTop();
        desiredheight += this.getPaddingBottom();
                        
        // Width is one diameter plus horizontal padding.
        int desiredwidth = (int) (2f * mRadius);
        desiredwidth += this.getPaddingLeft();
        desiredwidth += this.getPaddingRight();
            
        // Integer.MAX_VALUE means no upper cap beyond the parent's spec.
        setMeasuredDimension(resolveAdjustedSize(desiredwidth, Integer.MAX_VALUE, widthMeasureSpec),
        	resolveAdjustedSize(desiredheight, Integer.MAX_VALUE, heightMeasureSpec));
    }
    
    /**
     * EXACTLY takes the spec size, AT_MOST the smaller of desired and spec (desired 50 with
     * AT_MOST 40 gives 40), and UNSPECIFIED the desired size.
     */
    private int resolveAdjustedSize(int desiredSize, int maxSize, int measureSpec) {
        int result = desiredSize;
        final int specMode = MeasureSpec.getMode(measureSpec);
        final int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                result = Math.min(desiredSize, maxSize);
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(Math.min(desiredSize, specSize), maxSize);
                break;
        case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result;
    }
    
    @Override
    public int getLocation() {
    	int loc;
        loc = mPager.getCurrentItem();
       
        return loc;
    }
    
    @Override
    public int setLocation(int loc) {
        mLocation = loc;
        invalidate();       
        return mLocation;
    }
        
    @Override
    public void setViewPager(VerticalViewPager mPager, boolean setPageChangeListener) {
        if (mPager.getAdapter() == null)
            throw new RuntimeException("ViewPager needs an adapter");

        this.mPager = mPager;

        if(setPageChangeListener)
        	this.mPager.setOnPageChangeListener(this);
        
        invalidate();
    }
    @Override
	public void setPager(Object mPager, boolean setPageChangeListener) {
		 if (((VPGeneric) mPager).getAdapter() == null)
	            throw new RuntimeException("ViewPager needs an adapter");

	        this.mPager = (VPGeneric)mPager;
	        
	        if(setPageChangeListener)
	        	this.mPager.setOnPageChangeListener(this);
	        
	        invalidate();		
	}

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener mListener) {
    	this.mListener = mListener;
    }
    
	@Override
	public void onPageScrollStateChanged(int arg0) {
		if(mListener != null) 
			mListener.onPageScrollStateChanged(arg0);		
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		if(mListener != null) 
			mListener.onPageScrolled(arg0, arg1, arg2);				
	}

	@Override
	public void onPageSelected(int arg0) {
		if(mListener != null) 
			mListener.onPageSelected(arg0);
		
		invalidate();
	}
}
