/*
 * Shows up to seven round-picker tabs tagged "6" down to "0", hides the ones a draw does not use,
 * and reports tab changes to one listener as 1-based round numbers counted over the visible tabs.
 * setupTabs must run before initDrawsPicker, because the visibility pass reads the tab views
 * setupTabs created. The tabsenabled mask, shared by every helper, maps tab position i to tag 6-i.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;

import java.util.Arrays;

public class DrawsTabHost extends TabHost implements TabHost.OnTabChangeListener {
    private TabHost.OnTabChangeListener tclistener = null;
    /**
     * Holds one flag per tab position; position 0 is the tab tagged "6".
     */
    private boolean[] tabsenabled = new boolean[7];   

    public DrawsTabHost(Context context) {
        super(context);
        Arrays.fill(tabsenabled, false);
    }
    
    public DrawsTabHost(Context context, AttributeSet attrs) {
    	super(context,attrs);
    	Arrays.fill(tabsenabled, false);
    }
    
    /**
     * Only stores the listener. setupTabs registers this host with TabHost, so tab ids are
     * translated to rounds before they reach this listener.
     */
    public void setOnTabChangedListener(TabHost.OnTabChangeListener l) {
    	this.tclistener=l;
    }
 
    private void setupTab(String tag, int focusid, int clickid, int defaultid) {
    	ImageView view=(ImageView) LayoutInflater.from(getContext()).inflate(R.layout.draws_nav_item, null);
    	view.setImageDrawable(buildTabDrawable(getContext(), focusid, clickid, defaultid));
    	TabHost.TabSpec setContent = this.newTabSpec(tag).setIndicator(view).setContent(R.id.dummyview);
    	this.addTab(setContent);
    }
 
   
	public static StateListDrawable buildTabDrawable(final Context c, int focusid, int clickid, int defaultid) {
		StateListDrawable drawable;
		try {
    		Resources res=c.getResources();
			drawable = new StateListDrawable();
			Drawable focused=res.getDrawable(focusid);
			Drawable selected=res.getDrawable(focusid);
			Drawable pressed=res.getDrawable(clickid);
			Drawable def=res.getDrawable(defaultid);
			 
			// StateListDrawable uses the first matching entry, so this order gives focus priority
			// over selection and pressing, with the enabled image as the fallback.
			drawable.addState(new int[] { android.R.attr.state_focused }, focused);
			drawable.addState(new int[] { android.R.attr.state_selected }, selected);
			drawable.addState(new int[] { android.R.attr.state_pressed }, pressed);
			drawable.addState(new int[] { android.R.attr.state_enabled }, def);
		} catch (Exception e) {
			drawable = null;
		}
		return drawable;
	}

	public void setupTabs() {
		// TabHost.setup must run before addTab.
		this.setup();
		setupTab("6", R.drawable.draws_nav_6_hl, R.drawable.draws_nav_6_hl, R.drawable.draws_nav_6);
        setupTab("5", R.drawable.draws_nav_5_hl, R.drawable.draws_nav_5_hl, R.drawable.draws_nav_5);
        setupTab("4", R.drawable.draws_nav_4_hl, R.drawable.draws_nav_4_hl, R.drawable.draws_nav_4);
        setupTab("3", R.drawable.draws_nav_3_hl, R.drawable.draws_nav_3_hl, R.drawable.draws_nav_3);
        setupTab("2", R.drawable.draws_nav_2_hl, R.drawable.draws_nav_2_hl, R.drawable.draws_nav_2);
        setupTab("1", R.drawable.draws_nav_1_hl, R.drawable.draws_nav_1_hl, R.drawable.draws_nav_1);
        setupTab("0", R.drawable.draws_nav_0_hl, R.drawable.draws_nav_0_hl, R.drawable.draws_nav_0);
        super.setOnTabChangedListener(this);
	}
	
	public void initDrawsPicker(int roundcount, int winnercount) {
		final boolean[] tabstemp=new boolean[7];
		Arrays.fill(tabstemp, false);
		int arraypos=6;
		// Each halving of the winner count skips one slot at the right end; then the next
		// roundcount slots, moving left, are enabled. Example: 4 winners and 5 rounds move
		// arraypos to 4 and enable positions 4 through 0.
		while (winnercount>1 && arraypos>=0) {
			winnercount=winnercount/2;
			arraypos--;
		} 
		while (roundcount>0 && arraypos>=0) {
			roundcount--;
			tabstemp[arraypos--]=true;
		}
		this.tabsenabled=tabstemp;
		adjustTabsVisibility();
	}
	
	private void adjustTabsVisibility() {
		TabWidget tw=this.getTabWidget();
		for (int i=0; i<tabsenabled.length; i++) {
			View tv=tw.getChildTabViewAt(i);
			if (tabsenabled[i])
				tv.setVisibility(View.VISIBLE);
			else 
				tv.setVisibility(View.GONE);
		}
		tw.setVisibility(View.VISIBLE);
	}
	
	private int getTabIndexFromTabId(String tabId) {
		int i=-1;
		try {
			// Tag "6" maps to position 0; a non-numeric tag gives -1.
			i=6-Integer.parseInt(tabId);
		} catch (Exception e) {}
		return i;
	}
	
	private int getRoundFromTabIndex(int index) {
		int ret=0;
		// Counts the enabled positions up to and including index, so with positions 0 to 4
		// enabled, index 2 is round 3.
		if (index<tabsenabled.length && index>=0) {
			for (int i=0; i<=index; i++)
				if (tabsenabled[i])
					ret++;
		} else {
			ret=-1;
		}
		return ret;
	}
	
	/**
	 * Inverse of getRoundFromTabIndex; returns -1 when fewer than round tabs are enabled.
	 */
	private int getTabIndexFromRound(int round) {
		int i=-1,count=0;
		for (i=0; i<tabsenabled.length; i++) {
			if (tabsenabled[i]) {
				count++;
				if (count==round)
					return i;
			}
		}
		return -1;
	}

	@Override
	public void onTabChanged(String tabId) {
		int tabindex=getTabIndexFromTabId(tabId);
		int round=getRoundFromTabIndex(tabindex);
		// Tabs that cannot be parsed or are out of range are not forwarded.
		if (round==-1)
			return;
		if (tclistener!=null)
			tclistener.onTabChanged(Integer.toString(round));
	}

	public void setCurrentTabByRound(int round) {
		int index=getTabIndexFromRound(round);
    	setCurrentTab(index);
	}
    

}
