/*
 * Builds a view pager with one PlayersListFragment per cursor row, where each row holds a single
 * filter string. The array constructor copies navFilters into a one-column MatrixCursor, so the
 * array order becomes the page order. getItem passes the row's string to the fragment under
 * "getNavFilter", and getPageTitle shows the same string as the tab title.
 */
package com.ibm.events.android.wimbledon.adapter;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorPagerAdapter;
import com.ibm.events.android.wimbledon.fragment.PlayersListFragment;

public class PlayersListPagerAdapter extends GenericStringsItemCursorPagerAdapter {
	
	public PlayersListPagerAdapter(FragmentManager fm, Cursor cursor) {
		super(fm, PlayersListFragment.class, new String[] {}, cursor);
		
	}
	
	public PlayersListPagerAdapter(FragmentManager fm, String[] navFilters){
		super(fm, PlayersListFragment.class, new String[] {}, createCursorFromFilters(navFilters));
	}
	
	
	private static Cursor createCursorFromFilters(String[] navFilters){
		
		// The single column has an empty name; rows are read back through FilterStringItem by
		// field index 0, not by column name.
		MatrixCursor mc = new MatrixCursor(new String[] {""});
		
		// For example, {"A", "B"} gives two rows and so two pages, titled "A" then "B".
		for(String s : navFilters ){
			mc.addRow(new String[] {s});
		}
		
		return mc;
	}
	
	@Override
	public Fragment getItem(int position) {
		
		Fragment fragment = null;
		
		try {
			
			fragment  = super.getItem(position);
			
			Bundle args = new Bundle();
			// Field 0 of the row at this position is the filter string, the same value
			// getPageTitle returns for this page.
			args.putString("getNavFilter", getItem(FilterStringItem.class,position).getField(0));
			
			fragment.setArguments(args);
			
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure while building or configuring the page returns null instead of a
			// fragment.
			fragment = null;
		}

		return fragment;

	}

	
	
	@Override
	public Class getItemClass() {
		// The base class builds a FilterStringItem for each cursor row.
		return FilterStringItem.class;
	}

	
	@Override
	public CharSequence getPageTitle(int position) {
		
		return getItem(FilterStringItem.class,position).getField(0);
		
	}
	

	/**
	 * Cursor stub
	 *
	 */
	private static class FilterStringItem extends GenericStringsItem{
		public FilterStringItem() {
			super();
		}

		@Override
		public int getFieldCount() {
			// One field, matching the one column of the cursor built from the filters.
			return 1;
		}
	}

}
