/*
 * Shows the statistics of the match chosen in the activity. initiateCursorLoader asks the activity
 * for the match, stores the match's feed name in statsfeed and restarts a loader whose id is that
 * name's hash. onCreateLoader builds a GenericCursorLoader only for that id, and onLoadFinished
 * puts a BlankCursor in place of a null or empty result. statsfeed is the state shared by these
 * methods, so it must be set before restartLoader is called.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.listfrag.AbsListFragment;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapter.ScoreStatsCursorAdapter;
import com.ibm.events.android.wimbledon.base.FFListFragmentHelper;

/**
 * The statistics of the match the activity has selected, one row a statistic, from the match's
 * stats feed (feed_player_stats_ plus the match id). A match without statistics shows one
 * BlankCursor row, which the adapter draws as the no-stats message.
 */
public class ScoresDetailFragment extends AbsListFragment {

	/** A single row that stands for "no statistics". */
	public static class BlankCursor extends MatrixCursor {
		public BlankCursor() {
			// CursorAdapter needs an "_id" column; the single row with id 0 makes the count 1, so
			// the list is not treated as empty.
			super(new String[] { "_id" });
			addRow(new Object[] { 0 });
		}
	}

	/**
	 * The current feed name, or null when no match is selected; onCreateLoader checks loader ids
	 * against its hash.
	 */
	private String statsfeed = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(MyApplication.overrideResourceSelection(R.layout.frag_scores, getActivity()), container, false);
	}

	@Override
	protected void initializeHelper() {
		lfh = new FFListFragmentHelper(this) {
			@Override
			public GenericStringsItemCursorAdapter createCursorAdapter(Cursor cursor) {
				return new ScoreStatsCursorAdapter(f.getActivity(), cursor, 0);
			}

			@Override
			public GenericStringsItem getItem(int position) {
				return super.getItem(position, SimpleItem.class);
			}
		};
		// The helper's empty and loading texts, shown while the list has nothing to draw.
		lfh.emptystring = getResources().getString(R.string.scores_not_stats);
		lfh.loadingstring = getResources().getString(R.string.loading);
	}

	@Override
	public void initiateCursorLoader(String loadertype) {
		GenericStringsItem match = null;
		// Any failure while asking the activity is ignored; match stays null and the blank path
		// below is taken.
		try {
			PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage("getNavFilter");
			fm.sendMessage(this);
			match = (GenericStringsItem) fm.item;
		} catch (Exception e) {
		}
		// The old adapter is cleared first, so the previous match's statistics are not shown while
		// the new ones load.
		lfh.setListAdapter(null);
		if (match == null || match.isNullItem()) {
			statsfeed = null;
			lfh.setListViewCursor(new BlankCursor());
			return;
		}
		statsfeed = "feed_player_stats_" + match.getField(SimpleItem.Fields.id);
		// The loader id comes from the feed name, so a different match gets a different loader id.
		getLoaderManager().restartLoader(statsfeed.hashCode(), new Bundle(), this);
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		super.onCreateLoader(id, args);
		// An id that does not belong to the current feed, or any id while statsfeed is null, gets
		// no loader.
		return statsfeed != null && id == statsfeed.hashCode() ? new GenericCursorLoader(getActivity(), MyContentProvider.CONTENT_URI, null, null, statsfeed) : null;
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		// Both a null result and a result with no rows become one BlankCursor row.
		super.onLoadFinished(loader, data == null || data.getCount() == 0 ? new BlankCursor() : data);
	}
}
