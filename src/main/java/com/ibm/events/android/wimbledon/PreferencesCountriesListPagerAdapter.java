/*
 * Supplies the pages of a swipeable country list, with one PreferencesCountriesListFragment for
 * each filter string. The filters are held as rows of a one-column MatrixCursor, and the base
 * cursor pager adapter reads them through FilterStringItem. Each page title is its filter text.
 * Each fragment is handed that text as its "getNavFilter" argument, which the fragment reads when
 * it asks for its filter.
 */
package com.ibm.events.android.wimbledon;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorPagerAdapter;

public class PreferencesCountriesListPagerAdapter extends GenericStringsItemCursorPagerAdapter
{

    public PreferencesCountriesListPagerAdapter(FragmentManager fm, Cursor c)
    {
        // The empty string array is passed unchanged to the base adapter along with the caller's
        // cursor.
        super(fm, PreferencesCountriesListFragment.class, new String[]{ }, c);
    }
    
    public PreferencesCountriesListPagerAdapter(FragmentManager fm, String[] titles)
    {
        super(fm, PreferencesCountriesListFragment.class, new String[]{ }, createCursorFromFilters(titles));
    }
    
    /**
     * Builds one row per filter in a single column named "". For example, {"ALL","Europe"} gives
     * two rows and therefore two pages.
     */
    private static Cursor createCursorFromFilters(String[] filters)
    {
    	MatrixCursor mc = new MatrixCursor(new String[]{""});
    	
    	for (String filter : filters) 
    	{
    		mc.addRow(new String[]{filter});
    	}
    	
        return mc;
    }
    
    @Override
    public Fragment getItem(int position) 
    {
    	Fragment item = null;
        try 
        {
        	// The base adapter creates the fragment. The filter for the same position is then
        	// attached as its "getNavFilter" argument.
        	item = super.getItem(position);
        	
        	Bundle args = new Bundle();	        
        	args.putString("getNavFilter", getItem(FilterStringItem.class, position).getField(0));
	        item.setArguments(args);		        
        } 
        catch (Exception e) 
        {
        	e.printStackTrace();
        	// On any failure the stack trace is printed and null is returned instead of a
        	// fragment.
        	item = null;
        }        
        return item;
    }

    @Override
    public Class getItemClass()
    {
        return FilterStringItem.class;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        return getItem(FilterStringItem.class, position).getField(0);
    }
    
    private static class FilterStringItem extends GenericStringsItem
    {
    	public FilterStringItem()
    	{
    		
    	}

        @Override
        public int getFieldCount()
        {
            // Exactly one field, which matches the single cursor column, so getField(0) returns
            // the filter text.
            return 1;
        }        
    }   
}
