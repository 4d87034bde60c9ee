/*
 * Draws a row of page dots. The current page and the next spread-1 pages are stroked circles of
 * mRadiusCurrent; earlier pages use the start fill and later pages the end fill, both at mRadius.
 * The constructor reads radius, stroke and colours from styled attributes. It then swaps the base
 * fill paint for a stroke paint, and the measured width grows to leave room for that stroke and
 * for the larger of the two radii.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.ibm.events.android.core.view.CustomPageIndicator;

public class MyHorizontalPageIndicator extends CustomPageIndicator {
	/**
	 * Radius in pixels for highlighted dots; defaults to mRadius when the attribute is absent.
	 */
	protected float mRadiusCurrent;
	/**
	 * Count of dots, starting at the current one, drawn as highlighted; with 1 only the current
	 * dot is.
	 */
	protected int spread = 1;

	protected Paint mFillStart;
	protected Paint mFillEnd;

	public MyHorizontalPageIndicator(Context context) {
		this(context, null);
	}

	public MyHorizontalPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// -1 and null act as "attribute not given" markers, resolved to defaults after the loop.
		float radiusCurrent = -1;
		Integer colorBgOuter = null;
		Integer colorBgInner = null;
		float stroke = -1;

		// Retrieve styles attributes
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyVerticalPageIndicator);
		final int N = a.getIndexCount();
		for (int i = 0; i < N; ++i) {
			int attr = a.getIndex(i);
			switch (attr) {
				// Cases match raw styleable indices, so they must stay in step with the attribute
				// order of that styleable.
				case 3: // radiusCurrent
					// getDimension already returns pixels, and the int cast drops any fraction,
					// e.g. 7.5 becomes 7.
					radiusCurrent = (int) a.getDimension(attr, -1);
					break;
				case 4: // stroke
					stroke = (int)a.getDimension(attr, -1);
					break;
				case 5: // colorBgInner
					colorBgInner = a.getColor(attr, Color.BLUE);
					break;
				case 6: // colorBgOuter
					colorBgOuter = a.getColor(attr, Color.BLUE);
					break;
			}
		}
		a.recycle();
		
		if (stroke == -1) {
			stroke = 1.0f;
		}

		if (colorBgInner == null) {
			// These two branches must run before mFill is replaced below, so that a missing colour
			// falls back to the base fill paint rather than the stroke one.
			mFillStart = mFill;
		} else {
			mFillStart = makePaint(colorBgInner, Paint.Style.FILL, -1.0f);
		}

		if (colorBgOuter == null) {
			mFillEnd = mFill;
		} else {
			mFillEnd = makePaint(colorBgOuter, Paint.Style.FILL, -1.0f);
		}
		
		if (radiusCurrent == -1) {
			radiusCurrent = mRadius;
		}

		// Change the stroke character of the inner circle
		mFill = makePaint(mFill.getColor(), Paint.Style.STROKE, stroke);

		// false because the value is already in pixels from getDimension or mRadius.
		setRadiusCurrent(radiusCurrent, false);
	}
	
	/**
	 * Stroke width is applied only to STROKE paints, so FILL callers can pass -1 and it is
	 * ignored.
	 */
	public static Paint makePaint(int color, Paint.Style style, float stroke) {
		Paint p = new Paint();

		p.setStyle(style);
		p.setColor(color);

		if (style == Paint.Style.STROKE) {
			p.setStrokeWidth(stroke);
		}

		return p;
	}

	@Override
	protected void drawCircle(Canvas canvas, int i, int mScrollPosition, float dX, float dY) {
		if (i == mScrollPosition) {
			canvas.drawCircle(dX, dY, mRadiusCurrent, mFill);
		} else if (i < mScrollPosition) {
			canvas.drawCircle(dX, dY, mRadius, mFillStart);
		} else if (i < (spread + mScrollPosition)) {
			canvas.drawCircle(dX, dY, mRadiusCurrent, mFill);
		} else {
			canvas.drawCircle(dX, dY, mRadius, mFillEnd);
		}
	}

	/**
	 * When dpi is true the value is scaled by screen density, e.g. 4 at density 2 gives 8 pixels.
	 */
	public void setRadiusCurrent(float radiusCurrent, boolean dpi) {
		final float scaleFactor = getResources().getDisplayMetrics().density;
		if (dpi) {
			mRadiusCurrent = radiusCurrent * scaleFactor;
		} else {
			mRadiusCurrent = radiusCurrent;
		}
	}

	@Override
	protected float calculateInnerWidth() {
		float innerWidth = super.calculateInnerWidth();
		final float strokeWidth = mFill.getStrokeWidth();
		if (strokeWidth > 0) {
			innerWidth += 2 * strokeWidth;
		}
		if (mRadius != mRadiusCurrent) {
			if (mRadius < mRadiusCurrent) {
				innerWidth += (mRadiusCurrent - mRadius) * 2;
			} else {
				innerWidth += (mRadius - mRadiusCurrent) * 2;
			}
		}
		return innerWidth;
	}

	public void setPager(Object view, boolean disableListener, int spread) {
		// Stored before the base call, so the new spread is in place while the base class attaches
		// the pager.
		this.spread = spread;
		super.setPager(view, disableListener);
	}
}
