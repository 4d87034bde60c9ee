/*
 * Shows the latest news list loaded by a cursor loader over the "feed_live_updates" feed and
 * brings the reader back to a remembered row. The row to restore is held in lastVisible. It is
 * filled from the saved instance state in onCreate, or in onResume from shared preferences that
 * onItemClick writes. onLoadFinished applies it once after the next load. When radio is not
 * allowed, initiateCursorLoader passes a WHERE clause that drops radio entries from the loaded
 * rows.
 */
package com.ibm.events.android.wimbledon;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.listfrag.AbsListFragment;
import com.ibm.events.android.core.listfrag.ListFragmentHelper;
import com.ibm.events.android.core.news.LatestNewsItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;

/**
 *
 * Displays latest news items
 *
 */
public class LatestNewsListFragment extends AbsListFragment {

	/**
	 * Key used both in the saved-state bundle and in the shared preferences, so either source
	 * feeds lastVisible the same way.
	 */
	public static final String FIRST_ITEM = "first_item";
	public static final String APP_TIME = "app_time";

	/**
	 * Row to select after the next load finishes; -1 means nothing is pending, and the starting
	 * value 0 makes the first load select the top row.
	 */
	public int lastVisible = 0;
	public void onCreate(Bundle savedInstanceState)
	{
		if (savedInstanceState != null) { 
			lastVisible = savedInstanceState.getInt(FIRST_ITEM);
		}
		super.onCreate(savedInstanceState);
	}

	/**
	 * Sends touch and key events from the list to the QuickReturnFrameLayout with id
	 * viewpagerfragment; getView() must already exist when this runs.
	 */
	private void attachQuickReturn() {
		lfh.getAbsListView().setOnTouchListener((QuickReturnFrameLayout)getView().findViewById(R.id.viewpagerfragment));
		lfh.getAbsListView().setOnKeyListener((QuickReturnFrameLayout)getView().findViewById(R.id.viewpagerfragment));
	}

	public void onResume()
	{
		try {
			// The preferences file is named after this class, so the reads here and the writes in
			// onItemClick hit the same store.
			SharedPreferences sp = getActivity().getSharedPreferences(getClass().getCanonicalName(), 0x4);
			
			// Recall the last clicked item only if it was clicked
			// within the last 2 mins
			if (sp.getLong(APP_TIME, Long.MAX_VALUE) + 120000 >= System.currentTimeMillis()) {
				// Reached only when a click was stored within the last 120000 ms; with no stored
				// time the default Long.MAX_VALUE plus 120000 wraps to a negative number, so the
				// test fails and nothing is restored.
				lastVisible = sp.getInt(FIRST_ITEM, lastVisible);
			}
			// Clearing the store makes a remembered click count at most once.
			sp.edit().clear().commit();
		} catch (Exception e) {}

		super.onResume();
	}

	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(MyApplication.overrideResourceSelection(R.layout.latestnews_list_frag, getActivity()), container, false);
	}


	@Override
	public void initiateCursorLoader(String arguments) {
		// With no network the warning is shown and no loader is started, so the current list stays
		// as it is.
		if (!PersistApplication.hasNetworkConnection(getActivity())) {
			MyApplication.showNoInternetWarning(this, null);
		} else {
			firstload = true;
			// The adapter and scroll listener are dropped before the restart so the new cursor is
			// bound afresh.
			lfh.setListAdapter(null);
			lfh.setOnScrollListener(null);

			Bundle b = null;
			// When radio is allowed, b stays null, onCreateLoader gets a null WHERE, and every row
			// is loaded.
			if (!MySettings.isRadioAllowed((PersistActivity)getActivity())) {
				b = new Bundle();
				b.putString("WHERE", getWhereClause());
			}

			// The loader id is the hash of the feed name; onCreateLoader recognises it with the
			// same expression.
			getLoaderManager().restartLoader("feed_live_updates".hashCode(), b, this);
		}
	}

	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		try {
			// If the list view is not available the exception is swallowed and no position is
			// saved.
			int first = lfh.getAbsListView().getFirstVisiblePosition();
			outState.putInt(FIRST_ITEM, first);
		} catch (Exception e) {}
	}


	// Removes radio items from the list using the where clause option
	public String getWhereClause() {
		// Gives for example "LatestNewsItem_type <> 'radio' AND LatestNewsItem_phonecontentid <>
		// '...RadioActivity'", where each column name is the item class's simple name, an
		// underscore and the field.
		String ret = LatestNewsItem.class.getSimpleName() + "_" + LatestNewsItem.Fields.type + " <> 'radio' AND ";
		ret += LatestNewsItem.class.getSimpleName() + "_" + LatestNewsItem.Fields.phonecontentid + " <> '" + RadioActivity.class.getCanonicalName() + "'";
		return ret;
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle arguments) {
		super.onCreateLoader(id, arguments);

		// Any other id throws, so only the feed started in initiateCursorLoader can be created
		// here.
		if (id == "feed_live_updates".hashCode()) {
			String where = (arguments == null) ? null : arguments.getString("WHERE");
			return new GenericCursorLoader(getActivity(), MyContentProvider.CONTENT_URI, where, null, "feed_live_updates");
		} else 
			throw new UnsupportedOperationException("ID was not found " + id);
	}

	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		super.onLoadFinished(loader, data);

		// Setting lastVisible to -1 after use means later reloads leave the user's scroll where it
		// is.
		if (lastVisible >= 0) {
			lfh.getAbsListView().setSelection(lastVisible);
			lastVisible = -1;
		}
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		super.onItemClick(parent, view, position, id);

		try {
			// Stores the clicked row and the time, so a return within two minutes through onResume
			// reselects that row.
			SharedPreferences sp = getActivity().getSharedPreferences(getClass().getCanonicalName(), 0x4);
			sp.edit()
			.putInt(FIRST_ITEM, position)
			.putLong(APP_TIME, System.currentTimeMillis())
			.commit();
		} catch (Exception e) {}
	}

	protected void initializeHelper() {
		// The helper subclass supplies this list's row adapter and turns positions into
		// LatestNewsItem objects.
		lfh = new ListFragmentHelper(this) {
			@Override
			public GenericStringsItemCursorAdapter createCursorAdapter(Cursor cursor) {
				return new LatestNewsCursorAdapter(f.getActivity(), cursor, 0);
			}

			@Override
			public GenericStringsItem getItem(int position) {
				return getItem(position, LatestNewsItem.class);
			}
		};

		// The loading text is used for both the empty and the loading state.
		lfh.emptystring = getResources().getString(R.string.loading);
		lfh.loadingstring = getResources().getString(R.string.loading);
	}
}
