/*
 * Shows the matches of one draw event for a chosen round in a list, with a tab host for switching
 * rounds. The event item and starting round come from fragment arguments; loadItem or a tab change
 * sets the round, builds a WHERE clause from the event id, the round and, optionally, the user's
 * favorites, and starts a cursor loader keyed by the hash of "feed_draws_detail". When the cursor
 * arrives, the event item's "rounds" and "winners" extras rebuild the tabs and caption, and the
 * rows go into a DrawsDetailCursorAdapter. The chosen round for each event is saved in shared
 * preferences with a timestamp and reused for one hour.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.ibm.events.android.core.FavoritesController;
import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragment;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.scores.DrawsItem;
import com.ibm.events.android.wimbledon.base.SimpleItemCursor;

import java.util.Date;
import java.util.Locale;

public class DrawsDetailFragment extends PersistFragment implements
		AdapterView.OnItemClickListener, TabHost.OnTabChangeListener {

	public static final String GET_DRAWS_ITEM = "getDrawsItem";
	private SimpleItem defaultitem = null;
	/**
	 * -1 means no round is chosen yet: getWhereClause then queries round 1, and adjustTabs adopts
	 * the round of the first loaded row.
	 */
	private int currentroundselection = -1;
	private String currenteventselection = "";
	/**
	 * When true, the WHERE clause adds the favorites filter and the empty-list message switches to
	 * the favorites texts.
	 */
	private boolean favonly = false;

	/**
	 * Asks the host activity for "getNavFilter" through a FragmentMessage and reads the reply as a
	 * boolean, so any reply other than "true" (ignoring case), including null, gives false; an
	 * exception leaves favonly unchanged.
	 */
	private void getFavsFromActivity() {
		try {
			PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage(
					"getNavFilter");
			fm.sendMessage(this);
			favonly = Boolean.parseBoolean(fm.response);
		} catch (Exception x) {
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The round is parsed last, so a missing or non-numeric "getNavFilter" argument still
		// keeps the event item and id while the round stays -1.
		try {
			// get default selection from argument
			Bundle args = getArguments();
			defaultitem = args.getParcelable(SimpleItem.class.getName());
			currenteventselection = defaultitem.getField(SimpleItem.Fields.id);
			currentroundselection = Integer.parseInt(args
					.getString("getNavFilter"));
		} catch (Exception x) {
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(MyApplication.overrideResourceSelection(
				R.layout.draws_detail_frag, getActivity()), container, false);
		try {
			DrawsTabHost th = (DrawsTabHost) v
					.findViewById(android.R.id.tabhost);
			th.setupTabs();
			th.setOnTabChangedListener(this);
		} catch (Exception x) {
		}
		return v;
	}

	protected void trackPageView() {
		// page views are tracked per round in onTabChanged
	}

	/**
	 * A null text builds the caption as the upper-cased event title plus the round name. A
	 * non-null text is shown as given, which is how initiateCursorLoader blanks the caption while
	 * loading.
	 */
	public void updateCaption(String text, int roundcount, int winnercount,
			int currentround) {
		if (text == null) {
			text = defaultitem.getField(SimpleItem.Fields.title)
					.toUpperCase(Locale.US);
			text = text
					+ " - "
					+ getCaptionRoundString(roundcount, winnercount,
							currentround);
		}
		TextView caption = (TextView) getView().findViewById(
				R.id.draws_caption);
		caption.setText(text);
	}

	/**
	 * Rounds 1 to 7 map to ordinal words and any other round returns null. With exactly one
	 * winner, the last three rounds are renamed by their distance from roundcount. For example,
	 * roundcount 7 and currentround 6 give 7-6=1, which is "SEMI-FINAL ROUND", while currentround
	 * 4 gives 3 and stays "FOURTH ROUND". With any other winner count, the ordinal word is kept.
	 */
	public static String getCaptionRoundString(int roundcount, int winnercount,
			int currentround) {
		String ret = null;
		switch (currentround) {
		case 1: {
			ret = "FIRST";
			break;
		}
		case 2: {
			ret = "SECOND";
			break;
		}
		case 3: {
			ret = "THIRD";
			break;
		}
		case 4: {
			ret = "FOURTH";
			break;
		}
		case 5: {
			ret = "FIFTH";
			break;
		}
		case 6: {
			ret = "SIXTH";
			break;
		}
		case 7: {
			ret = "SEVENTH";
			break;
		}
		default:
			return null;
		}
		if (winnercount == 1) {
			switch (roundcount - currentround) {
			case 0: {
				ret = "FINAL";
				break;
			}
			case 1: {
				ret = "SEMI-FINAL";
				break;
			}
			case 2: {
				ret = "QUARTER-FINAL";
				break;
			}
			default:
				break;
			}
		}
		return ret + " ROUND";
	}

	/**
	 * Uses the saved round only if it was saved less than an hour ago (1000*60*60 ms). An event
	 * never saved has timestamp 0 and falls back to def. It also records eventid, so that
	 * saveDefaultSelection later writes under the same key.
	 */
	public int loadDefaultSelection(String eventid, int def) {
		SharedPreferences sp = getActivity().getSharedPreferences(
				getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
		// Keys take the form "<class name>_<eventid>_" with "selector" or "timestamp" appended, so
		// each event keeps its own round.
		String key = getClass().getName() + "_" + eventid + "_";
		long lastsaved = sp.getLong(key + "timestamp", 0);
		if (((new Date()).getTime() - lastsaved) < (1000 * 60 * 60)) {
			currentroundselection = sp.getInt(key + "selector",
					currentroundselection);
		} else {
			currentroundselection = def;
		}
		currenteventselection = eventid;
		return currentroundselection;
	}

	public void saveDefaultSelection() {
		SharedPreferences sp = getActivity().getSharedPreferences(
				getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor ed = sp.edit();
		String key = getClass().getName() + "_" + currenteventselection + "_";
		ed.putInt(key + "selector", currentroundselection);
		ed.putLong(key + "timestamp", (new Date()).getTime());
		ed.commit();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		;
	}

	@Override
	public void initializeMyView() {
		ListView lv = (ListView) getView().findViewById(android.R.id.list);
		lv.setOnItemClickListener(this);
	}

	/******************
	 * Loaders
	 ******************/
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		super.onCreateLoader(id, args);
		// The id is the hash of the feed name and must match the id passed in
		// initiateCursorLoader; the WHERE clause comes from the bundle built there.
		if (id == "feed_draws_detail".hashCode()) {
			return new GenericCursorLoader(getActivity(),
					MyContentProvider.CONTENT_URI,
					args.getString("WHERE"), null,
					"feed_draws_detail");
		} else {
			throw new UnsupportedOperationException("ID was not found " + id);
		}
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		if (((GenericCursorLoader) loader).getFeedName().startsWith(
				"feed_draws_detail")) {
			// Only failures in parsing the round extras are caught here; other exceptions pass
			// through.
			try {
				adjustTabs(data);
				setListViewCursor(data);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
	}

	/**
	 * The round count and winner count come from the event item and default to 0; only the current
	 * round is read from the first row of the cursor.
	 */
	public void adjustTabs(Cursor data) {
		if (data == null || data.getCount() == 0) {
			return;
		}
		data.moveToFirst();
		SimpleItem item = (SimpleItem) GenericStringsItem
				.createInstanceFromCursor(SimpleItem.class, data);
		int roundcount = Integer.parseInt(defaultitem.getExtra("rounds", "0"));
		int winnercount = Integer
				.parseInt(defaultitem.getExtra("winners", "0"));
		int cursorround = Integer.parseInt(item.getExtra("round", "0"));
		adjustTabs(roundcount, winnercount, cursorround);
		if (currentroundselection == -1)
			currentroundselection = cursorround;
		updateCaption(null, roundcount, winnercount, currentroundselection);
	}

	/**
	 * Rebuilds the round picker before selecting the round's tab; any failure, such as a missing
	 * view, is ignored.
	 */
	public void adjustTabs(int roundcount, int winnercount, int currentround) {
		try {
			DrawsTabHost th = (DrawsTabHost) getView().findViewById(
					android.R.id.tabhost);
			th.initDrawsPicker(roundcount, winnercount);
			th.setCurrentTabByRound(currentround);
		} catch (Exception e) {
		}
	}

	@Override
	public void onButtonClick(int buttonid) {
		;
	}

	/**
	 * Loads a draw picked from the draws feed list, by its id and title, with no round chosen.
	 */
	public void loadItem(DrawsItem draw) {
		SimpleItem item = new SimpleItem(draw.getField(DrawsItem.Fields.id));
		item.setField(SimpleItem.Fields.title, draw.getField(DrawsItem.Fields.title));
		loadItem(item, -1);
	}

	/**
	 * A round of -1 shows the placeholder adapter and restores the round from preferences, or else
	 * from the item's "currentround" extra. A positive round, as sent by onTabChanged, skips that
	 * restore. The query runs in both cases.
	 */
	public void loadItem(SimpleItem item, int round) {
		if (item != null && item.isNullItem() == false) {
			defaultitem = item;
			currentroundselection = round;
			if (round == -1) {
				setListAdapter(new EmptyAdapter(getActivity()));
				loadDefaultSelection(item.getField(SimpleItem.Fields.id),
						Integer.parseInt(item.getExtra("currentround", "-1")));
			}
			initiateCursorLoader("feed_draws_detail");
		}
	}

	@Override
	public void initiateCursorLoader(String type) {
		// This holds whenever type is non-null; the query itself only starts when there is a
		// network connection and defaultitem is set.
		if(type != null || defaultitem != null){
			clearPendingLoader(null);
			try{
				if (PersistApplication.hasNetworkConnection(getActivity()) == false){
					MyApplication.showNoInternetWarning(this, null);
				}
				else if(defaultitem != null){
					updateCaption(" ", 0, 0, 0);
					Bundle b = new Bundle();
					b.putString("WHERE", getWhereClause());
					GenericCursorLoader.initLoader("feed_draws_detail".hashCode(), b, this,
							getLoaderManager());
				}
			}
			catch (Exception x){
				;
			}
		}
	}

	// doubles single quotes so values can be embedded in SQL string literals
	private static String escapeSql(String value) {
		// For example, O'Brien becomes O''Brien.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Produces clauses of the form SimpleItem_search LIKE '%event_<id>,%' AND SimpleItem_search
	 * LIKE '%round_<r>,%'. The trailing comma in each pattern keeps "round_1," from matching
	 * "round_12,".
	 */
	private String getWhereClause() {
		getFavsFromActivity();
		String favstring = "";
		if (favonly == true)
			favstring = " AND " + getFavString();
		String ret = SimpleItem.class.getSimpleName() + "_"
				+ SimpleItem.Fields.search.name() + " LIKE '%"
				+ "event" + "_"
				+ escapeSql(defaultitem.getField(SimpleItem.Fields.id)) + ",%'";
		int r = 1;
		if (currentroundselection > 0) {
			r = currentroundselection;
		}
		ret += " AND " + SimpleItem.class.getSimpleName() + "_"
				+ SimpleItem.Fields.search.name() + " LIKE '%"
				+ "round" + "_" + r + ",%'";
		ret += favstring;
		return ret;
	}

	/**
	 * With no favorites, returns a fixed _id comparison in place of the OR group. Otherwise it
	 * returns one parenthesized OR of LIKE patterns, skipping null entries; the length check adds
	 * " OR " only after the first term.
	 */
	public String getFavString() {
		String[] favs = CardsLoader.getAllUserFavorites(getActivity());
		if (favs.length < 1) {
			return "_id = 'InValId'";
		} else {
			String where = "(";
			for (String favorite : favs) {
				if (favorite != null) {
					if (where.length() > 1)
						where += " OR ";
					where += SimpleItem.class.getSimpleName() + "_"
							+ SimpleItem.Fields.search.name() + " LIKE '%"
							+ escapeSql(favorite) + ",%'";
				}
			}
			where += ")";
			return where;
		}
	}

	/******************
	 * UI
	 ******************/
	@Override
	public void onTabChanged(String tabId) {
		try {
			// Tab ids are round numbers as text; a non-numeric id throws, so the change is
			// ignored. The finally block still clears firstload, even on the early return for the
			// round already shown.
			int clickedround = Integer.parseInt(tabId);
			if (clickedround == currentroundselection)
				return;
			loadItem(defaultitem, clickedround);
			currentroundselection = clickedround;
			// Saves only after the round is set, so the stored selector matches the tab now shown.
			saveDefaultSelection();
			// The first tab change is not tracked as a page view, since it comes from the initial
			// setup rather than a user pick.
			if (firstload == false) {
				MyNamingUtility.trackPageView(this, defaultitem.getField(SimpleItem.Fields.title), "R"+clickedround);
			};
		} catch (Exception x) {
		} finally {
			firstload = false;
			;
		}
	}

	@Override
	public void onStop() {
		// A null adapter shows the empty view with the loading text until the next load.
		unloadAdapater();
		super.onStop();
	}

	public void unloadAdapater() {
		try {
			setListAdapter(null);
		} catch (Exception x) {
		}
	}

	public SimpleItem getItem(int position) {
		SimpleItem item = null;
		try {
			// Returns null when the list is gone or its adapter is not a DrawsDetailCursorAdapter,
			// because the cast failure is caught.
			DrawsDetailCursorAdapter la = (DrawsDetailCursorAdapter) getListAdapter();
			item = (SimpleItem) la.getGenericStringsItem(SimpleItem.class, position);
		} catch (Exception x) {
		}
		return item;
	}

	public void setListViewCursor(Cursor cursor) {
		if (cursor != null) {
			ListAdapter la = getListAdapter();
			// EmptyAdapter is also a DrawsDetailCursorAdapter, but it is replaced rather than
			// swapped so that the list and empty views are updated.
			if (la == null || la instanceof DrawsDetailCursorAdapter == false
					|| la instanceof EmptyAdapter) {
				DrawsDetailCursorAdapter adapter = new DrawsDetailCursorAdapter(
						getActivity(), cursor, R.drawable.ic_launcher);
				// Both branches set eventitem, so the adapter always sees the event that was
				// loaded last.
				adapter.eventitem = defaultitem;
				setListAdapter(adapter);
			} else {
				DrawsDetailCursorAdapter adapter = (DrawsDetailCursorAdapter) la;
				adapter.eventitem = defaultitem;
				adapter.swapCursor(cursor);
			}
		}
	}

	/**
	 * Holds an empty SimpleItemCursor and no icon, so the list has zero rows while a load is
	 * pending.
	 */
	private static class EmptyAdapter extends DrawsDetailCursorAdapter {
		public EmptyAdapter(Context context) {
			super(context, new SimpleItemCursor(),
					0);
		}
	}
	
	private View getEmptyView() {
		View view = null;
		try {
			view = getView().findViewById(android.R.id.empty);
		} catch (Exception x) {
		}
		return view;
	}

	public ListView getListView() {
		ListView view = null;
		try {
			view = (ListView) getView().findViewById(android.R.id.list);
		} catch (Exception x) {
		}
		return view;
	}

	/**
	 * Returns the adapter of the list view.
	 */
	public ListAdapter getListAdapter() {
		ListAdapter adapter = null;
		try {
			adapter = getListView().getAdapter();
		} catch (Exception x) {
		}
		return adapter;
	}

	public void setSelection(int position) {
		try {
			getListView().setSelection(position);
		} catch (Exception x) {
		}
	}

	/**
	 * Sets the adapter of the list view and updates the empty view.
	 */
	public void setListAdapter(ListAdapter adapter) {
		// A null adapter shows the empty view with the loading text. An adapter with rows shows
		// the list. An adapter with no rows only changes the empty text, which depends on favonly
		// and on whether any favorites exist. A missing list view throws here, and the adapter is
		// then not set.
		try {
			View empty = getEmptyView();
			ListView list = getListView();
			if (empty != null) {
				if (adapter == null) {
					empty.setVisibility(View.VISIBLE);
					list.setVisibility(View.GONE);
					if (empty instanceof TextView == true && adapter == null)
						((TextView) empty).setText(R.string.loading);
				} else {
					if (adapter.getCount() > 0) {
						empty.setVisibility(View.GONE);
						list.setVisibility(View.VISIBLE);
					} else {
						if (favonly == false) {
							((TextView) empty).setText(R.string.empty);
						} else {
							if (FavoritesController.getAllFavorites(getActivity())
									.size() < 1) {
								String text = MyApplication.getSettingsString(
										getActivity(), "msg_fav_nofavs", "");
								((TextView) empty).setText(text);
							} else {
								String text = MyApplication.getSettingsString(
										getActivity(), "msg_fav_nocontent", "");
								((TextView) empty).setText(text);
							}
						}
					}
				}
			}
			list.setAdapter(adapter);
		} catch (Exception x) {
		}
	}
	@Override
	public String getFragType() {
		return "detail";
	}

	public void setOnScrollListener(AbsListView.OnScrollListener sl) {
		try {
			ListView lv = (ListView) getView().findViewById(android.R.id.list);
			lv.setOnScrollListener(sl);
		} catch (Exception x) {
		}
	}

}
