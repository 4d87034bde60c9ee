/*
 * Draws one filled circle per page of a bound pager, in a centered horizontal row, with the
 * current page fully opaque and the others faded. The constructor reads color, radius and spacing
 * from layout attributes, falls back to resources for any that are absent, and stores them in the
 * paint and size fields that onMeasure and onDraw share. A pager must be bound through
 * setViewPager or setPager before anything is drawn; until then onDraw draws nothing and the
 * measured width is only the padding. When bound as the pager's listener, page events are
 * forwarded to an optional second listener, and a page selection triggers a redraw.
 */
package com.ibm.events.android.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.ibm.events.android.core.R;
import com.ibm.events.android.core.view.vertical.VPGeneric;

public class CustomPageIndicator extends View implements ViewPager.OnPageChangeListener, PageIndicator
{
	/**
	 * Paint used to fill the circles.
	 */
	protected Paint	mFill;

	/**
	 * Radius of the circle, in pixels.
	 */
	protected float	mRadius;

	/**
	 * Spacing between the outer edges of circles, in pixels.
	 */
	protected float	mSpacing;
	/**
	 * Pager bound through setViewPager or setPager; null until then, and its current item decides
	 * which dot is highlighted.
	 */
	private VPGeneric	mPager;
	private int		mLocation;
	/**
	 * Second listener that receives every forwarded page event; may stay null.
	 */
	private ViewPager.OnPageChangeListener	mListener;

	public CustomPageIndicator(Context context)
	{
		this(context, null);
	}

	public CustomPageIndicator(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		// -1 marks a value the layout did not set, so each one can fall back to a resource default
		// below.
		int color = -0x0001;
		float radius = -0x0001;
		float spacing = -0x0001;

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomPageIndicator);
		int n = a.getIndexCount();
		// Only the attributes actually present in the layout are visited.
		for (int i = 0; i < n; i++)
		{
			int attr = a.getIndex(i);
			if (attr == R.styleable.CustomPageIndicator_marker_color)
			{
				color = a.getColor(attr, 0xFF0000FF);
			}
			else if (attr == R.styleable.CustomPageIndicator_marker_spacing)
			{
				// Dimensions are truncated to whole pixels, so 7.5 becomes 7.
				spacing = (int) a.getDimension(attr, -0x0001);
			}
			else if (attr == R.styleable.CustomPageIndicator_marker_radius)
			{
				radius = (int) a.getDimension(attr, -0x0001);
			}
		}
		// The TypedArray must not be used after it is recycled, so every value is read before this
		// call.
		a.recycle();

		if(color == -0x0001)
			color = context.getResources().getColor(R.color.pageIndicatorFillColor);
		if(radius == -0x0001)
			radius = context.getResources().getDimension(R.dimen.page_indicator_radius);
		if(spacing == -0x0001)
			spacing = context.getResources().getDimension(R.dimen.page_indicator_radius);

		setColor(color);
		setRadius(radius, false);
		setSpacing(spacing, false);
	}

	public void setColor(int color)
	{
		// Replaces the fill paint; drawCircle changes its alpha on every draw, so only the style
		// and color are set here.
		mFill = new Paint();

		mFill.setStyle(Paint.Style.FILL);
		mFill.setColor(color);
	}

	public void setRadius(float radius, boolean scale)
	{
		mRadius = radius;
	}

	public void setSpacing(float spacing, boolean scale)
	{
		mSpacing = spacing;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		if(mPager != null && mPager.getAdapter() != null)
		{
			int count = mPager.getAdapter().getCount();

			if (count == 0)
			{
				return;
			}

			// Centers the row: each dot takes a step of diameter plus spacing, and the first
			// center sits half of (count - 1) steps left of the middle. Example: width 100, radius
			// 5, spacing 10, three pages gives a step of 20, leftOffset 50 - 20 = 30, and centers
			// at 30, 50 and 70.
			float leftOffset = (getWidth() / 2.0f) - (((mRadius * 2.0f) + mSpacing) * (count - 1) / 2.0f);
			float topOffset = getHeight() / 2.0f;

			// The highlighted index comes from the pager's current item through getLocation.
			int position = getLocation();
			for(int i = 0; i < count; i++)
			{
				float offset = leftOffset + (i * (mRadius * 2.0f + mSpacing));
				float x = offset;
				float y = topOffset;

				drawCircle(canvas, i, position, x, y);
			}
		}
	}

	protected void drawCircle(Canvas canvas, int index, int position, float x, float y)
	{
		// The shared paint's alpha is set on every call, so each dot gets its own opacity: 255 for
		// the current page, 125 for the others.
		if(index == position)
			mFill.setAlpha(255);
		else
		{
			mFill.setAlpha(125);
		}

		canvas.drawCircle(x, y, mRadius, mFill);
	}

	/**
	 * Get the number of pages in the view pager.
	 *
	 * @return the number of pages
	 */
	public int getCount()
	{
		// Throws NullPointerException when no pager is bound; calculateInnerWidth relies on
		// catching that.
		return(mPager.getAdapter().getCount());
	}

	/**
	 * Calculate the inner width of the forecolor objects.
	 *
	 * @return the pixel inner (minimum) width
	 */
	protected float calculateInnerWidth()
	{
		float innerWidth = 0;
		try
		{
			int count = getCount();
			// Width of count circles plus count - 1 gaps; three dots of radius 5 with spacing 10
			// give 30 + 20 = 50 pixels. With no pager or no pages the width stays 0.
			if(count >= 1)
			{
				float totalDiameter = 2 * mRadius * count;
				innerWidth = totalDiameter + (mSpacing * (count - 1));
			}
		}
		catch(Exception e)
		{
		}
		return(innerWidth);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Both limits are Integer.MAX_VALUE, so they never lower the result in
		// resolveAdjustedSize.
		final int mMaxWidth = Integer.MAX_VALUE;
		final int mMaxHeight = Integer.MAX_VALUE;

		// Height fits one circle's diameter plus vertical padding, truncated to whole pixels.
		int desiredheight = (int)(mRadius * 2.0f);

		// Add the padding.
		desiredheight += getPaddingTop();
		desiredheight += getPaddingBottom();

		int desiredwidth = (int)calculateInnerWidth();
		// Add the padding.
		desiredwidth += getPaddingLeft();
		desiredwidth += getPaddingRight();

		int w = resolveAdjustedSize(desiredwidth, mMaxWidth, widthMeasureSpec);
		int h = resolveAdjustedSize(desiredheight, mMaxHeight, heightMeasureSpec);

		setMeasuredDimension(w, h);
	}

	private int resolveAdjustedSize(int desiredSize, int maxSize, int measureSpec)
	{
		int result = desiredSize;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);
		// Any mode other than these three keeps the desired size.
		switch (specMode)
		{
			case MeasureSpec.UNSPECIFIED:
				/* Parent says we can be as big as we want. Just don't be larger than max size imposed on ourselves. */
				result = Math.min(desiredSize, maxSize);
				break;

			case MeasureSpec.AT_MOST:
				/*
				 * Parent says we can be as big as we want, up to specSize. Don't be larger than specSize, and don't be larger than the max size imposed on
				 * ourselves.
				 */
				result = Math.min(Math.min(desiredSize, specSize), maxSize);
				break;

			case MeasureSpec.EXACTLY:
				/* No choice. Do what we're told. */
				result = specSize;
				break;
		}

		return(result);
	}

	public int getLocation()
	{
		// Reads the pager's current item rather than mLocation; throws NullPointerException when
		// no pager is bound.
		int loc = mPager.getCurrentItem();
		return(loc);
	}

	public int setLocation(int loc)
	{
		// Stores the value and redraws; onDraw takes its position from getLocation.
		mLocation = loc;
		invalidate();

		return(mLocation);
	}

	public void setViewPager(ViewPager mPager, boolean setPageChangeListener)
	{
		// Binding requires an adapter, and the pager must also be a VPGeneric, or the cast below
		// throws ClassCastException.
		if(mPager.getAdapter() == null)
			throw new RuntimeException("ViewPager needs an adapter");

		this.mPager = (VPGeneric)mPager;
		if(setPageChangeListener)
		{
			// With this set, pager events reach this view, which passes them on to mListener.
			this.mPager.setOnPageChangeListener(this);
		}

		invalidate();
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener mListener)
	{
		this.mListener = mListener;
	}

	public void onPageScrollStateChanged(int state)
	{
		if(mListener != null)
		{
			mListener.onPageScrollStateChanged(state);
		}
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
		if(mListener != null)
		{
			mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	public void onPageSelected(int position)
	{
		if(mListener != null)
		{
			mListener.onPageSelected(position);
		}
		// Redraw so the newly selected dot is highlighted; scroll events are only forwarded and
		// cause no redraw.
		invalidate();
	}

	@Override
	public void setPager(Object mPager, boolean setPageChangeListener)
	{
		// Same rules as setViewPager, but the untyped argument is cast to VPGeneric before the
		// adapter check, so any other type throws ClassCastException.
		if(((VPGeneric)mPager).getAdapter() == null)
			throw new RuntimeException("ViewPager needs an adapter");

		this.mPager = (VPGeneric)mPager;
		if(setPageChangeListener)
		{
			this.mPager.setOnPageChangeListener(this);
		}

		invalidate();
	}

}
