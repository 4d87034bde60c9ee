/*
 * Page indicator that records a "Previous" or "Next" page view whenever the selected page moves,
 * and hides itself while the pager's adapter has fewer than two pages. It registers an observer on
 * the adapter so this visibility is rechecked whenever the data changes.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.ibm.events.android.core.view.CustomPageIndicator;

public class ScoreboardCustomPageIndicator extends CustomPageIndicator
{
	/**
	 * Previous position, compared against the new one to choose the direction label.
	 */
	private int currentLocation = 0;//Active element 0 by default
	
	public ScoreboardCustomPageIndicator(Context context)
	{
		super(context);
	}
	
	public ScoreboardCustomPageIndicator(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
    @Override
    public void onPageSelected(int position) {
        // Reselecting the same position tracks nothing, but it still updates the stored position.
        if (position < currentLocation)
        	MyNamingUtility.trackPageView(getContext(), this.getClass(), getTag(), "Previous");
        else if (position >	currentLocation)
        	MyNamingUtility.trackPageView(getContext(), this.getClass(), getTag(), "Next");

        currentLocation  = position;
        super.onPageSelected(position);
    }
    
	/**
	 * Don't show the view if there are less than 2 pages to show
	 */
	protected void updateViewVisibility(PagerAdapter pa)
	{
		int newvisibility = VISIBLE;
		// Example: one page gives a count of 1, so the view becomes INVISIBLE and keeps its space
		// in the layout.
		if (pa.getCount()<2)
			newvisibility = INVISIBLE;
		if (getVisibility() != newvisibility)
			this.setVisibility(newvisibility);
 	}
	
	 @Override
	public void setViewPager(ViewPager mPager, final boolean setPageChangeListener)
	 {
		 final PagerAdapter pa = mPager.getAdapter();
		 // Keeps the visibility in step as pages are added or removed later; the observer stays
		 // registered on the adapter.
		 pa.registerDataSetObserver(new DataSetObserver()
		{
				@Override
				public void onChanged() {
					updateViewVisibility(pa);
					super.onChanged();
				}
				@Override
				public void onInvalidated() {
					updateViewVisibility(pa);
					super.onInvalidated();
				}
		 });
		 // An immediate check covers the adapter's current count before any change is reported.
		 updateViewVisibility(pa);
		 
		super.setViewPager(mPager, setPageChangeListener);
	}
}
