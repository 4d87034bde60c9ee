/*
 * Lists matches from the scores feed. initiateCursorLoader checks the network, clears the list and
 * restarts the feed loader with a WHERE clause from getWhereClause in its bundle, which
 * onCreateLoader passes to a GenericCursorLoader. The clause always keeps only items of type
 * match, adds an event filter unless the filter is null, empty or ALL, and adds getFilterString
 * when favonly is set. Two static helpers build the dialog that asks about alerts for a new
 * favourite player and recolour a shown dialog's title.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ibm.events.android.core.FavoritesController;
import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.listfrag.AbsListFragment;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.MyPushDelegateHelper;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapter.ScoresCursorAdapter;
import com.ibm.events.android.wimbledon.base.FFListFragmentHelper;

import java.util.ArrayList;

/**
 * The matches of the scores feed, narrowed by the activity's navigation filter (an event code, or
 * ALL) and, when favonly is set, to the matches of favourite players.
 */
public class ScoresListFragment extends AbsListFragment.NavAbsListFragment {

	/**
	 * The feed name doubles as the loader id through its hash code.
	 */
	public static final String FEED = "feed_scores";

	protected boolean favonly = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		firstload = true;
		// favonly comes from the FAV_ONLY argument and stays false without arguments.
		if (getArguments() != null)
			favonly = getArguments().getBoolean(PlayersListFragment.FAV_ONLY, false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(MyApplication.overrideResourceSelection(R.layout.scores_list_frag, getActivity()), container, false);
	}

	@Override
	protected void initializeHelper() {
		lfh = new FFListFragmentHelper(this) {
			@Override
			public GenericStringsItemCursorAdapter createCursorAdapter(Cursor cursor) {
				return new ScoresCursorAdapter(f.getActivity(), cursor, 0);
			}

			@Override
			public GenericStringsItem getItem(int position) {
				return super.getItem(position, SimpleItem.class);
			}
		};
		lfh.emptystring = getResources().getString(R.string.empty);
		lfh.loadingstring = getResources().getString(R.string.loading);
	}

	@Override
	public void initiateCursorLoader(String loadertype) {
		// Without a network the warning is shown and no load starts, so the list keeps what it
		// already showed.
		if (!PersistApplication.hasNetworkConnection(getActivity())) {
			MyApplication.showNoInternetWarning(this, null);
			return;
		}
		firstload = true;
		// The adapter and scroll listener are cleared before the reload starts.
		lfh.setListAdapter(null);
		lfh.setOnScrollListener(null);
		Bundle b = new Bundle();
		// The clause travels in the bundle because onCreateLoader reads it from its args.
		b.putString("WHERE", getWhereClause());
		getLoaderManager().restartLoader(FEED.hashCode(), b, this);
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		super.onCreateLoader(id, args);
		return id == FEED.hashCode() ? new GenericCursorLoader(getActivity(), MyContentProvider.CONTENT_URI, args.getString("WHERE"), null, FEED) : null;
	}

	public String getWhereClause() {
		// Called before defaultfilter is read below.
		getFilterFromActivity();
		// The column name is the class's simple name joined to the field name, giving
		// "SimpleItem_type = 'match'".
		String where = SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.type.name() + " = 'match'";
		// With filter "MS" this adds "SimpleItem_search LIKE '%event_MS,%'". sqlEscapeString wraps
		// the pattern in quotes and doubles any quote inside it.
		if (defaultfilter != null && defaultfilter.length() > 0 && !defaultfilter.equals("ALL"))
			where += " AND " + SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.search.name()
					+ " LIKE " + DatabaseUtils.sqlEscapeString("%event_" + defaultfilter + ",%");
		if (favonly)
			where += " AND " + getFilterString();
		return where;
	}

	/** The matches of the favourite players: their ids stand in the item's search field. */
	public String getFilterString() {
		ArrayList<String> ids = FavoritesController.getPlayerFavoritesIDs(getActivity());
		// No favourites gives "0", which SQLite reads as false, so a favourites-only list comes
		// back empty.
		if (ids.isEmpty())
			return "0";
		String column = SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.search.name();
		StringBuilder where = new StringBuilder("(");
		for (String id : ids) {
			// A length over 1 means a clause already follows the "(", so " OR " goes before every
			// clause but the first: ids a and b give "(SimpleItem_search LIKE '%a,%' OR
			// SimpleItem_search LIKE '%b,%')".
			if (where.length() > 1)
				where.append(" OR ");
			where.append(column).append(" LIKE ").append(DatabaseUtils.sqlEscapeString("%" + id + ",%"));
		}
		return where.append(")").toString();
	}

	/** Asks, after a player became a favourite, whether to be alerted of the player's matches. */
	public static AlertDialog buildNotificationAlertDialog(final Activity a, final String playerid) {
		// Both buttons share this listener, and the alert is switched on only for the positive
		// button.
		DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The dialog is marked as seen whichever answer is given.
				FavoritesController.setUserViewedDialog(a);
				MyPushDelegateHelper.setPlayerAlert(a, playerid, which == DialogInterface.BUTTON_POSITIVE, null);
			}
		};
		return new AlertDialog.Builder(a)
				.setTitle(R.string.player_alert_title)
				.setMessage(R.string.player_alert_message)
				.setPositiveButton(android.R.string.yes, answer)
				.setNegativeButton(android.R.string.no, answer)
				.create();
	}

	/** Draws the shown dialog's title and its divider in the given colour instead of the theme's. */
	public static void replaceHoloColor(int colorresource, AlertDialog ad) {
		// Any failure while looking up or recolouring is ignored, so the dialog keeps its theme
		// colours.
		try {
			Resources res = ad.getContext().getResources();
			int color = res.getColor(colorresource);
			// The views are found by their names in the android package; when a name is not found
			// the lookup gives no view and that step is skipped.
			View divider = ad.findViewById(res.getIdentifier("titleDivider", "id", "android"));
			if (divider != null)
				divider.setBackgroundColor(color);
			View title = ad.findViewById(res.getIdentifier("alertTitle", "id", "android"));
			if (title instanceof TextView)
				((TextView) title).setTextColor(color);
		} catch (Exception e) {
		}
	}
}
