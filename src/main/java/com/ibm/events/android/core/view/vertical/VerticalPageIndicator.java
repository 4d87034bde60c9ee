/*
 * Page indicator contract for VerticalViewPager, adding typed attachment plus reading and setting
 * the indicator's location.
 */
package com.ibm.events.android.core.view.vertical;

import android.support.v4.view.ViewPager;

public interface VerticalPageIndicator extends PIGeneric {
	void setViewPager(VerticalViewPager view, boolean setPageChangeListener);    
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);    
    int getLocation();
    int setLocation(int loc);
}
