/*
 * Shows event items and lets the user add or remove each one as a favourite by tapping its row.
 * The search view, its listeners and the analytics are wired the same way as in the countries
 * list. Here, though, initiateCursorLoader only attaches the long-press listener, so typing,
 * closing or collapsing the search starts no query. The rows come from the adapter installed in
 * onResume. Toggles go through FavoritesController under the "event" key, and after a toggle the
 * list reloads only when the active filter is the favourites type.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Toast;

import com.ibm.events.android.core.FavoritesController;
import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.listfrag.AbsListFragment;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.activity.PreferencesEventsActivity;
import com.ibm.events.android.wimbledon.adapter.PreferencesEventsCursorAdapter;
import com.ibm.events.android.wimbledon.base.FFListFragmentHelper;

public class PreferencesEventsListFragment extends AbsListFragment.NavAbsListFragment implements AdapterView.OnItemLongClickListener {

	/**
	 * Favourite category key passed to switchFavorite on each event toggle.
	 */
	public static final String EVENTS_ID= "event";
	public static final String LOOKUP_FILTER_VALUE = "lookupFilterValue";
	private String searchpattern = null;
	private String previoussearch = "";
	public SearchView sv = null;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must be a PreferencesEventsActivity, or this cast throws ClassCastException.
		sv = ((PreferencesEventsActivity) activity).sv;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.players, menu);

	    MenuItem mitem = menu.findItem(R.id.menu_search);
		final SearchView searchView = (SearchView) MenuItemCompat.getActionView(mitem);
        
        ViewGroup searchPlate = (ViewGroup) searchView.findViewById(R.id.search_plate);
        if(searchPlate!=null){
        	searchPlate.setBackgroundResource(R.drawable.textfield_searchview_holo_dark);
        }
	    ViewGroup submitArea = (ViewGroup) searchView.findViewById(R.id.submit_area);
	    if(submitArea!=null){
	    	submitArea.setBackgroundResource(R.drawable.textfield_searchview_right_holo_dark);
	    }
	    
        // The menu's own search view replaces the one taken from the activity in onAttach.
        sv = searchView;
	    // -- below sets the keyboard action to "done"
	    int imeo = searchView.getImeOptions();
	    // Masking out the IME action bits before adding IME_ACTION_DONE keeps the other IME flags
	    // intact.
	    searchView.setImeOptions(imeo&~EditorInfo.IME_MASK_ACTION|EditorInfo.IME_ACTION_DONE);
	    searchView.setSubmitButtonEnabled(false);
	    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

			@Override
			public boolean onQueryTextChange(String query) {
				// "" to "e" tracks a search start and "e" to "" tracks "Search Cancel";
				// searchpattern keeps the previous text for that comparison.
				initiateCursorLoader(query);
				if(query==null || query.isEmpty()){
					//cancel gesture
					if(searchpattern!=null && !searchpattern.isEmpty())	{
						MyNamingUtility.trackPageView(PreferencesEventsListFragment.this, "Search Cancel");
					}
				}
				else if(query.length()==1 && (searchpattern==null || searchpattern.isEmpty()))	{
					MyNamingUtility.trackPageView(PreferencesEventsListFragment.this, SearchView.class);
				}
				searchpattern = query;
				return true;
			}

			@Override
			public boolean onQueryTextSubmit(String query) {
				// Submitting only drops focus, which hides the keyboard.
				try { 	searchView.clearFocus(); } catch (Exception e) { }	
				return true;
			}});
	    
	    searchView.setOnCloseListener(new SearchView.OnCloseListener() {

			@Override
			public boolean onClose() {
					initiateCursorLoader(null);
					// Returning false keeps SearchView's default close behaviour.
					return false;
			}});

	    searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View view, boolean queryTextFocused) {
			}});
	
	    
        MenuItemCompat.OnActionExpandListener onActionExpandListener = new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                // Return true to allow the action view to expand
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                // When the action view is collapsed, reset the query
                initiateCursorLoader(null);
            	// Return true to allow the action view to collapse
                return true;
            }
        };
        
        MenuItemCompat.setOnActionExpandListener(mitem, onActionExpandListener);
	}

	
	@Override
	public void onResume() {
		// Set before super.onResume() so anything run during resume sees a first load.
		firstload = true;
		super.onResume();
		// A new PreferencesEventsCursorAdapter, built without a cursor, replaces the helper's
		// adapter on every resume.
		lfh.setListAdapter(new PreferencesEventsCursorAdapter(getActivity(), 0));
        ((FFListFragmentHelper)lfh).forceSelectionIndexReload(); // reset location of selected item
	}
	
	@Override
	public void getFilterFromActivity() {
		try {
	   		  PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage("getNavFilter");
	   		  fm.sendMessage(this);
	   		  defaultfilter = fm.response;
	   		  searchpattern = fm.getProperty("searchpattern");
			  // Arguments take priority over the activity's reply; a null getArguments() throws,
			  // and defaultfilter then keeps fm.response.
			  defaultfilter = getArguments().getString("getNavFilter"); //might throw exception
			  if (defaultfilter==null)
				  defaultfilter = fm.response;

		} catch (Exception e) { }
	}

	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try { 
			// After the toggle, notifyDataSetChanged redraws the rows so the tapped checkbox
			// matches; the list adapter must be a BaseAdapter, and any failure is swallowed.
			onItemLongClick(parent, view, position, id);
			((BaseAdapter)lfh.getListAdapter()).notifyDataSetChanged(); 
		
		} catch (Exception e) { }
	}

	private String getWhereClause() {
		String filter = "";
				
		return filter;
		
	}

	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(MyApplication.overrideResourceSelection(R.layout.preferencesevents_list_frag, getActivity()), container, false);
	}
	

	@Override
	public void initiateCursorLoader(String type) {
		// The type is ignored; this only registers the long-press listener.
		lfh.setOnItemLongClickListener(this);
	}

	@Override 
	public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setHasOptionsMenu(false);
    }

	@Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        super.onCreateLoader(id, args);
        // Only the hash of "feed_draws" gets a loader, with no sort order; any other id returns
        // null.
        if (id == "feed_draws".hashCode())
        	return new GenericCursorLoader(getActivity(), MyContentProvider.CONTENT_URI, args.getString("WHERE"), null, "feed_draws");
        return null;
    }
	
	@Override
	protected void initializeHelper() {
		// The helper binds rows through the events adapter and returns positions as SimpleItem,
		// which onItemLongClick casts to.
		lfh = new FFListFragmentHelper(this) {
			@Override
			public GenericStringsItemCursorAdapter createCursorAdapter(Cursor cursor) {
				PreferencesEventsCursorAdapter cadapt = new PreferencesEventsCursorAdapter(f.getActivity(), cursor, 0);
				return cadapt;
			}
			@Override
			public GenericStringsItem getItem(int position) {
				return getItem(position, SimpleItem.class);
			}
		};
		lfh.emptystring = getResources().getString(R.string.empty);
		lfh.loadingstring = getResources().getString(R.string.loading);
	}
	
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		try { 
			CheckBox cb = (CheckBox)view.findViewById(R.id.event_fav);
			SimpleItem item = (SimpleItem)lfh.getItem(position);
            String eventid = item.getField(SimpleItem.Fields.id);
			try {
				String action = "Remove";
				// A true result means the event is now a favourite, so the action becomes "Add".
				if (FavoritesController.switchFavorite(getActivity(), EVENTS_ID, eventid))
					action = "Add";
				String eventName = item.getField(SimpleItem.Fields.title);
				
				// Analytics records the event title here, not its id.
				MyNamingUtility.trackPageViewManual(getActivity(), "Preferences", getActivity(), FavoritesController.class, action, eventName);
			} catch (ArrayIndexOutOfBoundsException e) {
				cb.setChecked(false);
				String userMessage = PersistApplication.getSettingsString
						(getActivity(),"format_message_max_favorites", "");
				showToastMessage(String.format(userMessage, FavoritesController.getMaxFavorites((PersistActivity)getActivity())),
						Toast.LENGTH_LONG);
			}
			// initiateCursorLoader is called again only when the current filter equals the
			// favourites type string; a null defaultfilter throws here and is swallowed.
			if(defaultfilter.equals(getString(R.string.preferences_type_favorite))){
				initiateCursorLoader(null);
			}
		} catch (Exception e) { }
		return true;
	}

	public void redrawList() {
		// Rebinds the visible rows in place, with no new query.
		lfh.getAbsListView().invalidateViews();
    }

}
