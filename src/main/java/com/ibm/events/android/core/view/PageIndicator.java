package com.ibm.events.android.core.view;

import android.support.v4.view.ViewPager;

import com.ibm.events.android.core.view.vertical.PIGeneric;

/**
 * Interface for a PageIndicator.
 */
public interface PageIndicator extends PIGeneric
{
	/**
	 * Get the current location of the indicator.
	 *
	 * @return location index (0-indexed number)
	 */
	public int getLocation();

	/**
	 * Set the current location of the indicator.
	 *
	 * @param loc location index (0-indexed number)
	 * @return location index (0-indexed number)
	 */
	public int setLocation(int loc);

	/**
	 * Bind the ViewPager to this indicator.
	 * @param mPager The ViewPager to bind to this object.
	 * @param setPageChangeListener If true, the ViewPager page change listener object will be set to this since the pager controls the indicator.
	 */
	public void setViewPager(ViewPager mPager, boolean setPageChangeListener);

	/**
	 * Listen to the ViewPager changing location.
	 * @param mListener The pass-through listener.
	 */
	@Override
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener mListener);
}
