/*
 * Feeds a view pager with one PreferencesCountriesListFragment page per filter string, read from a
 * one-column cursor that is either supplied or built from a string array. For each page, the base
 * adapter creates the fragment and this class attaches that page's filter to it as an argument.
 * The same filter string is also the page title.
 */
package com.ibm.events.android.wimbledon.adapter;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorPagerAdapter;
import com.ibm.events.android.wimbledon.fragment.PreferencesCountriesListFragment;

public class PreferencesCountriesListPagerAdapter extends GenericStringsItemCursorPagerAdapter {
    
    /**
     * =========================================================================
     * Private classes
     * =========================================================================
     */

    private static class FilterStringItem extends GenericStringsItem {

		public FilterStringItem() {}

		/**
		 * Rows have one field, matching the single column built by createCursorFromFilters; field
		 * 0 is the filter read by getItem and getPageTitle.
		 */
		@Override
		public int getFieldCount() {
			return 1;
		}
    	
    }
    
    /**
     * =========================================================================
     * Lifecycle
     * =========================================================================
     */
    
	public PreferencesCountriesListPagerAdapter(
			FragmentManager fm,
			Cursor cursor
			) {
    	super(fm, PreferencesCountriesListFragment.class, new String[] {}, cursor);
    }
    
    /**
     * Pages follow array order: filters {"X","Y"} give page 0 filtered by "X" and page 1 by "Y".
     */
    public PreferencesCountriesListPagerAdapter(
    		FragmentManager fm,
    		String[] filters
    		) {
    	super(fm, PreferencesCountriesListFragment.class,
    			new String[] {}, createCursorFromFilters(filters));
    }
    
    /**
     * Create a cursor from filters provided
     */
	private static Cursor createCursorFromFilters(String[] filters) {
		MatrixCursor mc = new MatrixCursor(
				new String[] {""}
				);
		
		// A null array throws NullPointerException before the adapter exists; an empty array gives
		// a cursor with no rows and so no pages.
		for (String filter : filters) {
			mc.addRow(new String[] {filter});
		}
		
		return mc;
	}
    
    /**
     * =========================================================================
     * Action handlers
     * =========================================================================
     */
    
    @Override
	public Fragment getItem(int index) {
    	Fragment item;
		try {
			item = super.getItem(index);
	    	// The page's filter goes to the fragment under the key "getNavFilter"; setArguments
	    	// replaces any Bundle the fragment already held.
	    	Bundle args = new Bundle();
	    	args.putString(
	    			"getNavFilter",
	    			getItem(FilterStringItem.class, index).getField(0)
	    			);
	    	item.setArguments(args);
		} catch (Exception e) {
			// Any failure, such as an index with no row, returns a null page instead of passing
			// the exception on.
			e.printStackTrace();
			item = null;
		}
    	return item;
    }

    /**
     * =========================================================================
     * Data handlers
     * =========================================================================
     */
    
    @Override
    public Class getItemClass() {
    	return FilterStringItem.class;
    }
    
    @Override
    public CharSequence getPageTitle(int position) {
    	// The title is the same filter string handed to the fragment in getItem.
    	return getItem(FilterStringItem.class, position).getField(0);
    }
}
