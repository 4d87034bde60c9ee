/*
 * Supplies one PreferencesPlayersListFragment page per filter string, storing the filters as rows
 * of a one-column cursor. Each page's fragment receives its filter as the "getNavFilter" argument,
 * and the same string serves as the page title.
 */
package com.ibm.events.android.wimbledon;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorPagerAdapter;

public class PreferencesPlayersListPagerAdapter extends GenericStringsItemCursorPagerAdapter {
	public PreferencesPlayersListPagerAdapter(FragmentManager fm, Cursor c) {
		super(fm, PreferencesPlayersListFragment.class, new String[]{},c);
	}

	public PreferencesPlayersListPagerAdapter(FragmentManager fm,String[] filterlist) {
		super(fm, PreferencesPlayersListFragment.class, new String[]{}, createCursorFromFilters(filterlist));
	}
	/**
	 * Adds one row per filter, in array order.
	 */
	private static Cursor createCursorFromFilters(String[] filterlist){
		MatrixCursor mc = new MatrixCursor(new String[]{""});
		for (String filter : filterlist) {
			mc.addRow(new String[]{filter});
		}		
		return mc;
	}
	
	@Override public Fragment getItem(int position) {
		Fragment f = null;
		try {
			f = super.getItem(position);
			Bundle b = new Bundle();
			// The row at this position gives the filter, which the fragment's
			// getFilterFromActivity reads from its arguments.
			String filter = ((FilterStringItem)this.getItem(FilterStringItem.class, position)).getField(0);
			b.putString("getNavFilter", filter);
			f.setArguments(b);			
		} catch (Exception e) {			
			// Any failure is logged and the page gets no fragment.
			e.printStackTrace();
			f = null;
		}		
		return f;
	}
	
	/**
	 * Reads the one column of each filter row.
	 */
	private static class FilterStringItem extends GenericStringsItem {
		@Override public int getFieldCount() {	return 1;}
		public FilterStringItem(){super();}
	}

	@Override
	public Class getItemClass() {
		return FilterStringItem.class;
	}		
	
	@Override public CharSequence getPageTitle(int position) {
		return this.getItem(FilterStringItem.class, position).getField(0);
	}
	
}
