/*
 * Lists players from the content provider and toggles a player as a favourite. The list is
 * narrowed by a seeds, gentlemen or ladies filter and by optional search text. The filter comes
 * from the fragment arguments, or else from the host's reply to a getNavFilter message. Every
 * search change goes through initiateCursorLoader, which builds a SQL WHERE string in
 * getWhereClause and restarts the loader whose id is the hash of "feed_players". After a favourite
 * toggle the list reloads and a refresh message goes to the other fragments.
 */
package com.ibm.events.android.wimbledon;

import android.app.Activity;
import android.app.AlertDialog;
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
import com.ibm.events.android.wimbledon.fragment.ScoresListFragment;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.listfrag.AbsListFragment;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.base.FFListFragmentHelper;
import com.ibm.events.android.wimbledon.activity.PreferencesPlayersActivity;
import com.ibm.events.android.wimbledon.adapter.PreferencesPlayersCursorAdapter;

/**
 * Registers itself as the long-click listener of the helper's list, so both a tap and a long press
 * reach onItemLongClick.
 */
public class PreferencesPlayersListFragment extends AbsListFragment.NavAbsListFragment implements AdapterView.OnItemLongClickListener {
	
	public static final String PLAYER_ID = "playerid";

	/**
	 * Message sent to the host after each favourite toggle.
	 */
	public static final String REFRESH_OTHER_FRAGS = "refresh_other_frags";
	
	public static final String LOOKUP_FILTER_VALUE = "lookupFilterValue";
	
	/**
	 * The host must be a PreferencesPlayersActivity or the cast fails; its SearchView is borrowed
	 * until onCreateOptionsMenu replaces it.
	 */
	@Override public void onAttach(Activity activity){
		super.onAttach(activity);
		sv = ((PreferencesPlayersActivity)activity).sv;		
	}
	
	/**
	 * Last text reported by the query listener, or the value from the host's getNavFilter reply;
	 * used to detect the first typed character and a cleared box.
	 */
	private String searchpattern = null;
	/**
	 * Last non-null query passed to initiateCursorLoader; asking again for the same text skips the
	 * reload.
	 */
	private String previoussearch = "";
	protected SearchView sv = null;
	
	
	
    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.players, menu);

		MenuItem mitem = menu.findItem(R.id.menu_search);
		
		final SearchView searchView = (SearchView) MenuItemCompat.getActionView(mitem);
		
		//Change the preference menu visible search box background.
		ViewGroup searchPlate = (ViewGroup) searchView.findViewById(R.id.search_plate);
		// findViewById returns null when the SearchView layout lacks these ids, so the backgrounds
		// are set only when the views exist.
		if (searchPlate!=null) searchPlate.setBackgroundResource(R.drawable.textfield_searchview_holo_dark);					
		
		ViewGroup submitArea = (ViewGroup) searchView.findViewById(R.id.submit_area);
		if (submitArea!=null) submitArea.setBackgroundResource(R.drawable.textfield_searchview_right_holo_dark);			
		
		
		// From here on, loads that read the search box use this menu's view instead of the
		// activity's.
		sv = searchView;
		
		int imeo = searchView.getImeOptions();
		// Because & binds tighter than |, this clears the IME action bits and then sets Done.
		searchView.setImeOptions(imeo & ~EditorInfo.IME_MASK_ACTION | EditorInfo.IME_ACTION_DONE);
		
		// With no submit button, the Done key reaches onQueryTextSubmit, which only drops focus.
		searchView.setSubmitButtonEnabled(false);
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener(){

			@Override
			public boolean onQueryTextChange(String newText) {
				// Every keystroke reloads; initiateCursorLoader skips text equal to the last
				// query.
				initiateCursorLoader(newText);
				// Tracking example: typing "f" into an empty box logs the SearchView page once,
				// "fe" logs nothing, and clearing back to "" logs "Search Cancel".
				if (newText == null || newText.isEmpty()) {
					if (searchpattern != null && !searchpattern.isEmpty()) {
						MyNamingUtility.trackPageView(PreferencesPlayersListFragment.this, "Search Cancel");
					}
				} else if (newText.length() == 1 && (searchpattern == null || searchpattern.isEmpty())) {
					MyNamingUtility.trackPageView(PreferencesPlayersListFragment.this, SearchView.class);				
				}
				searchpattern = newText;
				return true;
			}
			@Override
			public boolean onQueryTextSubmit(String query) {
				// Returning true marks the submit as handled, so the SearchView takes no default
				// action; a failure while clearing focus is ignored.
				try {
					searchView.clearFocus();
				} catch (Exception e) {}
				return true;
			}
			
		});
		searchView.setOnCloseListener(new SearchView.OnCloseListener(){
			@Override public boolean onClose() {
				// A null query always reloads and applies only the nav filter; returning false
				// lets the SearchView close as usual.
				initiateCursorLoader(null);
				return false;
			}});
		searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener(){
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			}});
		MenuItemCompat.setOnActionExpandListener(mitem,
                new MenuItemCompat.OnActionExpandListener() {
                    // Collapsing the action view reloads the unsearched list; returning true
                    // allows the collapse.
                    @Override public boolean onMenuItemActionCollapse(MenuItem item) {
                    	initiateCursorLoader(null);
                    	return true; }
                    @Override public boolean onMenuItemActionExpand(MenuItem item) {
                        return true; }});
	}
    
	@Override public void onResume(){
		// Raised before super.onResume runs; while set, initiateCursorLoader takes its query from
		// an expanded search box. The cast below holds because initializeHelper creates an
		// FFListFragmentHelper.
		firstload = true;
		super.onResume();
		((FFListFragmentHelper)lfh).forceSelectionIndexReload();
	}
	@Override public void getFilterFromActivity(){
		try {
			// Asks the host for its nav filter and search pattern, then lets the "getNavFilter"
			// argument set by the pager adapter take priority. If getArguments() is null, the
			// exception is swallowed and defaultfilter keeps the host's reply.
			PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage("getNavFilter");
			fm.sendMessage(this);			
	
			defaultfilter = fm.response;
			searchpattern = fm.getProperty("searchpattern");			
			
			defaultfilter = getArguments().getString("getNavFilter");			
			if (defaultfilter==null) defaultfilter = fm.response;
		} catch (Exception e) {}
	}
	
	@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			// A plain tap toggles the favourite just like a long press.
			onItemLongClick(parent, view, position, id);
		} catch (Exception e) {
		}
	}
	
	
	
	/**
	 * Builds the loader's WHERE text. Column names are the SimpleItem class name, an underscore
	 * and the field. Example: filter "ladies" and query "O'Brien" give the search LIKE '%sex_F,%'
	 * AND (title like '%O''Brien%' OR sort like '%O''Brien%').
	 */
	private String getWhereClause(String query){
		String WHERE = "";
		
			// Filter names match ignoring case; any other value adds no filter condition.
			// defaultfilter must be non-null here.
			if (defaultfilter.equalsIgnoreCase("seeds"))  WHERE += SimpleItem.class.getSimpleName()+"_"+SimpleItem.Fields.search+" LIKE '%seed,%'";
		    else if (defaultfilter.equalsIgnoreCase("gentlemen")) WHERE += SimpleItem.class.getSimpleName()+"_"+SimpleItem.Fields.search+" LIKE '%sex_M,%'";
		    else if (defaultfilter.equalsIgnoreCase("ladies")   ) WHERE += SimpleItem.class.getSimpleName()+"_"+SimpleItem.Fields.search+" LIKE '%sex_F,%'";
		    
			// The typed text is ANDed with the filter and matched as a substring of either the
			// title or the sort column.
			if (query!=null && query.length()>0) {
				// quotes in the typed text are doubled so they stay inside the SQL literal
				String escaped = query.replace("'", "''");
				if (WHERE.length()>0) WHERE += " AND ";
				WHERE += "("+SimpleItem.class.getSimpleName()+"_"+SimpleItem.Fields.title+" like '%"+escaped+"%' OR "+
						    SimpleItem.class.getSimpleName()+"_"+SimpleItem.Fields.sort +" like '%"+escaped+"%')";
				} else {
					// With no query, rows tagged alpha are ORed into the filtered set; with
					// neither a filter nor a query the result is an empty string.
					if (WHERE.length()>0) WHERE += " OR " + SimpleItem.class.getSimpleName()+"_"+SimpleItem.Fields.search+" LIKE '%alpha,%'";
				}

		return WHERE;
	}
	
	
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(MyApplication.overrideResourceSelection(R.layout.preferencesplayers_list_frag,getActivity()), container,false);
					
	}
	@Override public void initiateCursorLoader(String query) {
		// Reloads when the query is null or differs from the last one; for example, "fed" followed
		// by "fed" loads only once.
		if (query==null ||previoussearch==null || !query.equals(previoussearch)) {
			// A null query leaves previoussearch unchanged.
			if (query!=null) previoussearch = query;
			clearPendingLoader(null);
			
			// When offline, only a warning is shown and the current list stays.
			if (!PersistApplication.hasNetworkConnection(getActivity())) {
				MyApplication.showNoInternetWarning(this,null);
			} else {
		    	// Drops any scroll listener and routes long presses on the list to this fragment
		    	// before each load.
		    	lfh.setOnScrollListener(null);
		    	lfh.setOnItemLongClickListener(this);
	
		    	// on the first load an expanded search box supplies the query
		    	if (firstload && sv!=null && !sv.isIconified()) {
		    		String localquery = sv.getQuery().toString();
		    		if (localquery.length()>0) query = localquery;
		    	}
		    	String whereclause = getWhereClause(query);
				Bundle b = new Bundle();			
				b.putString("WHERE", whereclause);
				// restartLoader discards the earlier load for this id and calls onCreateLoader
				// with the new WHERE bundle.
				getLoaderManager().restartLoader("feed_players".hashCode(), b, this);
			}
		}
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
    	// Declares no options menu for this fragment at creation.
    	setHasOptionsMenu(false);
	}
	
	/**
	 * The helper wraps each cursor in a PreferencesPlayersCursorAdapter and returns every row as a
	 * SimpleItem, which onItemLongClick relies on when it casts.
	 */
	@Override protected void initializeHelper(){
		lfh = new FFListFragmentHelper(this){
			@Override public GenericStringsItemCursorAdapter createCursorAdapter(Cursor c){
				GenericStringsItemCursorAdapter cadapter = new PreferencesPlayersCursorAdapter(f.getActivity(),c,0);
				return cadapter;
			}
			@Override public GenericStringsItem getItem(int position) {					
				return getItem(position, SimpleItem.class);
			}
		};
		// Texts the helper shows for an empty list and while loading.
		lfh.emptystring = getResources().getString(R.string.empty);
		lfh.loadingstring = getResources().getString(R.string.loading);				
		
	}	
	
	@Override public Loader<Cursor> onCreateLoader(int id, final Bundle args) {
		super.onCreateLoader(id, args);
		
		// Only the "feed_players" id built in initiateCursorLoader is accepted.
		if (id != "feed_players".hashCode()) throw new UnsupportedOperationException("ID was not found "+id);
		return new GenericCursorLoader(getActivity(),MyContentProvider.CONTENT_URI,args.getString("WHERE"),
				null,"feed_players");
	}

	/**
	 * Toggles the tapped player as a favourite, tracks the change, and then either asks about
	 * notifications or sets the push alert.
	 */
	@Override public boolean onItemLongClick(AdapterView<?> a, View v, int position, long id) {
		try {
			CheckBox cb = (CheckBox)v.findViewById(R.id.player_fav);
			SimpleItem item = (SimpleItem)this.lfh.getItem(position);
			String playerid = item.getField(SimpleItem.Fields.id);
			try{
		    	String action = "Remove";
				// switchPlayerFavorite returns true when the player was added, so the action
				// becomes "Add"; otherwise it stays "Remove".
				if (FavoritesController.switchPlayerFavorite(getActivity(), playerid)) {
					action = "Add";

				} 
				MyNamingUtility.trackPageView(this, FavoritesController.class, action, playerid);
		    	
				// Until the user has seen the notification dialog, it is shown instead of setting
				// the push alert directly.
				if (!FavoritesController.getUserViewedDialog(getActivity())) {
					AlertDialog ad = ScoresListFragment.buildNotificationAlertDialog(getActivity(), playerid);
					ad.show();
					ScoresListFragment.replaceHoloColor(R.color.masters_green_holo, ad);
				} else {
					MyPushDelegateHelper.setPlayerAlert(getActivity(), playerid, action.equals("Add"), null);
				}
			}
			catch (ArrayIndexOutOfBoundsException e) {
				// favourites limit reached
				cb.setChecked(false);
				String format = PersistApplication.getSettingsString(getActivity(), "format_message_max_favorites", "");
				// The settings string is a format that receives the maximum favourite count.
				showToastMessage(String.format(format, FavoritesController.getMaxFavorites((PersistActivity)getActivity())), Toast.LENGTH_LONG);
			}
			// The reload and the refresh message run after a successful toggle and after a limit
			// failure alike.
			initiateCursorLoader(null);
			new PersistFragmentActivity.FragmentMessage(REFRESH_OTHER_FRAGS).sendMessage(this);
		} catch (Exception e0){}
		// Returning true consumes the long press, even when an error was swallowed.
		return true;
	}
	@Override public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		super.onLoadFinished(loader, cursor);		
	}
	/**
	 * Rebinds the visible rows without running a new load.
	 */
	public void redrawList() {this.lfh.getAbsListView().invalidateViews();}
}
