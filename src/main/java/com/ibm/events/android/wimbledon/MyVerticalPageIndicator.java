/*
 * Draws a vertical page indicator whose dots are styled by their place relative to the current
 * page. The current dot and the next spread-1 dots are outlined at mRadiusCurrent, earlier dots
 * are filled with mFillStart, and later dots with mFillEnd. The constructor reads the colours,
 * stroke width and radius from layout attributes, falling back to the base class's mFill and
 * mRadius, then turns mFill into a stroke paint. calculateInnerHeight grows the base height to fit
 * that stroke and the radius difference, and setPager records spread before handing over to the
 * base class.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.util.AttributeSet;

import com.ibm.events.android.core.view.vertical.CustomVerticalPageIndicator;

public class MyVerticalPageIndicator extends CustomVerticalPageIndicator{
	protected Paint mFillStart;
	protected Paint mFillEnd;
	protected float mRadiusCurrent;
	
	public MyVerticalPageIndicator(Context context) {
		this(context, null);
	}
	
	public MyVerticalPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		// -1 (null for colours) marks an attribute that was not given in the layout.
		Integer fillStartColor = null, fillEndColor = null;
		float strokeWidth = -1, radius = -1;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyVerticalPageIndicator);
		{
			final int dim = a.getIndexCount();
			for (int i = 0; i < dim; i++) {
				int attr = a.getIndex(i);
				switch (attr) {
				case 5:
					fillStartColor = a.getColor(attr, Color.BLUE);
					break;
				case 6:
					fillEndColor = a.getColor(attr, Color.BLUE);
					break;
				case 4:
					// The dimension is truncated to whole pixels, so 2.75 becomes 2.
					strokeWidth = (int)a.getDimension(attr, -1);
					break;
				case 3:
					radius = (int)a.getDimension(attr, -1);
					break;
				}
			}
		}
		a.recycle();
		
		if (strokeWidth == -1) {
			strokeWidth = 1;
		}
		
		if (fillStartColor == null) {
			// Both fill paints are taken before mFill is replaced with the stroke paint below, so
			// a missing colour keeps the base class's original fill.
			mFillStart = mFill;
		} else {
			mFillStart = MyVerticalPageIndicator.makePaint(fillStartColor, Style.FILL, -1);
		}
		if (fillEndColor == null) {
			mFillEnd = mFill;
		} else {
			mFillEnd = MyVerticalPageIndicator.makePaint(fillEndColor, Style.FILL, -1);
		}
		
		if (radius == -1) {
			radius = mRadius;
		}
		
		// From here on mFill is an outline of the same colour, used only for the current dot and
		// the dots in the spread after it.
		mFill = MyVerticalPageIndicator.makePaint(mFill.getColor(), Style.STROKE, strokeWidth);
		// The radius is already in pixels, either from getDimension or from mRadius, so no density
		// conversion is applied.
		setRadiusCurrent(radius, false);
	}


	/**
	 * The stroke width is applied only for STROKE, so the -1 passed for fill paints has no effect.
	 */
	public static Paint makePaint(int color, Paint.Style style, float strokeWidth) {
		Paint retval = new Paint();
		retval.setStyle(style);
		retval.setColor(color);
		if (style == Style.STROKE) {
			retval.setStrokeWidth(strokeWidth);
		}
		return retval;
	}
	
	/**
	 * With the default of 1, only the current dot is outlined; a spread of 3 also outlines the
	 * next two dots.
	 */
	protected int spread = 1;

	@Override
	protected void drawCircle(Canvas canvas, int index, int currentIndex, float leftXOffset, float topYOffset) {
		// The order of the checks matters: the current dot is matched first, and the spread branch
		// only catches indexes above it.
		if (index == currentIndex) {
			canvas.drawCircle(leftXOffset, topYOffset, mRadiusCurrent, mFill);
		} else if (index < currentIndex) {
			canvas.drawCircle(leftXOffset, topYOffset, mRadius, mFillStart);
		} else if (index < currentIndex + spread) {
			canvas.drawCircle(leftXOffset, topYOffset, mRadiusCurrent, mFill);
		} else {
			canvas.drawCircle(leftXOffset, topYOffset, mRadius, mFillEnd);
		}
	}

	@Override
	protected float calculateInnerHeight() {
		float retval = super.calculateInnerHeight();
		// Account for the stroke and for mRadiusCurrent differing from mRadius
		float strokeWidth = mFill.getStrokeWidth();
		
		if (strokeWidth > 0) {
			// Example: a stroke of 1 with mRadius 4 and mRadiusCurrent 6 adds 2 for the stroke and
			// 4 from the branch below, 6 in all.
			retval += 2 * strokeWidth;
		}
		
		if (mRadius != mRadiusCurrent) {
			if (mRadius < mRadiusCurrent) {
				retval += (mRadiusCurrent - mRadius) * 2;
			}
			else {
				retval += (mRadius - mRadiusCurrent) * 2;
			}
		}
		
		return retval;
	}
	
	
	public void setRadiusCurrent(float radius, boolean convertDensity) {
		float density = getResources().getDisplayMetrics().density;
		// With convertDensity set, the radius is treated as dp, so 5 at density 2 gives 10 pixels.
		if(convertDensity) {
			mRadiusCurrent = radius * density;
		}
		else {
			mRadiusCurrent = radius;
		}
	}


	public void setPager(Object pager, boolean doSetPageChangeListener, final int spread) {
		this.spread = spread;
		
		super.setPager(pager, doSetPageChangeListener);
	}
}
