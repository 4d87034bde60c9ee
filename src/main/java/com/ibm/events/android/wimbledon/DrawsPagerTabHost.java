/*
 * Supplies the tab indicators for a pager of draw rounds. Each page index becomes a bracket-size
 * number taken from the adapter's event item, and that number picks one of seven navigation
 * images. The image is set into an inflated ImageView as a state-list drawable built by
 * DrawsTabHost.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.PagerTabHost;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;

import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.adapter.DrawsDetailPagerAdapter;

public class DrawsPagerTabHost extends PagerTabHost {

	public DrawsPagerTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DrawsPagerTabHost(Context context) {
		super(context);
	}
	
	@Override
	protected void setTabSpecIndicator(final TabHost.TabSpec ts, final PagerAdapter adapter, final int index) {
		// Works only with a DrawsDetailPagerAdapter; both extras default to 1 when absent.
		SimpleItem eventitem=((DrawsDetailPagerAdapter) adapter).eventitem;
		int imgindex=getImageIndex(index, eventitem.getExtra("winners", 1), eventitem.getExtra("rounds", 1));
		Drawable d=buildTabDrawable(getContext(), imgindex);
		ts.setIndicator(createIndicatorView(d, R.layout.draws_nav_item));
	}

	protected Drawable buildTabDrawable(final Context c, final int index) {
		int focusid;
		int defaultid;
		// The thresholds are powers of two: 64 or more gets image 6, 32 to 63 gets image 5, and so
		// on down to 0 or 1, which gets image 0. For example, index 3 falls in the 2 to 3 band and
		// gets image 1.
		if (index>=64) {
			focusid=R.drawable.draws_nav_6_hl;
			defaultid=R.drawable.draws_nav_6;
		} else if (index>=32) {
			focusid=R.drawable.draws_nav_5_hl;
			defaultid=R.drawable.draws_nav_5;
		} else if (index>=16) {
			focusid=R.drawable.draws_nav_4_hl;
			defaultid=R.drawable.draws_nav_4;
		} else if (index>=8) {
			focusid=R.drawable.draws_nav_3_hl;
			defaultid=R.drawable.draws_nav_3;
		} else if (index>=4) {
			focusid=R.drawable.draws_nav_2_hl;
			defaultid=R.drawable.draws_nav_2;
		} else if (index>=2) {
			focusid=R.drawable.draws_nav_1_hl;
			defaultid=R.drawable.draws_nav_1;
		} else {
			focusid=R.drawable.draws_nav_0_hl;
			defaultid=R.drawable.draws_nav_0;
		}
		// The highlighted image serves for the focused, selected and pressed states alike.
		return DrawsTabHost.buildTabDrawable(c, focusid, focusid, defaultid);
	}
	
	public View createIndicatorView(Drawable d, int layout) {
		final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View tabIndicator = inflater.inflate(layout, getTabWidget(), false);
		ImageView tv = (ImageView) tabIndicator;
		tv.setImageDrawable(d);
		return tabIndicator;
	}

	/**
	 * Example: 1 winner and 7 rounds give 1 times 2^6 = 64 for page 0, and 1 for page 6.
	 */
	private int getImageIndex(int round, int winnercount, int roundcount) {
		return (int) (winnercount*Math.pow(2, roundcount-(round+1)));
	}

}
