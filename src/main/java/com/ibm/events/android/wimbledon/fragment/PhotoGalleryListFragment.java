/*
 * Shows gallery items from the content provider in an auto-fitting grid, with an action-bar star
 * that narrows the grid to items matching the user's favorites. Toggling the star flips favonly,
 * rebuilds the SQL selection in getWhereClause and restarts the "feed_photos" loader. The grid
 * helper wraps the resulting cursor in a PhotoGalleryCursorAdapter told the frame's guessed column
 * count. favonly is saved to shared preferences with a timestamp on pause and restored on resume
 * only while that save is under ten minutes old.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.listfrag.AbsListFragment;
import com.ibm.events.android.core.listfrag.GridFragmentHelper;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapter.PhotoGalleryCursorAdapter;
import com.ibm.events.android.wimbledon.base.GridViewAutoWidthFrame;
import com.ibm.events.android.wimbledon.loader.CardsLoader;

import java.util.Date;

public class PhotoGalleryListFragment extends AbsListFragment{
	
	/**
	 * Drives the where clause, the star icon and the empty-list strings, so all three must be
	 * refreshed together whenever it changes.
	 */
	private boolean favonly = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Opts the fragment into options-menu callbacks, without which the favorites star is never
		// inflated.
		setHasOptionsMenu(true);
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	    // Inflate the menu; this adds items to the action bar if it is present.
	    inflater.inflate(R.menu.fav, menu);
	    MenuItem item = menu.findItem(R.id.actionbar_favonly);
	    // The star is redrawn from favonly each time the menu is rebuilt, including after
	    // supportInvalidateOptionsMenu in onOptionsItemSelected.
	    NewsListFragment.updateFavoriteStarItem(item, this, favonly);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    if (item.getItemId() == R.id.actionbar_favonly) { {
	        	// Without a network the flag stays unchanged and the click is consumed, so the
	        	// star and the grid contents stay in step.
	        	if (!PersistApplication.hasNetworkConnection(getActivity())) {
	        		MyApplication.showNoInternetWarning(this, null);
	        		return true;
	        	}
	        	favonly = !favonly;
	        	NewsListFragment.updateFavoriteStarItem(item, this, favonly);
	            // Reloads with the new selection; the filter argument is not used by this class.
	            initiateCursorLoader(null);
	            getActivity().supportInvalidateOptionsMenu();
				if (favonly)
					MyNamingUtility.trackPageView(getActivity(), "Favorites Only");
				else
					MyNamingUtility.trackPageView(getActivity(), "Favorites Only", "Remove");
	            return true;
	        }
	    } else {
	            return super.onOptionsItemSelected(item);
	    }
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(MyApplication.overrideResourceSelection(R.layout.base_list_frag_fullbleed, this.getActivity()), container, false);
	}
	
	private String getWhereClause(){
		String where = "";
		if (favonly){
			String favs[] = CardsLoader.getAllUserFavorites(getActivity());
			// With no favorites at all this returns at once with a single id comparison, skipping
			// the type clause entirely.
			if (favs.length < 1)
				return "_id = 'InValId'";
			where = "(";
			for (String fav : favs){
				if (fav != null){
					// A length above 1 means a term already follows the opening parenthesis, so "
					// OR " goes only between terms; e.g. favorites {"A","B"} give
					// "(SimpleItem_search LIKE '%A,%' OR SimpleItem_search LIKE '%B,%') AND "
					// before the type test.
					if (where.length() > 1)
						where = where + " OR ";
					// quotes are doubled so the value stays inside the SQL literal
					where = where + "SimpleItem_search LIKE '%"+fav.replace("'", "''")+",%'";
				}
			}
			where = where + ") AND ";
		}
		where = where + SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.type + " = 'gallery'";
		return where;
	}
	
	@Override
	public void initiateCursorLoader(String filter) {
		if (!PersistApplication.hasNetworkConnection(getActivity())) {
			MyApplication.showNoInternetWarning(this, null); 
		} else {
			firstload = true;
			// Dropping the adapter and scroll listener clears the stale results while the
			// restarted loader runs.
			lfh.setListAdapter(null); // clear out feeds to refresh
			lfh.setOnScrollListener(null);
			NewsListFragment.setLfhEmpyStrings(lfh, getActivity(), favonly);
			
			Bundle bargs = new Bundle();
			bargs.putString("WHERE", getWhereClause());
			// restartLoader replaces any existing loader under this id so the new WHERE takes
			// effect; the id must match the one checked in onCreateLoader.
			getLoaderManager().restartLoader("feed_photos".hashCode(), bargs, this);
		}
	}
	
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		super.onCreateLoader(id, args);
		GenericCursorLoader loader = null;
		// Only the id built in initiateCursorLoader is accepted; any other id throws.
		if (id == "feed_photos".hashCode()) {
			loader = new GenericCursorLoader(getActivity(),
					MyContentProvider.CONTENT_URI, args.getString("WHERE"), null, "feed_photos");
		} else {
			throw new UnsupportedOperationException("ID was not found "+id);
		}
		return loader;
	}
	
	@Override
	protected void initializeHelper() {
		lfh = new GridFragmentHelper(this){
	
			@Override
			public GenericStringsItemCursorAdapter createCursorAdapter(Cursor cursor) {
				GenericStringsItemCursorAdapter ca = new PhotoGalleryCursorAdapter(f.getActivity(), cursor, R.drawable.thumb_loading);
				// The frame is null before the view exists, and then the adapter keeps its own
				// column default.
				if (getGridViewFrame() != null)
					((PhotoGalleryCursorAdapter)ca).parentColumns = getGridViewFrame().guessAutoFitColumnCount();
				return ca;
			}
	
			@Override
			public GenericStringsItem getItem(int position) {
				return getItem(position, SimpleItem.class);
			}
			
		};
		NewsListFragment.setLfhEmpyStrings(lfh, getActivity(), favonly);
	}
	
	private GridViewAutoWidthFrame getGridViewFrame(){
		GridViewAutoWidthFrame frame = null;
		try{
			// Expects the list's parent to be a GridViewAutoWidthFrame; a missing view or any
			// other parent type ends in the catch and returns null.
			frame = (GridViewAutoWidthFrame) getView().findViewById(android.R.id.list).getParent();
		}catch (Exception ex){}
		return frame;
	}
	
	protected void initDefaultItem() {
		firstload = true;
		SharedPreferences sp = getActivity().getSharedPreferences(getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
		Long nowtime = new Date().getTime();
		// The flag is kept only if the stored time is under 600,000 ms old: saved at t and resumed
		// at t+9 minutes keeps it, at t+11 minutes resets it; with no save the default 0 fails the
		// test, so it starts false.
		if (nowtime < (sp.getLong(Date.class.getName(), 0) + (10 * 1000 * 60))){ //10 minute time limit
			this.favonly = sp.getBoolean("favonly", false);
		}else{
			this.favonly = false;
		}
	}
	
	protected void saveSelectedItem() {
		try{
			SharedPreferences sp = getActivity().getSharedPreferences(getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
			SharedPreferences.Editor ed = sp.edit();
			ed.putBoolean("favonly", favonly);
			ed.putLong(Date.class.getName(), (new Date().getTime()));
			ed.commit();
		}catch(Exception e){}
	}
	
	@Override
	public void onResume() {
		// The flag is restored before the base class resume runs.
		initDefaultItem();
		super.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// The current time saved here is what initDefaultItem later measures the ten-minute window
		// against.
		saveSelectedItem();
	}
	
}
