/*
 * Lets a page indicator attach to a pager given as Object and relay page changes.
 */
package com.ibm.events.android.core.view.vertical;

import android.support.v4.view.ViewPager;

public interface PIGeneric {
	void setOnPageChangeListener(ViewPager.OnPageChangeListener mListener);
	void setPager(Object mPager, boolean setPageChangeListener);
}
