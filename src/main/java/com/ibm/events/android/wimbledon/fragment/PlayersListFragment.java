/*
 * Shows the player list with an optional favorites-only mode, a category filter (seeds, gentlemen,
 * ladies) and a live text search that reloads the list as the query changes. Each change ends in
 * initiateCursorLoader, which builds an SQL WHERE string in getWhereClause and restarts the
 * "feed_players" loader that onCreateLoader serves from the content provider. The category comes
 * from getFilterFromActivity, and favorites-only mode comes from a FAV_ONLY message to the host.
 * Long-pressing a row toggles that player's favorite state and then asks the host or sibling
 * fragments to refresh.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.ibm.events.android.core.FavoritesController;
import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.listfrag.AbsListFragment;
import com.ibm.events.android.core.listfrag.AbsListFragmentHelper;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.MyPushDelegateHelper;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.activity.PlayersActivity;
import com.ibm.events.android.wimbledon.adapter.PlayersCursorAdapter;
import com.ibm.events.android.wimbledon.base.FFListFragmentHelper;

import java.util.ArrayList;

public class PlayersListFragment extends AbsListFragment.NavAbsListFragment implements
        AdapterView.OnItemLongClickListener {
	
	
	public static final String FAV_ONLY = "favonly";
	public static final String REFRESH_OTHER_FRAGS = "refresh_other_frags";
	public static final String LOOKUP_FILTER_VALUE = "lookupFilterValue";
	public static final String PLAYER_ID = "playerid";
	public static final String SHOW_PLAYER_DETAIL = "show_player_detail";
	
	
    private String[] filters;
    private String[] filtervalues;
    private String searchpattern = null;
    private String previoussearch = "";
    /**
     * Search box whose text is reused on the first load; it is taken from the host in onAttach and
     * replaced by the menu's own SearchView in onCreateOptionsMenu.
     */
    public SearchView sv = null;
    
    @Override
    public void onAttach(Activity context) {
	super.onAttach(context);
	filters = context.getResources().getStringArray(
		R.array.playersfilter_tennis);
	filtervalues = context.getResources().getStringArray(
		R.array.playersfilter_tennis_values);
	
	// The host must be a PlayersActivity, or this cast throws ClassCastException.
	sv = ((PlayersActivity)context).sv;
    }
    
    
    @Override
    public void onCreateOptionsMenu(Menu menu,
	    MenuInflater inflater) {
	inflater.inflate(R.menu.players, menu);
	
	// first get the menu item
	int searchItemId = R.id.menu_search;
	MenuItem mitem = menu.findItem(searchItemId);
	// then get the action view from the menu item
	SearchView searchView = (SearchView) MenuItemCompat.getActionView(mitem);
		
	//get access to the plate
	ViewGroup searchPlate = (ViewGroup)searchView.findViewById(R.id.search_plate);
	if (searchPlate!=null){
	    searchPlate.setBackgroundResource (R.drawable.textfield_searchview_holo_dark); 
	}
	//get access to the submit button
	ViewGroup submitArea = (ViewGroup)searchView.findViewById(R.id.submit_area);
	if (submitArea!=null){
	    submitArea.setBackgroundResource(R.drawable.textfield_searchview_right_holo_dark);
	}
	
	sv = searchView;
	
	// change action, ime options etc.
	int imeo = searchView.getImeOptions();
	// The low byte holds the IME action; it is cleared and set to 6 (IME_ACTION_DONE) while the
	// flag bits above it are kept.
	int pad = imeo & 0xFFFFFF00;
	int newimeo = pad | 6; // IME_ACTION_DONE;
	searchView.setImeOptions(newimeo);
	searchView.setSubmitButtonEnabled(false);
		
	searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
	    @Override
	    public boolean onQueryTextChange(String query) {
		// The list reloads on every keystroke, and the tracking below still sees the previous
		// pattern because searchpattern is only updated afterwards. Example: "" to "a" tracks the
		// search opening, "a" to "ab" tracks nothing, and "ab" to "" tracks "Search Cancel".
		initiateCursorLoader(query);
		if (query == null || query.isEmpty()){
		    if ((searchpattern != null) && (searchpattern.isEmpty() == false)){
			MyNamingUtility.trackPageView(PlayersListFragment.this, "Search Cancel");
		    }
		}else{
		    if (query.length()==1){
			if ((searchpattern == null) || (searchpattern.isEmpty())){
			    MyNamingUtility.trackPageView(PlayersListFragment.this, SearchView.class);
			}
		    }
		}
		searchpattern = query;
		return true;
	    }

	    @Override
	    public boolean onQueryTextSubmit(String query) {
		try {
		    // this needs to be here to ensure that the keyboard closed when hit
		    // enter
		    searchView.clearFocus();
		    } catch (Exception e) { /* NO ACTION */}
		// Returning true marks the submit as handled, so SearchView runs no default search action.
		return true;
	    }
	});
			
	searchView.setOnCloseListener(new SearchView.OnCloseListener() {
	    @Override
	    public boolean onClose() {
		// A null search reloads the list without a text clause and leaves previoussearch
		// unchanged.
		initiateCursorLoader(null);
		// Returning false lets the SearchView carry on with its default close behaviour.
		return false;
	    }
	});
		
	searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
	    @Override
	    public void onFocusChange(View v, boolean hasFocus) {
	    }
	});
			
	// we use the compat version
	MenuItemCompat.setOnActionExpandListener(mitem,
	new MenuItemCompat.OnActionExpandListener() {
	    @Override
	    public boolean onMenuItemActionCollapse(MenuItem item) {
		initiateCursorLoader(null);
		return true; // Return true to collapse action view
	    }
			
	    @Override
	    public boolean onMenuItemActionExpand(MenuItem item) {
	    return true; // Return true to expand action view
	    }
	});
    } // end menu create
	    
	    
    @Override
    public void onResume() {
	super.onResume();
	((FFListFragmentHelper)lfh).forceSelectionIndexReload();
    }
	    
	    
    @Override
    public void getFilterFromActivity(){
	try {
	    PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage("getNavFilter");
	    fm.sendMessage(this);
	    defaultfilter = fm.response;
	    this.searchpattern = fm.getProperty("searchpattern");
	    // The "getNavFilter" argument takes precedence; the host's message response is used only
	    // when that argument is absent.
	    defaultfilter = getArguments().getString("getNavFilter");
	    if (defaultfilter == null)
	    defaultfilter = fm.response;
	    } catch (Exception e) {
	    // ignore
	}
    }
	    
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
	try {
	    SimpleItem item = (SimpleItem) lfh.getItem(pos);
	    if (!item.isNullItem()) {
		String title = item.getField(SimpleItem.Fields.title);
		// Rows whose title is exactly one character long do not trigger the normal item click.
		if (title.length() != 1) {
		    super.onItemClick(parent, view, pos, id);
		}
	    }
	} catch (Exception e) { /* NO ACTION */}
    }
	
    protected boolean showFavsOnly() {
	boolean favsonly = false;
	try {
	    PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage(FAV_ONLY);
	    fm = fm.sendMessage(this);
	    // parseBoolean gives false for null or anything but "true" in any case, so a missing
	    // response or a failed message means the full list.
	    favsonly = Boolean.parseBoolean(fm.response);
	} catch (Exception e) { /* NO ACTION */}
	return favsonly;
    }
	
    static String[] getAllPlayerFavorites(Context c) {
	ArrayList<String> keyset = FavoritesController.getPlayerFavoritesIDs(c);
	return keyset.toArray(new String[keyset.size()]);
    }
	    
    /**
     * Builds the WHERE string by combining the category, the search text and favorites. Example:
     * defaultfilter "ladies" with search "O'B" gives "SimpleItem_search LIKE '%sex_F,%' AND
     * (SimpleItem_title like '%O''B%' OR SimpleItem_sort like '%O''B%')".
     */
    private String getWhereClause(String search) {
	String filter = "";
	boolean favonly = showFavsOnly();
	if (defaultfilter.equalsIgnoreCase("seeds"))
	    filter += SimpleItem.class.getSimpleName() + "_"
		    + SimpleItem.Fields.search.toString() + " LIKE '%seed,%'";
	else if (defaultfilter.equalsIgnoreCase("gentlemen"))
	    filter += SimpleItem.class.getSimpleName()
		    + "_"
		    + SimpleItem.Fields.search.toString()
		    + " LIKE '%sex_M,%'";
	else if (defaultfilter.equalsIgnoreCase("ladies"))
	    filter += SimpleItem.class.getSimpleName()
		    + "_"
		    + SimpleItem.Fields.search.toString()
		    + " LIKE '%sex_F,%'";
	// search the search
	if (search != null && search.length() > 0) {
	    // quotes in the typed text are doubled so they stay inside the literal
	    String escaped = search.replace("'", "''");
	    // add in the clause
	    if (filter.length() > 0)
		filter += " AND ";
	    filter += "("
		    + SimpleItem.class.getSimpleName()
		    + "_"
		    + SimpleItem.Fields.title.toString()
		    + " like '%"
		    + escaped
		    + "%' OR "
		    + SimpleItem.class.getSimpleName()
		    + "_"
		    + SimpleItem.Fields.sort.toString()
		    + " like '%"
		    + escaped
		    + "%')";
	} else if( !favonly && filter.length() > 0 ) {
	    // With a category and no search text, rows marked "alpha," are also let through. Example:
	    // "seeds" becomes "SimpleItem_search LIKE '%seed,%' OR SimpleItem_search LIKE '%alpha,%'".
	    filter += " OR "
		    + SimpleItem.class.getSimpleName()
		    + "_"
		    + SimpleItem.Fields.search.toString()
		    + " LIKE '%alpha,%'";	    
	}
	// search the favorites
	if (favonly) {
	    String[] favs = getAllPlayerFavorites(getActivity());
	    String where = "(";
	    for (String favorite : favs) {
		if (favorite != null) {
		    // The length check skips the separator before the first ID. Example: IDs a and b give
		    // "(SimpleItem_id = 'a' OR SimpleItem_id = 'b')".
		    if (where.length() > 1)
			where += " OR ";
		    where += "SimpleItem_id = '"
			    + favorite
			    + "'";
		}
	    }
	    where += ")";
	    filter += " AND " + where;
	}
	return filter;
    }
    	        
    @Override
    public View onCreateView(LayoutInflater
		inflater, ViewGroup container, Bundle savedInstanceState) { 
	return inflater.inflate(MyApplication.overrideResourceSelection(R.layout.players_list_frag,getActivity()), container, false);
    }
	
    @Override
    public void initiateCursorLoader(String search) {	
	// A repeat of the same non-null search is skipped. Typing "ab", then "ab" again, loads only
	// once.
	if ((search!=null) && (previoussearch !=null ) && (search.equals(previoussearch)))
	    return;
	
	if (search != null)
	    previoussearch = search;
	
	clearPendingLoader(null);
	
	if (!PersistApplication.hasNetworkConnection(getActivity())) {
	    MyApplication.showNoInternetWarning(this, null);
	} else {
	    lfh.setListAdapter(null);
	    lfh.setOnScrollListener(null);
	    lfh.setOnItemLongClickListener(this);
	    setLfhEmpyStrings(lfh,getActivity(),showFavsOnly());
	    // On the first load, a non-empty query in an expanded SearchView replaces the search
	    // passed in, so text typed before the reload still applies.
	    if (firstload) {
		if (sv != null){
		    if (sv.isIconified() == false){
			String query = sv.getQuery().toString();
			if (query.length() >0){
			    search = query;
			}
		    }
		}
	    }
	    String whereclause = getWhereClause(search);
			
	    Bundle b = new Bundle();
	    b.putString("WHERE", whereclause);
	    // This ID must match the one checked in onCreateLoader, which throws for any other ID.
	    getLoaderManager().restartLoader("feed_players".hashCode(), b, this);
	}
    }
	    
    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	firstload = true;
	// The fragment asks for no options menu here.
	setHasOptionsMenu(false);
    }
	   
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
	super.onCreateLoader(id, args);
	if (id == "feed_players".hashCode()) {
	    return new GenericCursorLoader(getActivity(), MyContentProvider.CONTENT_URI, args.getString("WHERE"), null, "feed_players");
	}
	throw new UnsupportedOperationException("ID was not found " + id);
    }
	
    @Override
    protected void initializeHelper() {
	// The helper wraps each cursor in a PlayersCursorAdapter and returns rows as SimpleItem.
	// onItemClick and onItemLongClick depend on this when they cast getItem results.
	lfh = new FFListFragmentHelper(this) {
	    @Override
	    public GenericStringsItemCursorAdapter createCursorAdapter(Cursor cursor) {
		return new PlayersCursorAdapter(f.getActivity(), cursor, 0);
	    }
		
	    @Override
	    public GenericStringsItem getItem(int position) {
		return super.getItem(position, SimpleItem.class);
	    }
	};
	lfh.emptystring = getResources().getString(R.string.empty);
	lfh.loadingstring = getResources().getString(R.string.loading);
	setLfhEmpyStrings(lfh,getActivity(),showFavsOnly());
    }
	
	
    /**
     * Restores the default empty and loading texts, then, in favorites mode, picks a settings
     * message: "msg_fav_nofavs" when there are no favorites, otherwise "msg_fav_nocontent". Both
     * fall back to the default empty text.
     */
    public static void setLfhEmpyStrings(AbsListFragmentHelper lfh, Context c, boolean favfilter) {
	try {
	    lfh.emptystring = c.getString(R.string.empty);
	    lfh.loadingstring = c.getString(R.string.loading);
	    if (favfilter) {
		if (FavoritesController.getPlayerFavoritesIDs(c).size() < 1)
		    lfh.emptystring = MyApplication.getSettingsString(c,
			    "msg_fav_nofavs", lfh.emptystring);
		else
		    lfh.emptystring = MyApplication.getSettingsString(c,
			    "msg_fav_nocontent", lfh.emptystring);
	    }
	} catch (Exception e) {
	    // NO ACTION
	}
    }
	
	
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, final View view, int pos, long id) {
	CheckBox cb;
	SimpleItem item;
	String playerid, action;
		
	try {
	    cb = (CheckBox) view.findViewById(R.id.player_fav);
	    item = (SimpleItem) lfh.getItem(pos);
	    playerid = item.getField(SimpleItem.Fields.id);
	    try {
		action = "Remove";
		// switchPlayerFavorite returns true when the player was added, so the action becomes
		// "Add"; otherwise it stays "Remove".
		if (FavoritesController.switchPlayerFavorite(getActivity(), playerid)) {
		    action = "Add";
		}
		MyNamingUtility.trackPageView(this, FavoritesController.class, action, playerid);
		// The first time, a notification dialog is shown; after the user has seen it, the player
		// alert is set or cleared straight away to match the action.
		if (!FavoritesController.getUserViewedDialog(getActivity())) {
		    final AlertDialog ad = ScoresListFragment
			.buildNotificationAlertDialog( getActivity(), playerid );
		    ad.show();
		} else {
		    MyPushDelegateHelper
			 .setPlayerAlert(
			     getActivity(), 
			     playerid, 
			     action.equals("Add"), 
			     null );
			}
	    } catch (ArrayIndexOutOfBoundsException e) {
		// An ArrayIndexOutOfBoundsException here is handled as hitting the favorites limit: the
		// checkbox is reset and a toast shows the maximum count formatted into the settings
		// message.
		cb.setChecked(false);
		String format = PersistApplication.getSettingsString(
			getActivity(), "format_message_max_favorites", "");
		showToastMessage(String.format(format,
			FavoritesController.getMaxFavorites((PersistActivity) getActivity())),
			        1);
	    }
	    // if its the favorites filter we need to change the content
	    if (defaultfilter.equals(getString(R.string.players_type_favorite))) {
		initiateCursorLoader(null);
	    }
	} catch (Exception e) {/* NO ACTION */}
	try {
	    // In favorites-only mode the host reloads all its fragment loaders; otherwise a
	    // REFRESH_OTHER_FRAGS message is sent.
	    if (showFavsOnly()) {
		((PlayersActivity) getActivity())
			.initiateFragmentCursorLoaders(null);
	    } else {
		PersistFragmentActivity.FragmentMessage fm;
		fm = new PersistFragmentActivity.FragmentMessage(REFRESH_OTHER_FRAGS);
		fm = fm.sendMessage(this);
	    }
	} catch (Exception e) { /* NO ACTION */}
	// Returning true consumes the long press, so no item click follows it.
	return true;
    }
    
    public void redrawList(){
	// Rebinds the visible rows without reloading the cursor, for example so that favorite
	// checkboxes repaint.
	lfh.getAbsListView().invalidateViews();	
    }
    
    
}
