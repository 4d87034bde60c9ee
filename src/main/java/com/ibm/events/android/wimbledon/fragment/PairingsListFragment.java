/*
 * Lists tennis pairings for the round that the host activity reports, and a search box narrows
 * them by player text on every keystroke. Two loaders share this fragment's callbacks.
 * "feed_pairings" fills the list, and "feed_players" is a one-shot lookup of one player by id
 * whose first row is handed to PairingsActivity and whose loader is then destroyed. Player taps
 * arrive from the adapter listener or from a per-row context menu, and long clicks toggle a player
 * favorite, then show a notification dialog or set a push alert. A "getNavFilter" message supplies
 * the round and a group id, and setSelectionFromActivity uses that group id to position the list.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.Toast;

import com.ibm.events.android.core.FavoritesController;
import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.listfrag.AbsListFragment;
import com.ibm.events.android.core.listfrag.ListFragmentHelper;
import com.ibm.events.android.core.misc.PairingsItem;
import com.ibm.events.android.core.players.GolfPlayerItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.MyPushDelegateHelper;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.activity.PairingsActivity;
import com.ibm.events.android.wimbledon.adapter.PairingsCursorAdapter;

public class PairingsListFragment extends AbsListFragment 
							implements PairingsCursorAdapter.OnPairingsPlayerClickListener,
									   AdapterView.OnItemLongClickListener
{
	/**
	 * Previous query text, compared with each new one to detect a search starting or being
	 * cleared.
	 */
	private String searchstring;
	private String defaultfilter = "";
	private String defaultgroup = "";
	/**
	 * Kept so initiateCursorLoader can reuse a query still typed into an expanded search view.
	 */
	private SearchView sv = null;

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		inflater.inflate(R.menu.players, menu);
		
		MenuItem mitem = menu.findItem(R.id.menu_search);
		final SearchView searchView = (SearchView) MenuItemCompat.getActionView(mitem);
		// The plate is styled only when it exists in this SearchView layout.
		final ViewGroup searchPlate = (ViewGroup) searchView.findViewById(R.id.search_plate);
		if (searchPlate != null) searchPlate.setBackgroundResource(R.drawable.textfield_searchview_holo_dark);
		sv = searchView;
		int imeo = searchView.getImeOptions();
		// Clears only the IME action bits and sets DONE, keeping the other IME flags intact.
		searchView.setImeOptions(imeo & ~EditorInfo.IME_MASK_ACTION | EditorInfo.IME_ACTION_DONE);
		searchView.setSubmitButtonEnabled(false);
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
		{
			@Override
			public boolean onQueryTextSubmit(final String query)
			{
				try
				{
					// Submitting only hides the keyboard, because filtering already happens in
					// onQueryTextChange.
					searchView.clearFocus();
					
				}
				catch (Exception e)
				{
				}
				return true;
			}

			@Override
			public boolean onQueryTextChange(final String newText)
			{
				initiateCursorLoader(newText);
				// Tracks a cancel when text becomes empty after being non-empty, and a search
				// start on the first character typed into an empty box. For example, "" to "a"
				// tracks a start, "a" to "ab" tracks nothing, and "ab" to "" tracks a cancel.
				// searchstring is updated only after these comparisons.
				if(newText==null||newText.isEmpty()){
					if(searchstring!=null&&!searchstring.isEmpty()){
						MyNamingUtility.trackPageView(PairingsListFragment.this, "Search Cancel");
					}
				}else if(newText.length()==1){
					if(searchstring==null||searchstring.isEmpty()){
						MyNamingUtility.trackPageView(PairingsListFragment.this, SearchView.class);
					}
				}
				searchstring = newText;
				return true;
			}
		});
		searchView.setOnCloseListener(new SearchView.OnCloseListener()
		{
			@Override
			public boolean onClose()
			{
				// Returning false lets SearchView carry out its default close after the list is
				// reset to the round.
				initiateCursorLoader(null); // change back to the default players
											// and fields
				return false;
			}
		});
		searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener()
		{
			@Override
			public void onFocusChange(View view, boolean queryTextFocused)
			{
			}
		});
		MenuItemCompat.setOnActionExpandListener(mitem, new MenuItemCompat.OnActionExpandListener()
		{
			@Override
			public boolean onMenuItemActionExpand(MenuItem menuItem)
			{
				return true;
			}

			@Override
			public boolean onMenuItemActionCollapse(MenuItem menuItem)
			{
				// Collapsing the action view resets to the round-only list, and true allows the
				// collapse.
				initiateCursorLoader(null);
				return true;
			}
		});
	}
	
	@Override
	public void onResume()
	{
		// Makes the next initiateCursorLoader call pick up a query left in an expanded search
		// view.
		firstload = true;
		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(
				MyApplication.overrideResourceSelection(R.layout.pairings_list_frag, getActivity()), container, false);
	}

	private String getWhereClause(String search)
	{
		// Appends a players LIKE test to the round clause, with quotes doubled: search "O'B" ends
		// with "like '%O''B%'".
		return getWhereClause() +
				"AND "+PairingsItem.class.getSimpleName()+"_"+PairingsItem.Fields.mPlayers + 
				" like '%"+search.replace("'", "''")+"%'";
	}
	
	public String getWhereClause()
	{
		// Queries the activity on every call so the clause always uses the current round.
		getFilterFromActivity();
		return PairingsItem.class.getSimpleName()+"_"+PairingsItem.Fields.mRound + 
				" = '"+defaultfilter+"'";
	}

	@Override
	public void initiateCursorLoader(String type)
	{
		if (!PersistApplication.hasNetworkConnection(getActivity()))
		{
			MyApplication.showNoInternetWarning(this, null);
			return;
		}

		lfh.setListAdapter(null);
		lfh.setOnScrollListener(null);
		lfh.setOnItemClickListener(this);
		lfh.setOnItemLongClickListener(this);


		Bundle b = new Bundle();
		
		// On the first load, a non-empty query in an expanded search view overrides type.
		if(firstload){
		if(sv!=null&&!sv.isIconified()){
			String query = sv.getQuery().toString();
			if(query.length()>0){
				type = query;
			}
		}}
		
		// Null or empty type falls back to the round-only clause.
		if (type != null&&type.length()>0)
		{
			b.putString("WHERE", getWhereClause(type));
		}
		else
		{
			b.putString("WHERE", getWhereClause());
		}
		getLoaderManager().restartLoader("feed_pairings".hashCode(), b, this);
	}

	public void initiatePlayerCursorLoader(String type)
	{
		// A null id is ignored. Otherwise the player loader restarts, and onLoadFinished opens the
		// detail view.
		if(type!=null){
			Bundle b = new Bundle();
			b.putString("WHERE", GolfPlayerItem.class.getSimpleName()+"_"+GolfPlayerItem.Fields.mPlayerID+" = '" + type + "'");
			getLoaderManager().restartLoader("feed_players".hashCode(), b, this);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}
	
	/**
	 * Sends the message straight to the activity's onFragmentMessage. If the activity cast or the
	 * call fails, the error is printed and the previous filter kept. response is the round and
	 * message is the group id, and the empty message follows the round.
	 */
	public void getFilterFromActivity()
	{
		PersistFragmentActivity.FragmentMessage fm;
		try
		{
			fm = new PersistFragmentActivity.FragmentMessage("getNavFilter");
			((PersistFragmentActivity)getActivity()).onFragmentMessage(this, fm);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return;
		}
		try
		{
			defaultfilter = fm.response;
			defaultgroup = fm.message;
			lfh.emptystring = getNoRecordsStringForRound(defaultfilter);
		}
		catch (Exception e)
		{

		}
	}
	
	/**
	 * The settings string is split on "|" and indexed by round minus one: round "2" with "A|B|C"
	 * gives "B". A missing setting, a non-numeric round or an index out of range keeps "No records
	 * found.".
	 */
	private String getNoRecordsStringForRound(String round)
	{
		String emptystring = "No records found.";
		try{
			String[] strings = PersistApplication.getSettingsString(getActivity(),"msg_pairings_norecords", null).split("\\|");
			emptystring = strings[Integer.parseInt(round)-1];
		}catch(Exception e){
			
		}
		return emptystring;
	}

	/**
	 * Returns the mNumber field of the first visible row, or defaultid unchanged on any failure.
	 */
	public String getFirstVisibleID(String defaultid)
	{
		try
		{
			int pos = lfh.getAbsListView().getFirstVisiblePosition();
			if (pos >= 0)
			{
				defaultid = lfh.getItem(pos).getField(PairingsItem.Fields.mNumber);
			}
		}
		catch (Exception e)
		{
		}
		return defaultid;
	}

	@Override
	public PersistFragmentActivity.FragmentMessage setSelectionFromActivity()
	{
		try
		{
			int position = 0;
			// With no group id the list goes to the top. Otherwise the adapter's position for that
			// id is used, and negative results are clamped to 0. Always returns null.
			if (!defaultgroup.equals(""))
			{
				final GenericStringsItemCursorAdapter adapter = ((GenericStringsItemCursorAdapter) lfh.getListAdapter());
				position = adapter.getPositionForID(defaultgroup);
			}
			if (position < 1) position = 0;
			lfh.setSelection(position);
		}
		catch (Exception e)
		{

		}
		return null;
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args)
	{
        super.onCreateLoader(id, args);
		GenericCursorLoader cl;
		if (id == "feed_pairings".hashCode())
		{
            cl = new GenericCursorLoader(getActivity(), MyContentProvider.CONTENT_URI, args.getString("WHERE"), null, "feed_pairings");
			return cl;
		}
		if (id == "feed_players".hashCode())
		{
            cl = new GenericCursorLoader(getActivity(), MyContentProvider.CONTENT_URI, args.getString("WHERE"), null, "feed_players");
			return cl;
		}
		else
		{
			throw new UnsupportedOperationException("ID was not found " + id);
		}
	}
	
	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data)
	{
		try
		{
			// Player lookups are consumed here and never reach the list. Only the first row is
			// used, the loader is destroyed so it delivers no further results, and an empty result
			// does nothing. If any step throws, the cursor falls through to super.onLoadFinished.
			if (((GenericCursorLoader) loader).getFeedName().equals("feed_players"))
			{
				if (data.getCount() > 0)
				{
					data.moveToFirst();
					GolfPlayerItem newItem = (GolfPlayerItem) GenericStringsItem.createInstanceFromCursor(GolfPlayerItem.class, data);
					getLoaderManager().destroyLoader("feed_players".hashCode());
					((PairingsActivity) getActivity()).detailActivityLoad(newItem);
				}
				return;
			}
		}
		catch (Exception e)
		{
			
		}
		super.onLoadFinished(loader, data);
	}

	@Override
	protected void initializeHelper()
	{
		lfh = new ListFragmentHelper(PairingsListFragment.this)
		{
			@Override
			public GenericStringsItemCursorAdapter createCursorAdapter(final Cursor cursor)
			{
				// Taps on players inside a row are routed back to onPairingsPlayerClicked(View).
				PairingsCursorAdapter pca = new PairingsCursorAdapter(f.getActivity(), cursor, R.drawable.thumb_loading); 
				pca.setOnPairingsPlayerClickListener(PairingsListFragment.this);
				return pca;
			}

			@Override
			public GenericStringsItem getItem(final int position)
			{
				return getItem(position, PairingsItem.class);
			}
		};
		
		// Initial strings only. getFilterFromActivity later replaces emptystring with the
		// round-specific message.
		lfh.emptystring = this.getResources().getString(R.string.empty);
		lfh.loadingstring = this.getResources().getString(R.string.loading);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		try
		{
			GridView gv = ((GridView) this.getView().findViewById(android.R.id.list));
			// The menu opens only when the grid reports a selected position. Registering, showing
			// and unregistering at once keeps the row's long press free for onItemLongClick.
			if (gv.getSelectedItemPosition() != GridView.INVALID_POSITION)
			{
				registerForContextMenu(view);
				view.showContextMenu();
				unregisterForContextMenu(view);
			}
		}
		catch (Exception e){}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
	{
		try
		{
			GridView gv = ((GridView) this.getView().findViewById(android.R.id.list));

			final PairingsItem i = (PairingsItem) lfh.getItem(gv.getPositionForView(v));
			// Rows that are null or null items get no menu.
			if (i != null && !i.isNullItem())
			{
				PersistApplication.getSettingsString(getActivity(), "baseurl_playerbios", null);
				super.onCreateContextMenu(menu, v, menuInfo);
				getActivity().getMenuInflater().inflate(R.menu.pairings, menu);
				
				menu.setHeaderTitle(R.string.select_bio);
				
				MenuItem item;
				
				item = menu.findItem(R.id.menu_player1);
				item.setTitle(i.getPlayerName(0));
				registerMenuItemClickListener(item,i.getPlayerId(0));
				
				// The menu layout has three player slots, and unused ones are removed: one player
				// keeps only player1, and two keep player1 and player2.
				if (i.mPlayers.size() < 2)
				{
					menu.removeItem(R.id.menu_player2);
				}
				else
				{
					item = menu.findItem(R.id.menu_player2);
					item.setTitle(i.getPlayerName(1));
					registerMenuItemClickListener(item,i.getPlayerId(1));
				}
				if (i.mPlayers.size() < 3)
				{
					menu.removeItem(R.id.menu_player3);
				}
				else
				{
					item = menu.findItem(R.id.menu_player3);
					item.setTitle(i.getPlayerName(2));
					registerMenuItemClickListener(item,i.getPlayerId(2));
				}
			}
		}
		catch (Exception e)
		{
		}
	}
	
	/**
	 * Binds a player id to the menu item. The click starts the player lookup and returns true to
	 * consume it.
	 */
	public void registerMenuItemClickListener(MenuItem item, final String playerid){
		item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
			
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				onPairingsPlayerClicked(playerid);
				return true;
			}
		});
	}

	public void onPairingsPlayerClicked(String playerid) {
		initiatePlayerCursorLoader(playerid);
	}

	@Override
	public void onPairingsPlayerClicked(View v) {
		try{
			// CheckBox taps are turned into long clicks, which toggle the favorite. Other views
			// carry the player id in their tag.
			if(v instanceof CheckBox){
				v.performLongClick();		
			}else{
				String playerid = v.getTag().toString();
				onPairingsPlayerClicked(playerid);
			}
		}catch(Exception e){
			
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,int position, long id) {
		try{
			final String playerid = view.getTag().toString();
			final CheckBox cb = (CheckBox) view;
			String action = "Remove";
			try{
				final boolean addfav = FavoritesController.switchPlayerFavorite(getActivity(), playerid);
				if(addfav){
					action = "Add";
				}
				MyNamingUtility.trackPageView(this, FavoritesController.class, action, playerid);
				if(!FavoritesController.getUserViewedDialog(getActivity())){
					// the user has not seen the notification dialog yet
					AlertDialog ad = ScoresListFragment.buildNotificationAlertDialog(getActivity(),playerid);
					ad.show();
					ScoresListFragment.replaceHoloColor(R.color.masters_green_holo, ad);
				}else{
					MyPushDelegateHelper.setPlayerAlert(getActivity(), playerid, action.equals("Add"), null);
				}
			}catch(ArrayIndexOutOfBoundsException e){
				// reached maximum favorite
				cb.setChecked(false);
				String format = PersistApplication.getSettingsString(getActivity(),  "format_message_max_favorites", "");
				showToastMessage(String.format(format, FavoritesController.getMaxFavorites((PersistActivity)getActivity())), Toast.LENGTH_LONG); 
			}
		}catch(Exception e){
			
		}
		return true;
	}
}
