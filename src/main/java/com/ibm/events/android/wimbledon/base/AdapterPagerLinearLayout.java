package com.ibm.events.android.wimbledon.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.ibm.events.android.core.view.CustomPageIndicator;
import com.ibm.events.android.core.view.ViewPagerEx;

/**
 * A Linear Layout implementation (can be used in XML) that can hold multiple adapters and manage the
 * addition/removal/insertion of their views.  This is useful for extensible lists of PagerAdapters such as what you
 * might use in a ViewPager.
 */
@SuppressWarnings("rawtypes")
public class AdapterPagerLinearLayout extends LinearLayout implements AdapterPagerLayout {
	/**
	 * The child view at position i belongs to the tag at position i in holder. Every change below
	 * keeps the two in step.
	 */
	private AdapterHolder holder = new AdapterHolder();
	
	public AdapterPagerLinearLayout(Context context) {
		super(context);
	}
	
	public AdapterPagerLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@TargetApi(11)
	public AdapterPagerLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	/** If we are adding an existing dataset, just refresh it, if allowed, push it to the end */
	public int addAdapter(String tag, HeldAdapter adapter, boolean allowreorder) {
		// holder is updated first because addView(int) and refreshView(int) look the adapter up by
		// index.
		int index = holder.addAdapter(tag, adapter, allowreorder);
		
		if (index == AdapterHolder.POSITION_NOTFOUND) {
			addView(-1);
		} else {
			if (allowreorder) {
				// holder has already moved the tag to the end, so removing the old child and
				// appending a new one keeps the views aligned.
				removeView(index);
				addView(-1);
			} else {
				refreshView(index);
			}
		}
		
		return index;
	}
	
	public int addAdapter(Enum tag, HeldAdapter adapter, boolean allowreorder) {
		return addAdapter(tag.name(), adapter, allowreorder);
	}
	
	public HeldAdapter getAdapter(Enum tag) {
		return getAdapter(tag.name());
	}
	
	@Override
	/** If the dataset is already at this index, just refresh it, otherwise add or move it to the index */
	public int insertAdapter(String tag, HeldAdapter adapter, int index) {
		int oldindex = holder.insertAdapter(tag, adapter, index);
		switch (oldindex) {
			case AdapterHolder.POSITION_SAME:
				refreshView(index);  // if we found the same position, refresh
				break;
			case AdapterHolder.POSITION_NOTFOUND:
				addView(index);  // add it if doesnt already exist
				break;
			default:
				// The old child is removed before inserting at index, in the same order holder
				// applied the change to tags.
				removeView(oldindex);  // move it if it exists someplace else
				addView(index);
		}
		return oldindex;
	}
	
	@Override
	/** If adapter exists, removes it from the layout */
	public int removeAdapter(String tag) {
		int ret = holder.removeAdapter(tag);
		if (ret != AdapterHolder.POSITION_NOTFOUND) {
			removeView(ret);
		}
		return ret;
	}
	
	@Override
	public HeldAdapter getAdapter(String tag) {
		return holder.getAdapter(tag);
	}
	
	@Override
	public int getAdapterCount() {
		return holder.getAdapterCount();
	}
	
	@Override
	public HeldAdapter getAdapterAt(int index) {
		return holder.getAdapterAt(index);
	}
	
	@Override
	public String getTagAt(int index) {
		return holder.getTagAt(index);
	}
	
	@Override
	public int getAdapterIndex(String tag) {
		return holder.getAdapterIndex(tag);
	}
	
	private void removeView(int index) {
		// for now, just remove (do not attempt to restore somehow)
		removeViewAt(index);
	}
	
	private void addView(int index) {
		// An index of -1 resolves to the last adapter in holder, which is the one just appended.
		HeldAdapter adapter = getAdapterAt(index);
		int layoutid = adapter.getRootLayoutId();
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// Inflating against this layout without attaching gives the child this layout's
		// LayoutParams.
		View v = inflater.inflate(layoutid, this, false); // passing this as parent
		if (index < 0) {
			addView(v);
		} else {
			addView(v, index);
		}
		refreshView(v, adapter);
	}
	
	private void refreshView(int index) {
		View child = getChildAt(index);
		HeldAdapter adapter = getAdapterAt(index);
		refreshView(child, adapter);
	}
	
	private void refreshView(View v, HeldAdapter adapter) {
		// dispatch based on the type of adapter
		if (adapter instanceof PagerAdapter) {
			refreshView((ViewGroup)v, (PagerAdapter)adapter);
    	} else if (adapter instanceof BaseAdapter) {
    		refreshView((ViewGroup)v, (BaseAdapter)adapter);
    	}
		
		// Empty adapters are set to GONE so they take no space, and they become visible again once
		// a refresh sees items.
		if (adapter.getCount() < 1) {
			v.setVisibility(View.GONE);
		} else {
			v.setVisibility(View.VISIBLE);
		}
	}
	
	/** Refreshes the child views from the BaseAdapter, adding any that don't exist yet */
	private void refreshView(ViewGroup vg, BaseAdapter adapter) {
		// Existing children are reused by position. Children beyond the adapter's count are left
		// in place.
		for (int i = 0; i<adapter.getCount(); i++) {
			View old = vg.getChildAt(i);
			View v = adapter.getView(i, old, vg);
			if (old == null) {
				vg.addView(v);
			}
			v.invalidate();
		}
	}
	
	/** Rebinds the PagerAdapter to the ViewPager in the group, keeping its current page, and reattaches the indicator */
	private void refreshView(ViewGroup vg, PagerAdapter adapter) {
		ViewPager viewpager = null;
		CustomPageIndicator indicator = null;
		for (int i=0; i< vg.getChildCount(); i++) {
			View v = vg.getChildAt(i);
			// pager determination
			if (v instanceof ViewPagerEx) {
				viewpager = (ViewPager)v;
				// The current page is read before setAdapter and restored afterwards, so a refresh
				// keeps the pager on the same page.
				int index = viewpager.getCurrentItem();
				try {
					viewpager.setAdapter(adapter);
					viewpager.setCurrentItem(index);
				} catch (Exception e) { }
			} else if (v instanceof CustomPageIndicator) {
				indicator = (CustomPageIndicator)v;  // tag the indicator so we can attach a bind later
				if (viewpager != null) {
					// The loop stops early only when the indicator comes after the pager. An
					// indicator found before it is still remembered and bound below.
					break;  // if already got the pager, can break out and rebind
				}
			}
		}
		if (viewpager != null && indicator != null) {
			// The indicator is bound only when the group holds both a ViewPagerEx and a
			// CustomPageIndicator.
			indicator.setViewPager((ViewPagerEx)viewpager, true);
		}
	}
}
