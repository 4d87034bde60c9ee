/*
 * Shows a list of players from the content provider, narrowed by a category that the hosting
 * activity supplies and by the text typed into a search view, and lets the user toggle a player as
 * a favorite by tapping or long-pressing a row. Search text changes, closing or collapsing the
 * search view, and each favorite toggle all go through initiateCursorLoader. That method builds a
 * SQL WHERE clause in getWhereClause and restarts the single loader whose cursor feeds the players
 * adapter. getWhereClause calls equalsIgnoreCase on defaultfilter, so getFilterFromActivity must
 * have set it before any load starts.
 */
package com.ibm.events.android.wimbledon.fragment;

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
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.listfrag.AbsListFragment;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.MyPushDelegateHelper;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.activity.PreferencesPlayersActivity;
import com.ibm.events.android.wimbledon.adapter.PreferencesPlayersCursorAdapter;
import com.ibm.events.android.wimbledon.base.FFListFragmentHelper;

public class PreferencesPlayersListFragment extends AbsListFragment.NavAbsListFragment implements AdapterView.OnItemLongClickListener {
	
	public static final String REFRESH_OTHER_FRAGS = "refresh_other_frags";
	public static final String PLAYER_ID = "playerid";
	public static final String LOOKUP_FILTER_VALUE = "lookupFilterValue";
	
	/**
	 * Last text the query listener saw, compared with new text to tell a search starting from one
	 * being cleared; getFilterFromActivity can also seed it.
	 */
	private String searchpattern = null;
	/**
	 * Last non-null filter passed to initiateCursorLoader, used to skip reloading for a repeat of
	 * the same text.
	 */
	private String previoussearch = "";
	public SearchView sv = null;
	
	
	@Override
	public void onAttach( Activity activity ) {
		super.onAttach(activity);
		// Takes the host's search view so a query already typed there is used on first load; a
		// host of any other type throws ClassCastException here.
		sv = (((PreferencesPlayersActivity) activity).sv);
	}
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.players, menu);
		
		final MenuItem mitem = menu.findItem(R.id.menu_search);
		final SearchView searchView = (SearchView) MenuItemCompat.getActionView( mitem );
		
		ViewGroup searchPlate = (ViewGroup) searchView.findViewById(R.id.search_plate);
		if (searchPlate!=null) {
			searchPlate.setBackgroundResource(R.drawable.textfield_searchview_holo_dark);
		}
		ViewGroup submitArea = (ViewGroup) searchView.findViewById(R.id.submit_area);
		if (submitArea!=null) {
			submitArea.setBackgroundResource(R.drawable.textfield_searchview_right_holo_dark);
		}
		// The menu's search view replaces the activity's one, so initiateCursorLoader reads the
		// query from this view from now on.
		sv = searchView;
		
	    int imeo = searchView.getImeOptions();
	    // & binds before |, so this clears the IME action bits (low byte) and sets Done while
	    // keeping the other IME flags.
	    searchView.setImeOptions( imeo & ~0xFF | EditorInfo.IME_ACTION_DONE );
	    
	    searchView.setSubmitButtonEnabled(false);
	    
	    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextChange(String newText) {
				// Every keystroke reloads the list, since the submit button is off and there is no
				// separate search step.
				initiateCursorLoader( newText );
				
				if (newText != null && !newText.isEmpty()) {
					// Tracks a search only when text goes from empty to one character, e.g. typing
					// "f" into an empty box; then typing "fe" does not track again.
					if (newText.length()==1 && (searchpattern == null || searchpattern.isEmpty())) {
						MyNamingUtility.trackPageView( PreferencesPlayersListFragment.this, SearchView.class );
					}
				}
				else if (searchpattern != null && !searchpattern.isEmpty()) {
					// Text emptied after a non-empty search is tracked as a cancel.
					MyNamingUtility.trackPageView( PreferencesPlayersListFragment.this, "Search Cancel" );
				}
				
				searchpattern = newText;
				
				return true;
			}
	
			@Override
			public boolean onQueryTextSubmit(String query) {
				// Submit only drops focus, because the list already reflects the text; returning
				// true marks the submit as handled.
				try {
					searchView.clearFocus();
				}
				catch ( Exception e ){ }
				
				return true;
			}
		});	
	    
		searchView.setOnCloseListener(new SearchView.OnCloseListener() {
			@Override
			public boolean onClose() {
				// A null filter reloads with the category alone and always passes the repeat
				// check; returning false keeps the search view's default close handling.
				initiateCursorLoader( null );
				return false;
			}
		});
		
		searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			}
		});
		
		MenuItemCompat.setOnActionExpandListener(mitem, new MenuItemCompat.OnActionExpandListener() {
			@Override
			public boolean onMenuItemActionCollapse(MenuItem item) {
				initiateCursorLoader( null );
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
		// Set before super.onResume so that any load started from there takes a query already in
		// the expanded search view.
		firstload = true;
		super.onResume();
		((FFListFragmentHelper)lfh).forceSelectionIndexReload();
	}
	
	@Override
	public void getFilterFromActivity() {
		try {
			// Asks the activity for its nav filter and search pattern.
			PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage("getNavFilter");
			fm.sendMessage(this);
			defaultfilter = fm.response;
			
			searchpattern = fm.getProperty("searchpattern");
						
			// The fragment argument wins over the activity's response. If there are no arguments,
			// the exception is swallowed and defaultfilter keeps the response assigned above.
			defaultfilter = getArguments().getString("getNavFilter");
			if (defaultfilter == null) defaultfilter = fm.response;
		}
		catch ( Exception e ) {}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		try {
			// A tap does the same as a long press: it toggles the favorite.
			onItemLongClick(parent, view, position, id);
		} catch ( Exception e ) { }
	}
	/*** create WHERE clause ***/	
	private String getWhereClause( String search )
	{
		// Category maps to a LIKE on the search column: seeds to "seed,", gentlemen to "sex_M,",
		// ladies to "sex_F,"; any other value adds no category term. Example: ladies with search
		// "wil" gives search-column LIKE '%sex_F,%' AND (title-column like '%wil%' OR sort-column
		// like '%wil%').
		String filter = "";
		if ( defaultfilter.equalsIgnoreCase("seeds") ) {
			filter += SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.search + " LIKE '%seed,%'";
		}
		else if ( defaultfilter.equalsIgnoreCase("gentlemen") ) {
			filter += SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.search + " LIKE '%sex_M,%'";
		}
		else if ( defaultfilter.equalsIgnoreCase("ladies") ) {
			filter += SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.search + " LIKE '%sex_F,%'";
		}
		
		if (search!=null && search.length()>0) {
			if (filter.length()>0) {
				filter += " AND ";
			}
			// quotes in the search text are doubled so they stay inside the SQL literal
			String escaped = search.replace("'", "''");
			filter += "(" + SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.title + " like \'%" + escaped + "%\' OR " + 
					SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.sort + " like \'%" + escaped + "%\')";
		}
		else {
			if (filter.length()>0) {
				// With a category but no search text, rows tagged "alpha," are OR'd in as well;
				// with neither, the clause stays empty.
				filter += " OR " + SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.search + " LIKE '%alpha,%'";
			}
		}
		return filter;
	}
	
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate( MyApplication.overrideResourceSelection(R.layout.preferencesplayers_list_frag,getActivity()), container, false);
	}
	@Override
	public void initiateCursorLoader( String filter )
	{
		// Reloads when the filter is null or differs from the last one, so the same non-null text
		// twice in a row loads once.
		if ( filter == null || (this.previoussearch == null) || (! filter.equals(this.previoussearch)))
		{
			// Null leaves previoussearch as it was, so after a close the text typed last still
			// counts as a repeat.
			if ( filter != null )
				this.previoussearch = filter;
			
			// Any pending load is dropped first; offline, only a warning is shown and no load
			// starts.
			clearPendingLoader(null);
			
			if ( !PersistApplication.hasNetworkConnection(getActivity()) )
			{
				MyApplication.showNoInternetWarning(this, null);
			}
			else
			{
				lfh.setOnScrollListener( null );
				lfh.setOnItemLongClickListener( this );
				
				// On first load, a non-empty query in an expanded search view overrides the filter
				// passed in.
				if ( firstload && sv!=null && !sv.isIconified() )
				{
					String query = sv.getQuery().toString();
					if ( query.length()>0 ) {
						filter = query;
					}
				}
				
				String whereclause = getWhereClause( filter );

				Bundle loaderArgs = new Bundle();
				loaderArgs.putString( "WHERE", whereclause );
	
				// The loader id is the hash of "feed_players", the only id onCreateLoader accepts;
				// restarting discards the previous loader's data.
				getLoaderManager().restartLoader( "feed_players".hashCode(), loaderArgs, this );
			}
		}
	}
	
	@Override
	public void onCreate( Bundle savedInstanceState )
	{				
		super.onCreate(savedInstanceState);
		// With this false, the framework does not call onCreateOptionsMenu unless something else
		// turns the menu on.
		setHasOptionsMenu(false);
	}

	/*** create Loader ***/
	@Override
	public Loader<Cursor> onCreateLoader( int id, Bundle args ) 
	{
		super.onCreateLoader( id, args );
		
		if ( id != "feed_players".hashCode() )
			throw new UnsupportedOperationException( "ID was not found " + id );
		
		// The WHERE text goes in with null selection arguments, so getWhereClause must double any
		// quotes in the search text itself.
		return new GenericCursorLoader( getActivity(), MyContentProvider.CONTENT_URI, args.getString("WHERE"), null, "feed_players" );
	}

	@Override
	protected void initializeHelper() {
		// anonymous helper supplying the cursor adapter and item type
		lfh = new FFListFragmentHelper(this) {
			// return the players cursor adapter
			@Override
			public GenericStringsItemCursorAdapter createCursorAdapter(Cursor cursor) {
				return new PreferencesPlayersCursorAdapter( f.getActivity(), cursor, 0 );
			}
	
			
			@Override
			public GenericStringsItem getItem(int position) {
				return getItem( position, SimpleItem.class );
			}
		};
		lfh.emptystring = getResources().getString(R.string.empty);
		lfh.loadingstring = getResources().getString(R.string.loading);
	}
	
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		try {
			// The player id comes from the row's item; the row's checkbox is kept so it can be
			// unchecked when the favorites limit is reached.
			final CheckBox cb = (CheckBox) view.findViewById( R.id.player_fav );
			SimpleItem item = (SimpleItem) lfh.getItem( position );	
			final String playerid = item.getField( SimpleItem.Fields.id );
			
			try {
				// toggle favorite state
				final boolean addedit = FavoritesController.switchPlayerFavorite( getActivity(), playerid );	
				
				MyNamingUtility.trackPageView( this, FavoritesController.class, (addedit?"Add":"Remove"), playerid );
				
				// Until the user has seen the notification dialog, it is shown instead of setting
				// the push alert directly.
				if ( ! FavoritesController.getUserViewedDialog( getActivity() ) ) {
					AlertDialog ad = ScoresListFragment.buildNotificationAlertDialog(getActivity(), playerid);
					ad.show();
				}
				else {
					MyPushDelegateHelper.setPlayerAlert( getActivity(), playerid, addedit, null );
				}
			}
			catch ( ArrayIndexOutOfBoundsException e ) {
				// ArrayIndexOutOfBoundsException is treated as the favorites limit: the box is
				// unchecked and a toast shows the limit formatted into the
				// format_message_max_favorites setting.
				cb.setChecked( false );
				
				String format = PersistApplication.getSettingsString( getActivity(), "format_message_max_favorites", "" );
				showToastMessage( String.format( format, FavoritesController.getMaxFavorites((PersistActivity)getActivity()) ), Toast.LENGTH_LONG );
			}
			
			// Reloads so checkboxes match the new state, then sends REFRESH_OTHER_FRAGS.
			initiateCursorLoader( null );
			
			(new PersistFragmentActivity.FragmentMessage(REFRESH_OTHER_FRAGS)).sendMessage(this);
		}
		catch ( Exception e ) {}
		// Always consumes the press, even when the toggle failed.
		return true;
	}
	
	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		super.onLoadFinished(loader, data);
	}
	public void redrawList() {
		// Rebinds the visible rows without reloading the cursor.
		lfh.getAbsListView().invalidateViews();
	}
}
