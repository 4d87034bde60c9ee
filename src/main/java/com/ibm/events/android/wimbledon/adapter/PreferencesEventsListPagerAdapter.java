/*
 * Feeds a view pager with one PreferencesEventsListFragment page per filter string, read from a
 * one-column cursor that is either supplied or built from a string array. For each page, the base
 * adapter builds the fragment and this class gives it that page's filter as an argument. The
 * filter is also the page title.
 */
package com.ibm.events.android.wimbledon.adapter;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorPagerAdapter;
import com.ibm.events.android.wimbledon.fragment.PreferencesEventsListFragment;

public class PreferencesEventsListPagerAdapter extends GenericStringsItemCursorPagerAdapter {
    
    /**
     * =========================================================================
     * Private classes
     * =========================================================================
     */

    private static class FilterStringItem extends GenericStringsItem {

		public FilterStringItem() {}

		/**
		 * A single field per row, matching the one column of the built cursor; field 0 is the
		 * filter used by getItem and getPageTitle.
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
    
	public PreferencesEventsListPagerAdapter(
			FragmentManager fm,
			Cursor cursor
			) {
    	super(fm, PreferencesEventsListFragment.class, new String[] {}, cursor);
    }
    
    /**
     * Pages keep array order, so filters {"X","Y"} give page 0 for "X" and page 1 for "Y".
     */
    public PreferencesEventsListPagerAdapter(
    		FragmentManager fm,
    		String[] filters
    		) {
    	super(fm, PreferencesEventsListFragment.class,
    			new String[] {}, createCursorFromFilters(filters));
    }
    
    /**
     * Create a cursor from filters provided
     */
	private static Cursor createCursorFromFilters(String[] filters) {
		MatrixCursor mc = new MatrixCursor(
				new String[] {""}
				);
		
		// A null array throws NullPointerException during construction; an empty one yields no
		// rows and so no pages.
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
	    	// The fragment receives its filter under "getNavFilter"; setArguments replaces any
	    	// Bundle it already had.
	    	Bundle args = new Bundle();
	    	args.putString(
	    			"getNavFilter",
	    			getItem(FilterStringItem.class, index).getField(0)
	    			);
	    	item.setArguments(args);
		} catch (Exception e) {
			// Any failure, for example an index past the last row, gives a null page rather than
			// an exception.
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
    	// The title is the same string the fragment receives as its filter.
    	return getItem(FilterStringItem.class, position).getField(0);
    }
}
