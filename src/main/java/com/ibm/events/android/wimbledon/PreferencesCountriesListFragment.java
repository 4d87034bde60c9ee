/*
 * Shows a searchable list of countries from the app's content provider and lets the user tap or
 * long-press a row to toggle that country as a favorite. Typing in the search view calls
 * initiateCursorLoader, which turns the text into a SQL where clause through getWhereClause and
 * restarts one loader whose id is the hash of "feed_countries"; onCreateLoader accepts only that
 * id. The search view is shared as the field sv, taken first from the host activity and replaced
 * when the menu is built. searchpattern holds the last typed text so that page views for starting
 * and cancelling a search are counted once. previoussearch suppresses repeated loads for the same
 * text.
 */
package com.ibm.events.android.wimbledon;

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
import com.ibm.events.android.wimbledon.base.FFListFragmentHelper;
import com.ibm.events.android.wimbledon.activity.PreferencesCountriesActivity;
import com.ibm.events.android.wimbledon.adapter.PreferencesCountriesCursorAdapter;

public class PreferencesCountriesListFragment extends AbsListFragment.NavAbsListFragment implements AdapterView.OnItemLongClickListener {
	public static final String COUNTRY_ID = "country";
	public static final String LOOKUP_FILTER_VALUE = "lookupFilterValue";
	
	private String searchpattern = null;
	protected SearchView sv = null;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Assumes the host is a PreferencesCountriesActivity; any other activity makes this cast
		// throw a ClassCastException during attach.
		sv = ((PreferencesCountriesActivity)activity).sv;
		
      
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.players, menu);

		// ---------------------------------------------------------
	    // Setting up the SearchView
	    // ---------------------------------------------------------
		MenuItem mitem = menu.findItem(R.id.menu_search);           
		// This local search view shadows the field; the field is pointed at it further down so
		// that initiateCursorLoader can read its query text.
		final SearchView sv = (SearchView) MenuItemCompat.getActionView(mitem);
		
	    ViewGroup searchPlate = (ViewGroup) sv.findViewById(R.id.search_plate);                
	    // The plate views are looked up by id and may be missing, so each restyle is guarded by a
	    // null check.
	    if (searchPlate!=null) {
	
	    	searchPlate.setBackgroundResource(R.drawable.textfield_searchview_holo_dark);
	    }
	    ViewGroup submitArea = (ViewGroup) sv.findViewById(R.id.submit_area);
	    if (submitArea!=null) {
	
	    	submitArea.setBackgroundResource(R.drawable.textfield_searchview_right_holo_dark);       	   
	    }	    
	    
	    // ---------------------------------------------------------
	    // Attach search triggers to the SearchView
	    // ---------------------------------------------------------
	    PreferencesCountriesListFragment.this.sv = sv; 
	    					
		int imeo = sv.getImeOptions();		 
		// Clears only the IME action bits and sets DONE, keeping the other input flags, so the
		// keyboard shows Done rather than Search.
		sv.setImeOptions( (imeo & ~EditorInfo.IME_MASK_ACTION)
				| EditorInfo.IME_ACTION_DONE);
		// No submit button is needed because each keystroke already reloads the list through
		// onQueryTextChange.
		sv.setSubmitButtonEnabled(false);
		
		sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
				
			    @Override
			    public boolean onQueryTextChange(String newText) {
			    	// Reloads on every keystroke; initiateCursorLoader skips the load when the
			    	// text matches the last non-null search.
			    	initiateCursorLoader(newText);
			    	
			    	// Tracks transitions only: going from "" to "a" logs a search page view, and
			    	// going from "a" back to "" logs "Search Cancel". Edits in between log
			    	// nothing.
			    	if (newText==null || newText.isEmpty()) {
			    		if (searchpattern!=null && !searchpattern.isEmpty()) {
			    			MyNamingUtility.trackPageView(PreferencesCountriesListFragment.this, "Search Cancel");
			    		}
			    	} else if (newText.length()==1 && (searchpattern == null || searchpattern.isEmpty())) {
	    				MyNamingUtility.trackPageView(PreferencesCountriesListFragment.this, SearchView.class);
			    	}
	    			searchpattern = newText;		    		
			        return true;
			    }
			 
			    @Override
			    public boolean onQueryTextSubmit(String query) {
			    	try {						        
			    		// Submitting only hides the keyboard by clearing focus; the list was
			    		// already filtered while typing.
			    		sv.clearFocus();
			        } catch (Exception shouldnothappen) {
			        }
			        return true;
			    }
			});   
							
		
		sv.setOnCloseListener(new SearchView.OnCloseListener() {			
			public boolean onClose() {
				// Passing null drops the text filter, leaving only the country type condition.
				// Returning false lets the search view carry out its own close handling.
				initiateCursorLoader(null);
				return false;
			}
		});
		
		sv.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {			
			public void onFocusChange(View v, boolean hasFocus) {
				
			}
		});
		
		MenuItemCompat.setOnActionExpandListener(mitem,
		        new MenuItemCompat.OnActionExpandListener() {
		            @Override
		            public boolean onMenuItemActionCollapse(MenuItem item) {
		            	// Collapsing the action view also reloads the list without a search term.
		            	initiateCursorLoader(null);    		    
		                return true;
		            }

		            @Override
		            public boolean onMenuItemActionExpand(MenuItem item) {		            	
		                return true;
		            }
		        });
	}
	
	
	@Override
	public void onResume() {
		// Set before super.onResume so that a load started during resume picks up text still shown
		// in an expanded search bar.
		firstload = true;
		super.onResume();
		((FFListFragmentHelper)lfh).forceSelectionIndexReload();
	}
	
	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		super.onLoadFinished(loader, data);
	}
	
	
	@Override
	public void getFilterFromActivity() {
		try {
			PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage("getNavFilter");		
			fm.sendMessage(this);
			
			// Starts from the activity's reply, then prefers a "getNavFilter" argument from the
			// pager adapter. If that argument is null, it falls back to the reply again. Any
			// failure, such as having no arguments, leaves the values already set.
			defaultfilter = fm.response;
			searchpattern = fm.getProperty("searchpattern");
			defaultfilter = getArguments().getString("getNavFilter");
			if (defaultfilter==null) {
				defaultfilter = fm.response;
			}
		} catch(Exception e) {}
	}

	
	
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		try {
			
			// A plain tap is handled the same way as a long press, so either one toggles the
			// favorite.
			this.onItemLongClick(parent, v, position, id);
			
		} catch (Exception e) {
		}
	}
	
	/**
	 * Always limits rows to type 'country', and adds a match on title or sort when the search text
	 * is non-empty. For example, "o'n" is escaped to "o''n" and gives type = 'country' AND (title
	 * like '%o''n%' OR sort like '%o''n%'), with each column name prefixed by the SimpleItem class
	 * name.
	 */
	private String getWhereClause(String search) {

	    String filter = "";
	    
        filter += SimpleItem.class.getSimpleName() + "_" +
            SimpleItem.Fields.type + " = 'country'";
        	
        
        if (search!=null && search.length()>0) {
        	if (filter.length()>0) {
        		filter += " AND ";
        	}
        	// Escape quotes so the search text stays inside the SQL literal
        	String escaped = search.replace("'", "''");
        	filter += "(" + SimpleItem.class.getSimpleName() + "_" +
        	            SimpleItem.Fields.title + " like '%" + escaped + "%' OR " +
        	            SimpleItem.class.getSimpleName() + "_" +
        	            SimpleItem.Fields.sort + " like '%" + escaped + "%')";        	            
        }       
        
	    
	    
	    return filter;
	}
	
	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(MyApplication.overrideResourceSelection(R.layout.preferencescountries_list_frag, getActivity()), container, false);
	}	
	
	
	private String previoussearch = "";
	@Override
	public void initiateCursorLoader(String searchstring) {
		
		// Must check if search is the same. If it is, then don't search again.		
		if(searchstring==null || previoussearch==null || !searchstring.equals(previoussearch)) {
			if (searchstring!=null) {
				previoussearch = searchstring;
			}
			clearPendingLoader(null);
			// With no network the loader is not restarted, and a warning is shown instead.
			if (!PersistApplication.hasNetworkConnection(getActivity())) {
				MyApplication.showNoInternetWarning(this, null);
				return;
			}
			
			lfh.setOnScrollListener(null);
			lfh.setOnItemLongClickListener(this);
			

					
			if (firstload) {
				
				// When firstload is set, non-empty text in an expanded search bar replaces the
				// given search string, so a resumed screen keeps its filter.
				if (sv!=null && !sv.isIconified()) {
					String textfrombar = sv.getQuery().toString();
					if (textfrombar.length()>0) {
						searchstring = textfrombar;
					}
				}
			}
	        String whereclause = getWhereClause(
	        		searchstring);
	        
	        Bundle b = new Bundle();
	        b.putString("WHERE", whereclause);
	        
	        // Init Loader
			getLoaderManager().restartLoader("feed_countries".hashCode(), b, this);
						
		}	
	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
     
        // Turns off this fragment's own options menu contribution; the search view taken in
        // onAttach comes from the activity.
        this.setHasOptionsMenu(false);
        
    }
    
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
    	super.onCreateLoader(id, args);
    	
    	// This id must match the one used in initiateCursorLoader. Any other id fails fast.
    	if (id != "feed_countries".hashCode()) {
    		throw new UnsupportedOperationException("ID was not found " + id);
    	}
        
        // Now create and return a CursorLoader that will take care of
        // creating a Cursor for the data being displayed.
        return new GenericCursorLoader(
        		getActivity(), MyContentProvider.CONTENT_URI, 
        		args.getString("WHERE"), 
        		SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.title.name(),
        		"feed_countries");        		
    }
	
	@Override
	protected void initializeHelper() {
		
		lfh = new FFListFragmentHelper(this) {
			@Override
			public GenericStringsItemCursorAdapter createCursorAdapter(Cursor c) {
				// Each row uses the country adapter, which holds the favorite check box that
				// onItemLongClick looks up.
				return new PreferencesCountriesCursorAdapter(f.getActivity(), c, 0);
			}
			@Override
			public GenericStringsItem getItem(int position) {
				return this.getItem(position, SimpleItem.class);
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
				// switchFavorite returns true when the country was added and false when it was
				// removed. The result picks the "Add" or "Remove" label for tracking.
				boolean isfavadd = FavoritesController.switchFavorite(getActivity(), COUNTRY_ID, countryid);
				
				String action = "Remove";
				
				if (isfavadd) {
					action = "Add";
				}
				MyNamingUtility.trackPageViewManual(getActivity(), "Preferences", getActivity(), FavoritesController.class, action, countryid);
				
			} catch (ArrayIndexOutOfBoundsException e) {				
				cb.setChecked(false);
				String format = PersistApplication.getSettingsString(getActivity(), "format_message_max_favorites", "");
				showToastMessage( String.format(format, FavoritesController.getMaxFavorites((PersistActivity)getActivity())), Toast.LENGTH_LONG );
			}
			// The null search forces a reload past the duplicate check, so the list shows the new
			// favorite state.
			initiateCursorLoader(null);									
			
		} catch (Exception e) {}
		
		// Returning true consumes the long press, so no further click handling follows it.
		return true;
	}	
	
	
	public void redrawList() {
		// Don't restart the loader; invalidating the views redraws the list.
		lfh.getAbsListView().invalidateViews();
	}
}
