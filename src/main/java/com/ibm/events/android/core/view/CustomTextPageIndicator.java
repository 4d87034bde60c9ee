/*
 * Shows the bound pager's position as text such as "2 of 5", rebuilding the text on every
 * invalidate. setViewPager or setPager binds the pager and can register this view as its listener;
 * the listener forwards page events to an optional second listener and refreshes the text when a
 * page is selected.
 */
package com.ibm.events.android.core.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextPageIndicator extends TextView implements ViewPager.OnPageChangeListener, PageIndicator
{

	private ViewPager mPager;
	private int mLocation;
	private ViewPager.OnPageChangeListener mListener;
	private boolean mRefreshing;

	public CustomTextPageIndicator(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	public CustomTextPageIndicator(Context context)
	{
		super(context);
	}

	public int getLocation()
	{
		int loc = mPager.getCurrentItem();
		return(loc);
	}

	public int setLocation(int loc)
	{
		mLocation = loc;
		invalidate();

		return(mLocation);
	}

	@Override
	public void setViewPager(ViewPager mPager, boolean setPageChangeListener)
	{
		if(mPager.getAdapter() == null)
			throw new RuntimeException("ViewPager needs an adapter");

		this.mPager = mPager;
		if(setPageChangeListener)
		{
			this.mPager.setOnPageChangeListener(this);
		}

		invalidate();
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener mListener)
	{
		this.mListener = mListener;
		invalidate();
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
		invalidate();
	}
	
	public void refreshText()
	{
		try
		{
			// The position is one-based: current item 1 of 5 pages gives "2 of 5". Before a pager
			// is bound, including calls made while TextView's own constructor runs, the
			// NullPointerException is swallowed and the text stays as it was.
			setText(String.format("%d of %d", mPager.getCurrentItem() + 1, mPager.getAdapter().getCount()));
		}
		catch(Exception e)
		{
		}
	}

	@Override
	public void invalidate()
	{
		// setText inside refreshText can lead back into invalidate; the flag stops that nested
		// call from refreshing again.
		if(!mRefreshing)
		{
			mRefreshing = true;
			refreshText();
			mRefreshing = false;
		}
		super.invalidate();
	}
	
	@Override
	public void setPager(Object mPager, boolean setPageChangeListener)
	{
		// Any argument that is not a ViewPager throws ClassCastException.
		setViewPager((ViewPager)mPager, setPageChangeListener);
	}

}
