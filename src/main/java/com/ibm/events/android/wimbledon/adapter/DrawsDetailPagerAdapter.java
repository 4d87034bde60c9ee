/*
 * Supplies one DrawsDetailFragment page per cursor row, where each row holds a single filter
 * string. The cursor is either passed in or built from a filter array. Each fragment receives its
 * row's filter under "getNavFilter" and the event item keyed by the item's class name. Page titles
 * come from the same rows, read as FilterStringItem.
 */
package com.ibm.events.android.wimbledon.adapter;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorPagerAdapter;
import com.ibm.events.android.wimbledon.fragment.DrawsDetailFragment;

/**
 * A PagerAdapter that provide fragments for this viewpager
 */
public class DrawsDetailPagerAdapter extends GenericStringsItemCursorPagerAdapter{

	public SimpleItem eventitem;
	
	public DrawsDetailPagerAdapter(FragmentManager fm, Cursor cursor, SimpleItem eventitem) {
		super(fm, DrawsDetailFragment.class, new String[0], cursor);
		this.eventitem = eventitem;
	}
	

	public DrawsDetailPagerAdapter(FragmentManager fm, String[] filters, SimpleItem eventitem) {
		super(fm, DrawsDetailFragment.class, new String[0], createCursorFromFilters(filters));
		this.eventitem = eventitem;
	}

	/**
	 * Create a cursor of stringitems
	 */
	private static Cursor createCursorFromFilters(String[] filters){
		// Uses one column with an empty name, so every read goes through column index 0.
		MatrixCursor mc = new MatrixCursor(new String[]{""});
		for(String filter:filters)
			mc.addRow(new String[]{filter});
		return mc;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment;
		try{
			// If anything here fails, the page is returned as null and the stack trace is printed.
			fragment = (Fragment)super.getItem(position);
			Bundle args = new Bundle();
			args.putString("getNavFilter", getCursor().getString(0));
			// The key is the event item's runtime class name, so the fragment must look the item
			// up by that same name.
			args.putParcelable(eventitem.getClass().getName(), eventitem);
			fragment.setArguments(args);
		}catch(Exception e){
			fragment = null;
			e.printStackTrace();
		}
		return fragment;
	}
	
	private static class FilterStringItem extends GenericStringsItem{
		
		public FilterStringItem(){
		}
		
		/**
		 * One field per item, matching the single-column cursor.
		 */
		public int getFieldCount(){
			return 1;
		}
	}
	
	@Override
	public Class getItemClass() {
		return DrawsDetailPagerAdapter.FilterStringItem.class;
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		return getItem(FilterStringItem.class, position).getField(0);
	}
}
