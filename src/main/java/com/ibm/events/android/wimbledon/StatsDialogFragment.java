/*
 * Shows a dialog with a match's scoreboard on top and a list of summary statistics for that match
 * below. The match comes from a constructor argument, from the host activity through a fragment
 * message, or from saved state. On each resume it runs a SummaryStatsDownloaderTask with this
 * fragment as the callback object. The fragment supplies the feed URL, cache file, cache time and
 * settings through its AppSettingsAcceptor methods. acceptSettings takes rows one at a time and
 * buffers them until an end marker, then swaps the buffer into the list. The list helpers toggle
 * between the list and an empty or loading view, and swallow any failure when no view exists.
 */
package com.ibm.events.android.wimbledon;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.DownloaderTask;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.PersistThing;
import com.ibm.events.android.core.scores.SummaryStatsDownloaderTask;
import com.ibm.events.android.core.scores.SummaryStatsItem;
import com.ibm.events.android.core.scores.TennisScoreItem;

import java.io.File;
import java.util.Properties;

public class StatsDialogFragment extends DialogFragment implements AppSettingsAcceptor {

	/**
	 * Bundle key under which onSaveInstanceState stores the match and onCreate restores it.
	 */
	public final static String GETITEM = "getitem";

	private TennisScoreItem mItem;

	/**
	 * Adapter currently shown in the list; it is replaced only once a full download has arrived.
	 */
	private StatsListArrayAdapter arrayadapter;

	/**
	 * Collects rows while a download is in progress; it is null between downloads and after an
	 * error.
	 */
	private StatsListArrayAdapter bufferarrayadapter;

	public StatsDialogFragment(TennisScoreItem item) {
		this.mItem = item;
	}

	/**
	 * Fetches the match from the host activity when the fragment is built without one; any other
	 * host leaves mItem null until onCreate restores it from saved state.
	 */
	public StatsDialogFragment() {
		Activity a = getActivity();
		if (a instanceof LiveScoresActivity) {
			initiateFromLive((LiveScoresActivity) a);
		} else if (a instanceof CompletedMatchesActivity) {
			initiateFromCompleted((CompletedMatchesActivity) a);
		}
	}

	public static StatsDialogFragment newInstance(TennisScoreItem item) {
		StatsDialogFragment f = new StatsDialogFragment(item);
		return f;
	}

	/**
	 * Passes an empty FragmentMessage to the activity and reads back whatever item the activity
	 * put into it, cast to TennisScoreItem.
	 */
	private void initiateFromLive(LiveScoresActivity activity) {
		/* sending message to activity to get data */
		PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage();
		activity.onFragmentMessage(this, fm);
		mItem = (TennisScoreItem) fm.item;
	}

	private void initiateFromCompleted(CompletedMatchesActivity activity) {
		/* sending message to activity to get data */
		PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage();
		activity.onFragmentMessage(this, fm);
		mItem = (TennisScoreItem) fm.item;
	}

	@Override
	public void onResume() {
		// Starts a fresh stats download every time the dialog comes back to the foreground, so the
		// list is refreshed after each resume.
		initiateDownloaderTask(null);
		super.onResume();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ThemeCustomDialog);
		if (savedInstanceState != null) {
			// Restores the match saved by onSaveInstanceState, replacing any item set by a
			// constructor.
			mItem = savedInstanceState.getParcelable(GETITEM);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View ret = inflater.inflate(R.layout.stats_dialog, container, false);
		View v = ret.findViewById(R.id.scoreboard);

		// Fills only the scoreboard sub-view with the current match; the stats list stays empty
		// until acceptSettings installs an adapter.
		LiveScoresListArrayAdapter.getScoreboardView(v, container, mItem, getActivity(), true);

		return ret;
	}

	public void updateView(TennisScoreItem item) {
		mItem = item;
		LiveScoresListArrayAdapter.getScoreboardView(this.getView(), null, item, getActivity(), true);
	}

	@Override
	public void acceptSettings(Properties settings) {
		// nothing
	}

	/**
	 * Called once per delivered item. A normal item is appended to the buffer, and an error item
	 * shows its message as a toast and drops the buffer. A null item marks the end, so the buffer
	 * becomes the shown adapter. For example, three stat rows followed by a null item leave three
	 * rows on screen after the fourth call; a null settings object is ignored.
	 */
	@Override
	public void acceptSettings(Parcelable settings) {
		String err;
		if (settings != null) {
			boolean nomore = false;

			// create new adapter if needed
			if (bufferarrayadapter == null) {
				// The buffer is created lazily on the first item of each download, including right
				// after an error discarded the previous one.
				bufferarrayadapter = new StatsListArrayAdapter(getActivity().getApplicationContext(), 0);
			}

			if (settings != null && ((GenericStringsItem) settings).isError()) {
				err = ((GenericStringsItem) settings).getErrorMessage();
				if (err != null)
					((PersistThing) getActivity()).showToastMessage(err, Toast.LENGTH_SHORT);
				// Dropping the buffer keeps the rows already on screen; the next item starts a
				// fresh buffer.
				bufferarrayadapter = null;
			} else if (settings != null && !((GenericStringsItem) settings).isNullItem()) {
				bufferarrayadapter.add((SummaryStatsItem) settings);
			} else {
				nomore = true;
			}

			if (nomore) {
				// If the end marker arrives first, the new buffer is empty and setListAdapter
				// shows the empty text instead of the list.
				arrayadapter = bufferarrayadapter;
				setListAdapter(arrayadapter);
				bufferarrayadapter = null;
				notifyDataSetChanged();

			}
		}
	}

	@Override
	public String getFeedUrl(String type) {
		// Builds base URL + match ID + ".xml"; for example, a base B and match ID 1101 give
		// B1101.xml.
		String ret = getSettingsString(WimbledonSettings.BASEURL_STATS, null);
		ret += mItem.getField(TennisScoreItem.Fields.matchID);
		ret += ".xml";
		return ret;
	}

	@Override
	public void initiateDelayedDownload(DownloaderTask task) {
		// /nothing
	}

	@Override
	public void initiateDownloaderTask(String type) {
		// The task gets this fragment as its callback object and is executed by calling run()
		// directly.
		SummaryStatsDownloaderTask s = new SummaryStatsDownloaderTask(this, 0);
		s.run();
	}

	@Override
	public String getEncryptionKey() {
		return null;
	}

	@Override
	public File getCacheFile(String tag) {
		// Appending the match ID gives each match its own cache file; for example, tag "stats"
		// becomes "stats_1101".
		tag += "_" + mItem.getField(TennisScoreItem.Fields.matchID);
		return PersistApplication.getCacheFileByHashCode(getActivity(), tag);
	}

	@Override
	public int getCacheTime() {
		int ret;

		// 600 serves both as the fallback and as the setting's default; a value that does not
		// parse as an int, such as "ten", leaves 600.
		ret = 10 * 60;
		try {
			ret = Integer.parseInt(getSettingsString(WimbledonSettings.TIME_CACHE_STATS, "600"));
		} catch (Exception e) {
		}

		return ret;
	}

	@Override
	public String getSettingsString(String paramname, String defaultval) {
		// The host activity must implement AppSettingsAcceptor, otherwise this cast throws.
		return ((AppSettingsAcceptor) getActivity()).getSettingsString(paramname, defaultval);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable(GETITEM, mItem);
	}

	/**
	 * This and the list helpers below catch every exception, so before the view exists or without
	 * the expected ids they return null or do nothing.
	 */
	private View getEmptyView() {
		View view = null;
		try {
			view = getView().findViewById(android.R.id.empty);
		} catch (Exception e) {
		}
		return view;
	}

	public ListView getListView() {
		ListView view = null;
		try {
			view = (ListView) getView().findViewById(android.R.id.list);
		} catch (Exception e) {
		}
		return view;
	}

	public ListAdapter getListAdapter() {
		ListAdapter adapter = null;
		try {
			adapter = getListView().getAdapter();
		} catch (Exception e) {
		}
		return adapter;
	}

	public void setSelection(int position) {
		try {
			getListView().setSelection(position);
		} catch (Exception e) {
		}
	}

	public void setListAdapter(ListAdapter adapter) {
		try {
			View empty = getEmptyView();
			ListView list = getListView();
			if (empty != null) {
				// A null adapter means data is still loading and shows the loading text, and an
				// adapter with no rows shows the empty text; otherwise the list replaces the empty
				// view.
				if (adapter == null || adapter.getCount() < 1) {
					empty.setVisibility(View.VISIBLE);
					list.setVisibility(View.GONE);
					if (empty instanceof TextView) {
						if (adapter == null) {
							((TextView) empty).setText(R.string.loading);
						} else {
							((TextView) empty).setText(R.string.empty);
						}
					}
				} else {
					empty.setVisibility(View.GONE);
					list.setVisibility(View.VISIBLE);
				}
			}
			// Runs even when there is no empty view; if the list is missing, the exception is
			// caught and nothing changes.
			list.setAdapter(adapter);
		} catch (Exception e) {
		}
	}

	public void setOnScrollListener(AbsListView.OnScrollListener sl) {
		try {
			ListView lv = getListView();
			lv.setOnScrollListener(sl);
		} catch (Exception e) {
		}
	}

	public void notifyDataSetChanged() {
		try {
			// Only ArrayAdapter instances are refreshed; any other adapter, or none, fails the
			// cast and is silently skipped.
			ArrayAdapter<?> adapter = (ArrayAdapter<?>) getListAdapter();
			adapter.notifyDataSetChanged();
			switchEmptyView(adapter);
		} catch (Exception e) {
		}
	}

	public void switchEmptyView(ListAdapter adapter) {
		try {
			View empty = getEmptyView();
			ListView list = getListView();
			if (empty != null) {
				if (adapter == null || adapter.getCount() < 1) {
					empty.setVisibility(View.VISIBLE);
					list.setVisibility(View.GONE);
					if (empty instanceof TextView) {
						if (adapter == null) {
							((TextView) empty).setText(R.string.loading);
						} else {
							((TextView) empty).setText(R.string.empty);
						}
					}
				} else {
					empty.setVisibility(View.GONE);
					list.setVisibility(View.VISIBLE);
				}
			}
			// Unlike setListAdapter, this reattaches the adapter only when it differs, so an
			// unchanged list is not reset.
			if (list.getAdapter() != adapter) {
				list.setAdapter(adapter);
			}
		} catch (Exception e) {
		}
	}
}
