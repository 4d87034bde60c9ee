package com.ibm.events.android.core.listfrag;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.widget.CursorAdapter;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;

import java.lang.reflect.Method;

/**
 * This helper class lets us isolate common functions for both List and Grid fragments.
 */
public abstract class AbsListFragmentHelper {
	protected Fragment f = null;
	/**
	 * These texts are shown in the empty view: loadingstring while there is no adapter,
	 * emptystring when the adapter has no rows.
	 */
	public String emptystring = "No records found.";
	public String loadingstring = "Loading...";

	
	public AbsListFragmentHelper(Fragment frag) {
		f = frag;
	}
	
	//-------------------------------------------------------------------
	//
	// Declare methods which have different implementations between
	// ListView and GridView.
	//
	//-------------------------------------------------------------------
	
    abstract public GenericStringsItemCursorAdapter createCursorAdapter(Cursor cursor);
    
    abstract public ListAdapter getListAdapter();

    abstract public GenericStringsItem getItem(int position);
    
    abstract public void setSelection(int position);

    abstract public void setListAdapter(ListAdapter adapter);

    abstract public void setOnItemClickListener(AdapterView.OnItemClickListener listener);
    
	//-------------------------------------------------------------------
	//
	// Implement everything *but* those functions.
	//
	//-------------------------------------------------------------------
	
	/**
	 * Finds the fragment's view with id android.R.id.empty.
	 */
	protected View getEmptyView() {
		View view = null;
		try {
			// Returns null when the fragment has no view yet or has no view with the empty id.
			view = f.getView().findViewById(android.R.id.empty);
		} catch (Exception e) {
			// no action needed
		}
		return view;
	}
	
	/**
	 * Finds the fragment's list or grid with id android.R.id.list.
	 */
	public AbsListView getAbsListView() {
		AbsListView view = null;
		try {
			// Returns null when there is no view, or when the list id is not an AbsListView
			// because the cast fails.
			view = (AbsListView) f.getView().findViewById(android.R.id.list);
		} catch (Exception e) {
			// no action needed
		}
		return view;
	}
	
	/**
	 * Checks a row, calling setItemChecked by reflection.
	 */
	@SuppressLint("NewApi")
	public void setItemChecked(int position, boolean checked) {
		try {
			AbsListView alv = getAbsListView();
			// The method is looked up on the runtime class. If it cannot be found or called, the
			// exception is swallowed and no row is checked.
			Method m = alv.getClass().getMethod("setItemChecked", new Class[] {int.class, boolean.class});
			if(m != null)
				m.invoke(alv, position, checked);
		} catch (Exception e) { /*ignore*/ }
	}
	
	/**
	 * This only acts when an empty view exists; otherwise visibilities stay as they are. A null
	 * adapter counts as still loading.
	 */
	protected void setViewVisibilities(ListAdapter adapter, View list) {
		View empty = getEmptyView();
		if(empty != null) {
			if(adapter == null || adapter.getCount() < 1) {
				empty.setVisibility(View.VISIBLE);
				list.setVisibility(View.GONE);
				if(empty instanceof TextView)
					if(adapter == null)
						((TextView)empty).setText(loadingstring);
					else
						((TextView)empty).setText(emptystring);
			} else {
				empty.setVisibility(View.GONE);
				list.setVisibility(View.VISIBLE);
			}
		}
	}
	
	public void setOnScrollListener(AbsListView.OnScrollListener sl) {
		try {
			AbsListView lv = getAbsListView();
			lv.setOnScrollListener(sl);
		} catch (Exception e) { /*ignore*/ }
	}

	public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener l) {
		try {
			AbsListView lv = getAbsListView();
			lv.setOnItemLongClickListener(l);
		} catch (Exception e) { /*ignore*/ }
	}
	
	/**
	 * Detaches the cursor adapter; called from onStop().
	 */
	public void unloadAdapater() {
		try {
			// A null adapter or a CursorAdapter is detached. Any other adapter makes the cast
			// throw, which skips setListAdapter.
			CursorAdapter listAdapter = (CursorAdapter) getListAdapter();
			setListAdapter(null);
		} catch (Exception e) {
			// no action needed
		}
	}
	
	/**
	 * Retrieve an item from the list, using the body class provided
	 * @param position The position of the item within the list, 
	 *                 including any header views.
	 * @param itemclass A Class derived from GenericStringsItem
	 * @return GenericStringsItem of the proper subtype
	 */
	public GenericStringsItem getItem(int position, Class<?> itemclass) {
		GenericStringsItem item = null;
		try {
			ListAdapter lista = getListAdapter();
			GenericStringsItemCursorAdapter la = null;
			if(lista instanceof HeaderViewListAdapter) {
				// Positions count header rows. For example, 2 headers and position 3 give cursor
				// row 1.
				position -= ((HeaderViewListAdapter)lista).getHeadersCount();
				la = (GenericStringsItemCursorAdapter)(((HeaderViewListAdapter)lista).getWrappedAdapter());
			} else {
				la = (GenericStringsItemCursorAdapter) getListAdapter();
			}
			// Any failure, including an adapter of another type, returns null.
			item = la.getGenericStringsItem(itemclass, position);
		} catch (Exception e) {
		}
		return item;
	}
	
	/**
	 * If this fragment already has a cursor adapter, swap in the new cursor. 
	 * If not, create the cursor adapter and set it on the list.
	 * @param cursor
	 */
	public void setListViewCursor(Cursor cursor) {
		// A null cursor detaches the current adapter and leaves the list in its loading state.
		if(cursor == null) {
			setListAdapter(null);
			return;
		}
		GenericStringsItemCursorAdapter adapter=null;
		ListAdapter la = getListAdapter();
		// A HeaderViewListAdapter wrapper fails this test, so lists with headers get a newly
		// created adapter instead of a swapped cursor.
		if(la == null || !(la instanceof GenericStringsItemCursorAdapter)) {
			adapter = createCursorAdapter(cursor);
			setListAdapter(adapter);
		} else {
			adapter = (GenericStringsItemCursorAdapter) la;
			adapter.swapCursor(cursor);
			// Visibilities are refreshed here because setListAdapter, which normally does this, is
			// not called on this path.
			setViewVisibilities(adapter, getAbsListView());
		}
	}

}
