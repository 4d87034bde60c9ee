/*
 * Lists country items from the app's content provider and lets the user mark or unmark each one as
 * a favourite by tapping its row. A search box narrows the list. Search text goes from the
 * SearchView listeners into initiateCursorLoader, which builds a SQL filter with getWhereClause
 * and restarts the loader that onCreateLoader creates; the helper's adapter then binds the rows.
 * The listeners and the loader share previoussearch, which skips repeat loads of the same text,
 * and searchpattern, which holds the last query for analytics. Each favourite toggle reloads the
 * list so the row checkboxes match the stored state.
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
import com.ibm.events.android.wimbledon.activity.PreferencesCountriesActivity;
import com.ibm.events.android.wimbledon.adapter.PreferencesCountriesCursorAdapter;
import com.ibm.events.android.wimbledon.base.FFListFragmentHelper;

public class PreferencesCountriesListFragment extends AbsListFragment.NavAbsListFragment implements AdapterView.OnItemLongClickListener {

	/**
	 * Favourite category key passed to FavoritesController.switchFavorite on every country toggle.
	 */
	public static final String COUNTRY_ID = "country";
	public static final String LOOKUP_FILTER_VALUE = "lookupFilterValue";
	/**
	 * Last text seen by onQueryTextChange, used to tell a search start from a cancel;
	 * getFilterFromActivity may also seed it from the host activity.
	 */
	private String searchpattern = null;
	/**
	 * Last non-null text passed to initiateCursorLoader; it starts empty and is only ever given
	 * non-null values here.
	 */
	private String previoussearch = "";
	public SearchView sv = null;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must be a PreferencesCountriesActivity, or this cast throws ClassCastException;
		// the borrowed search view lets initiateCursorLoader read its text.
		sv = ((PreferencesCountriesActivity) activity).sv;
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
	    
        sv = searchView;
	    // -- below sets the keyboard action to "done"
	    int imeo = searchView.getImeOptions();
	    // Clearing the IME_MASK_ACTION bits before OR-ing in IME_ACTION_DONE replaces any earlier
	    // action and keeps the other IME flags; without the mask the two action codes would merge
	    // into another value.
	    searchView.setImeOptions(imeo&~EditorInfo.IME_MASK_ACTION|EditorInfo.IME_ACTION_DONE);
	    searchView.setSubmitButtonEnabled(false);
	    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

			@Override
			public boolean onQueryTextChange(String query) {
				// The list reloads on every keystroke, then analytics runs: "" to "f" tracks a
				// search start, and "f" to "" tracks "Search Cancel".
				initiateCursorLoader(query);
				if(query==null || query.isEmpty()){
					//cancel gesture
					if(searchpattern!=null && !searchpattern.isEmpty())	{
						MyNamingUtility.trackPageView(PreferencesCountriesListFragment.this, "Search Cancel");
					}
				}
				else if(query.length()==1 && (searchpattern==null || searchpattern.isEmpty()))	{
					MyNamingUtility.trackPageView(PreferencesCountriesListFragment.this, SearchView.class);
				}
				searchpattern = query;
				return true;
			}

			@Override
			public boolean onQueryTextSubmit(String query) {
				try { 	searchView.clearFocus(); } catch (Exception e) { }	
				return true;
			}});
	    
	    searchView.setOnCloseListener(new SearchView.OnCloseListener() {

			@Override
			public boolean onClose() {
					// Null forces an unfiltered reload; returning false lets SearchView go on with
					// its default close handling.
					initiateCursorLoader(null);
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
		// Set before super.onResume() so a load started during resume uses text still present in
		// an expanded search view.
		firstload = true;
		super.onResume();
        ((FFListFragmentHelper)lfh).forceSelectionIndexReload(); // reset location of selected item
	}
	
	@Override
	public void onLoadFinished (Loader<Cursor> loader, Cursor data) {
		super.onLoadFinished(loader, data);
	}

	@Override
	public void getFilterFromActivity() {
		try {
	   		  PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage("getNavFilter");
	   		  fm.sendMessage(this);
	   		  defaultfilter = fm.response;
	   		  searchpattern = fm.getProperty("searchpattern");
			  // Arguments take priority over the activity's reply; if getArguments() is null the
			  // exception is swallowed and defaultfilter keeps fm.response.
			  defaultfilter = getArguments().getString("getNavFilter"); //might throw exception
			  if (defaultfilter==null)
				  defaultfilter = fm.response;

		} catch (Exception e) { }
	}

	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try { 
			// A plain tap does the same as a long press and toggles the country favourite.
			onItemLongClick(parent, view, position, id);
			
		} catch (Exception e) { }
	}

	private String getWhereClause(String search) {
		String filter = "";
		
		// Rows are always limited to type 'country'; column names are the item class's simple
		// name, an underscore, then the field name.
		filter += SimpleItem.class.getSimpleName()+"_"+SimpleItem.Fields.type + " = 'country'";
		
		if(search!=null && search.length()>0) {
			// escape quotes so the search text stays inside the SQL literals
			search = search.replace("'", "''");
			if(filter.length()>0) filter += " AND ";
			// The search matches as a substring of either the title or the sort column, e.g. "fr"
			// gives ...title like '%fr%' OR ...sort like '%fr%'.
			filter += "("+SimpleItem.class.getSimpleName()+"_"+SimpleItem.Fields.title+" like '%" + search + "%' OR "+SimpleItem.class.getSimpleName()+"_"+SimpleItem.Fields.sort+" like '%" + search + "%')";
		}
		
		return filter;
		
	}

	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(MyApplication.overrideResourceSelection(R.layout.preferencescountries_list_frag, getActivity()), container, false);
	}
	

	@Override
	public void initiateCursorLoader(String type) {
		// A repeat of the last non-null text is skipped; null always reloads and leaves
		// previoussearch unchanged, so for the calls "fr", null, "fr" only the first two load.
		if((type==null || previoussearch == null || !type.equals(previoussearch))){		
			if(type!=null) previoussearch = type;
			clearPendingLoader(null);
			// With no network, only the warning is shown and no loader is restarted.
			if (!PersistApplication.hasNetworkConnection(getActivity())) {
				MyApplication.showNoInternetWarning(this, null);
			} else {
				lfh.setOnScrollListener(null);                                                   
				lfh.setOnItemLongClickListener(this);
				// On the first load after resume, non-empty text in an expanded search view
				// replaces type, so a null reload still keeps the user's filter.
				if(firstload && sv!=null && !sv.isIconified()){
					String query = sv.getQuery().toString();
					if(query.length()>0)
						type = query;
				}
				String whereclause = getWhereClause(type);	
				Bundle b = new Bundle();
				b.putString("WHERE", whereclause);
				// onCreateLoader checks for this same hash of "feed_countries", so the two strings
				// must stay identical.
				getLoaderManager().restartLoader("feed_countries".hashCode(), b, this);
			}
		}
	}

	@Override 
	public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// While this is false the framework does not call onCreateOptionsMenu, so sv comes from
    	// the activity in onAttach.
    	setHasOptionsMenu(false);
    }

	@Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        super.onCreateLoader(id, args);
        
        if (id != "feed_countries".hashCode()) {
            throw new UnsupportedOperationException("ID was not found "+id);
        }
        // Uses the WHERE text from initiateCursorLoader's bundle and sorts by the title column; a
        // null args bundle would throw here.
        final Loader<Cursor> loader = new GenericCursorLoader(getActivity(), MyContentProvider.CONTENT_URI, args.getString("WHERE"),
        															SimpleItem.class.getSimpleName()+"_"+SimpleItem.Fields.title.name(), "feed_countries");
        return loader;
    }
	
	@Override
	protected void initializeHelper() {
		// The helper binds rows through the countries adapter and returns each position as a
		// SimpleItem, which onItemLongClick relies on when it casts.
		lfh = new FFListFragmentHelper(this) {
			@Override
			public GenericStringsItemCursorAdapter createCursorAdapter(Cursor cursor) {
				PreferencesCountriesCursorAdapter cadapt = new PreferencesCountriesCursorAdapter(f.getActivity(), cursor, 0);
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
			CheckBox cb = (CheckBox)view.findViewById(R.id.country_fav);
			SimpleItem item = (SimpleItem)lfh.getItem(position);
            String countryid = item.getField(SimpleItem.Fields.id);

			try {
				String action = "Remove";
				// A true result means the country is now a favourite, so analytics records "Add";
				// otherwise it records "Remove".
				if (FavoritesController.switchFavorite(getActivity(), COUNTRY_ID, countryid))
					action = "Add";

				MyNamingUtility.trackPageViewManual(getActivity(), "Preferences", getActivity(), FavoritesController.class, action, countryid);
			} catch (ArrayIndexOutOfBoundsException e) {
				cb.setChecked(false);
				String userMessage = PersistApplication.getSettingsString
						(getActivity(),"format_message_max_favorites", "");
				showToastMessage(String.format(userMessage, FavoritesController.getMaxFavorites((PersistActivity)getActivity())),
						Toast.LENGTH_LONG);
			}
			// Reloads so every checkbox shows the stored favourites; returning true always
			// consumes the long press.
			initiateCursorLoader(null);
		} catch (Exception e) { }
		return true;
	}

	public void redrawList() {
		// Rebinds the visible rows without running a new query.
		lfh.getAbsListView().invalidateViews();
    }

}
