/*
 * Pager operations an indicator needs: adapter, listener, transformer and current item. Pager
 * types that implement it can all be handled through this one type.
 */
package com.ibm.events.android.core.view.vertical;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

public interface VPGeneric {
	 void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
     void setAdapter(PagerAdapter adapter);
     void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer);
     PagerAdapter getAdapter();
     void setCurrentItem(int item);
     void setCurrentItem(int item, boolean smoothScroll);
	 int getCurrentItem();
}
