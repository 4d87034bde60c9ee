/*
 * Shows live tennis scores in a grid, where the user can pick an all-courts or show-courts filter
 * and tap a match to open its stats dialog. The filter control is the action bar's list navigation
 * when PersistApplication.canDoActionBar() is true, and a spinner otherwise.
 * initiateDownloaderTask starts a TennisScoreDownloaderTask, which hands items one at a time to
 * acceptSettings. On the first load, items go straight into the displayed adapter. On later loads,
 * items are collected in a buffer adapter and copied into the displayed one when the end marker
 * arrives. The filter and default item id are kept in SharedPreferences named after the class's
 * canonical name: they are read in onCreate before the filter control is selected, and written in
 * onPause.
 */
package com.ibm.events.android.wimbledon;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.ibm.events.android.core.FlexibleSpinAdapter;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.GenericStringsItemAdapter;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.scores.TennisScoreDownloaderTask;
import com.ibm.events.android.core.scores.TennisScoreItem;

public class LiveScoresActivity extends PersistActivity implements AdapterView.OnItemClickListener {

	public LiveScoresActivity() {
		super();
	}

	public static final String DIALOG_ITEM = "dialogitem";

	public static final String DEFAULT_ITEM = "defaultitem";

	public static final String DEFAULT_FILTER = "defaultfilter";

	/**
	 * Sentinel meaning no usable filter: filterList ignores it, and getFilterMenuIndex maps it to
	 * -1.
	 */
	public static final int FILTER_INVALID = 16;

	public static final int FILTER_ALLCOURTS = 0;

	public static final int FILTER_SHOWCOURTS = 1;

	/**
	 * Each filter label is wrapped in a one-field GenericStringsItem, and getDisplayText shows
	 * that field 0.
	 */
	public static class MySpinAdapter extends FlexibleSpinAdapter {

		public MySpinAdapter(Context context) {
			super(context, "LIVE SCORES  ", R.layout.filter_text_textview,
					R.layout.filter_text_dropdown,
					R.layout.filter_text_textview_holo,
					R.layout.filter_text_dropdown_holo);
		}

		public String getDisplayText(int position) {
			return getItem(position).getField(0);
		}

		public void add(String str) {
			add(new GenericStringsItem(str) {
				public int getFieldCount() {
					return 1;
				}
			});
		}

	}

	protected GenericStringsItem defaultitem = null;

	/**
	 * Replaced in onCreate by initDefaultItem, which falls back to FILTER_ALLCOURTS, so it is only
	 * FILTER_INVALID before that call.
	 */
	protected int defaultfilter = FILTER_INVALID;

	private FlexibleSpinAdapter mArrayAdapter;

	/**
	 * Declared as Object because it holds either an ActionBar.OnNavigationListener or an
	 * AdapterView.OnItemSelectedListener, depending on canDoActionBar; it is cast to the matching
	 * type when registered.
	 */
	private Object mNavigationCallback;

	public FlexibleSpinAdapter makeSpinAdapter() {
		MySpinAdapter ret = new MySpinAdapter(this);

		// The order of R.array.mipfilter must match filterList and getFilterMenuIndex: entry 0 is
		// all courts and entry 1 is show courts.
		CharSequence[] items = getResources().getTextArray(R.array.mipfilter);

		for (int i = 0; i < items.length; i++) {
			ret.add(items[i].toString());
		}

		return ret;

	}

	/**
	 * Maps a navigation position to a filter. Only a valid filter that differs from the current
	 * one takes effect, by restarting the download. For example, with ALLCOURTS current, picking
	 * position 1 switches to SHOWCOURTS and reloads; picking 1 again does nothing. Positions above
	 * 1 are ignored. The method returns false in every case.
	 */
	public boolean filterList(int itemPosition, long itemId) {
		boolean result = false;

		int newfilter = FILTER_INVALID;
		switch (itemPosition) {
		case 0:
			newfilter = FILTER_ALLCOURTS;
			break;
		case 1:
			newfilter = FILTER_SHOWCOURTS;
			break;
		}

		if ((newfilter != FILTER_INVALID)
				&& (newfilter != defaultfilter)) {
			// we picked a different item here
			defaultfilter = newfilter;
			try {
				// don't have to worry about notifying anyone
				// of this as default handling on receipt
				// will take care of the situation
				// but need to start loading again

				clearPendingTask(null);
				// The empty info string is passed through, but this class's initiateDownloaderTask
				// does not read it.
				initiateDownloaderTask("");

			} catch (Exception e) {

			}
		}
		return result;
	}

	/**
	 * Inverse of filterList. Any other filter value gives -1, which is passed to the selection
	 * calls inside their try blocks.
	 */
	public int getFilterMenuIndex(int filter) {
		int index = -1;
		switch (filter) {
		case FILTER_ALLCOURTS:
			index = 0;
			break;
		case FILTER_SHOWCOURTS:
			index = 1;
			break;
		}

		return index;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// feedurl holds a settings key, not a URL; getFeedUrl resolves it. Both feedurl and
		// reloadinterval are assigned before super.onCreate runs.
		this.feedurl = "feed_scores";

		try {
			// A setting that is not a number throws and is swallowed, so reloadinterval keeps its
			// inherited value.
			this.reloadinterval = Integer.parseInt(this.getSettingsString(
					"time_reload_scores", "30"));
		} catch (Exception e) {
			// no action required
		}
		;

		super.onCreate(savedInstanceState);

		try {
			String titletext = "";
			// With an action bar the title text stays empty; otherwise the custom top bar shows
			// getTitleText().
			if (!PersistApplication.canDoActionBar()) {
				titletext = getTitleText();
			}

			((MyApplication)getApplication()).customizeTopBar(this,titletext,
					R.layout.mip, 0, true);

			if (savedInstanceState != null) {
				// Restores the match whose stats dialog was open, so that onResume can refresh the
				// dialog with it.
				this.itemInDialog = (TennisScoreItem) savedInstanceState.getParcelable(DIALOG_ITEM);
			}


		} catch (Exception e) {
			// doesn't matter what went wrong
		}

		final GridView gridView = (GridView) findViewById(android.R.id.list);
		gridView.setOnItemClickListener(this);

		if (!PersistApplication.canDoActionBar()) {
			this.registerButtonListener(android.R.id.home);
		}
		this.registerButtonListener(R.id.sponsorshipLogo);

		mArrayAdapter = makeSpinAdapter();
		// Must run before the selections below, because they read defaultfilter; without it,
		// getFilterMenuIndex would return -1.
		initDefaultItem();

		if (PersistApplication.canDoActionBar()) {
			mNavigationCallback = new ActionBar.OnNavigationListener() {
				@Override
				public boolean onNavigationItemSelected(int itemPosition,
						long itemId) {
					boolean result = false;
					try {
						result = filterList(itemPosition, itemId);
					} catch (Exception e) {
					}
					;
					return result;
				}
			};

			ActionBar ab = getActionBar();

			ab.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);

			try {
				ab.setListNavigationCallbacks(mArrayAdapter, (ActionBar.OnNavigationListener) mNavigationCallback);
				// If this selection fires the listener, filterList sees the filter it already
				// holds and does not restart the download.
				ab.setSelectedNavigationItem(this.getFilterMenuIndex(defaultfilter));
			} catch (Exception e) {
			};
		} else {
			mNavigationCallback = new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						int position, long id) {
					onNavigationItemSelected(position, id);
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				};

				// Mirrors the action bar callback, so both filter controls go through filterList.
				public boolean onNavigationItemSelected(int itemPosition,
						long itemId) {
					boolean result = false;
					try {
						result = filterList(itemPosition, itemId);
					} catch (Exception e) {
					}
					;
					return result;
				}
			};
			Spinner spinner = (Spinner) findViewById(R.id.mipspinner);

			try {
				spinner.setVisibility(View.VISIBLE);
				spinner.setAdapter(mArrayAdapter);
				spinner.setSelection(this.getFilterMenuIndex(defaultfilter));
			} catch (Exception e) {
			};
			// The listener is attached only after the stored selection is set.
			spinner.setOnItemSelectedListener((AdapterView.OnItemSelectedListener) mNavigationCallback);
		}

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// itemInDialog may be null, in which case null is stored and nothing is restored.
		outState.putParcelable(DIALOG_ITEM, this.itemInDialog);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		boolean result;
		// The logo menu is only inflated with an action bar; returning false shows no options
		// menu.
		if (PersistApplication.canDoActionBar()) {
			MenuInflater inflater = getMenuInflater();
			inflater.inflate(R.menu.logo, menu);
			result = true;
		} else {
			result = false;
		}
		return result;
	}

	@Override
	protected void onResume() {
		super.onResume();
		((MyApplication)getApplication()).cleanCache(this);
		// Pushes the last known state of the open match into its stats dialog.
		if (this.itemInDialog!=null) {
			updateStatsDialog(this, this.itemInDialog);
		}

	}



	@Override
	public String getTitleText() {
		return "LIVE SCORES";
	}

	@Override
	public void changeCurrentView(int viewid) {
	}

	@Override
	public void onButtonClick(int buttonid) {

		if (buttonid == android.R.id.home) {
			// app icon in action bar clicked; go home
			Intent i = new Intent(this, HomeActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		} else if (buttonid == R.id.sponsorshipLogo) {
			// onButtonClick handles the custom top bar buttons, and onOptionsItemSelected handles
			// the same two actions from the action bar.
			MyApplication.showSponsorshipDialog(this);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;

		if (item.getItemId() == android.R.id.home) {
			// app icon in action bar clicked; go home
			Intent i = new Intent(this, HomeActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		} else if (item.getItemId() == R.id.sponsorshipLogo) {
			MyApplication.showSponsorshipDialog(this);
		} else {
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	@Override
	protected void onPause() {

		saveSelectedItem();

		super.onPause();
	}

	/**
	 * If defaultitem is null, the resulting exception is swallowed before commit, so nothing is
	 * saved.
	 */
	protected void saveSelectedItem() {
		try {
			SharedPreferences sp = getSharedPreferences(
					this.getClass().getCanonicalName(), MODE_MULTI_PROCESS);

			SharedPreferences.Editor e = sp.edit();

			e.putString(DEFAULT_ITEM, this.defaultitem.getField(0));
			e.putInt(DEFAULT_FILTER, this.defaultfilter);

			e.commit();
		} catch (Exception e) {
		}
	}

	/**
	 * Defaults are an empty item id and FILTER_ALLCOURTS. The id is wrapped in a one-field item so
	 * that setSelection and saveSelectedItem can read it as field 0.
	 */
	protected void initDefaultItem() {
		try {
			SharedPreferences sp = getSharedPreferences(
					this.getClass().getCanonicalName(), MODE_MULTI_PROCESS);
			String id = sp.getString(DEFAULT_ITEM, "");
			defaultfilter = sp.getInt(DEFAULT_FILTER, FILTER_ALLCOURTS);
			defaultitem = new GenericStringsItem() {
				@Override
				public int getFieldCount() {
					return 1;
				}
			};
			defaultitem.mFields = new String[] { id };

		} catch (Exception e) {
		}
	}

	public void onFragmentMessage(Fragment fragment,
			PersistFragmentActivity.FragmentMessage fragmentMessage) {

		// Fragments asking for "getitem" receive defaultitem; every other message is ignored.
		if (fragmentMessage.message.equals("getitem")) {
			fragmentMessage.item = defaultitem;
		}

	}

	/**
	 * Pushes defaultfilter into whichever filter control this device uses.
	 */
	public void setFilterSelection() {

		try {
			if (PersistApplication.canDoActionBar()) {
				getActionBar().setSelectedNavigationItem(
						getFilterMenuIndex(defaultfilter));
			} else {
				Spinner spinner = (Spinner) findViewById(R.id.mipspinner);

				spinner.setSelection(getFilterMenuIndex(defaultfilter));
			}
		} catch (Exception e) {
		}
		;
	}

	/**
	 * Set when the user opens a match's stats. It is replaced in acceptSettings when a refreshed
	 * item with the same matchID arrives, and saved across recreation.
	 */
	private TennisScoreItem itemInDialog = null;

	protected boolean firstload = true;

	/**
	 * arrayadapter is the adapter shown in the grid; bufferarrayadapter collects items during a
	 * refresh before they are copied into it.
	 */
	GenericStringsItemAdapter arrayadapter = null;
	GenericStringsItemAdapter bufferarrayadapter = null;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		try {
			// Reads from arrayadapter rather than the grid's adapter; while arrayadapter is null,
			// the exception is swallowed and the click does nothing.
			TennisScoreItem item = (TennisScoreItem) arrayadapter.getItem(position);
			if (!item.isNullItem()
					&& item.getFieldBool(TennisScoreItem.Fields.hasStats)) {
				showStatsDialog(item,this);
				this.itemInDialog = item;
			}

		} catch (Exception e) {
		}
	}
	/**
	 * Removes any dialog tagged "statsdialog", adds the transaction to the back stack, shows a new
	 * dialog for the item, then records a page view keyed by the match id.
	 */
	public static Fragment showStatsDialog(TennisScoreItem item, FragmentActivity activity) {

		// DialogFragment.show() will take care of adding the fragment
		// in a transaction.  We also want to remove any currently showing
		// dialog, so make our own transaction and take care of that here.
		FragmentTransaction trans = activity.getSupportFragmentManager().beginTransaction();

		// remove any existing dialog
		Fragment frag = activity.getSupportFragmentManager().findFragmentByTag("statsdialog");
		if (frag != null) {
			trans.remove(frag);
		}

		trans.addToBackStack(null);

		// create & show our dialog
		StatsDialogFragment newFragment = StatsDialogFragment.newInstance(item);
		newFragment.show(trans, "statsdialog");

		((PersistApplication)activity.getApplication()).getMeasurementObject().doTrackPageView(TennisScoreItem.class, item.getField(TennisScoreItem.Fields.matchID));
		return newFragment;
	}

	public void setSelection() {
		// need to scroll to and select the selected item

		try {
			// An id that is not found gives -1, which is clamped to 0 so the grid opens at the
			// top.
			int position = ((GenericStringsItemAdapter)this.getListAdapter()).getPositionForID(this.defaultitem.getField(0));

			// we didn't find the id for this item - best thing to do is open
			// up the top
			if (position < 0)
				position = 0;
			this.setSelection(position);
			// setItemChecked is only called on API level 11 and above.
			if (Build.VERSION.SDK_INT >= 11) {
				this.getGridView().setItemChecked(position, true);
			}

		} catch (Exception e) {
		}

		;
	}

	protected String getForegroundFeedUrl() {
		return null;
	}

	/**
	 * Starts a new score download, resetting the displayed list, or warns
	 * the user if there is no network connection.
	 *
	 * @param info
	 */
	@Override
	public void initiateDownloaderTask(String info) {

		if (!hasNetworkConnection()) {
			MyApplication.showNoInternetWarning(this,
					null);
			return;
		}

		// Clearing both adapters and the list makes switchEmptyView show the loading text. If
		// firstload is already false, the next item reaches the last branch of acceptSettings,
		// which sets firstload back to true and builds a fresh displayed adapter.
		downloadertask = new TennisScoreDownloaderTask(this, mindownloaddelay);

		arrayadapter = null;
		bufferarrayadapter = null;
		setListAdapter(null);
		getGridView().invalidate();
		downloadertask.run();
	}

	/**
	 * Empty hook, called each time acceptSettings creates a new adapter.
	 */
	public void adjustGridView(Parcelable item) {

	};

	@Override
	public String getFeedUrl(String info) {
		// Resolves the feedurl settings key to the configured value; it returns null if there is
		// no key.
		if (this.feedurl != null) {
			return this.getSettingsString(this.feedurl, null);
		} else
			return null;
	}

	/**
	 * Receives the downloader's items one by one. An error item shows its message and drops the
	 * adapters; a real item is added only if it passes the current filter; null or a null item
	 * ends the batch. For example, on a first load of A, B and then null, the adapter is created
	 * and shown, A and B are added, and the null triggers setSelection and clears firstload. Any
	 * exception is swallowed.
	 */
	@Override
	public void acceptSettings(Parcelable item) {

		try {
			if (this.firstload) {
				// this is the first item, set it up
				if (this.arrayadapter == null) {
					this.arrayadapter = new LiveScoresListArrayAdapter(
							this.getApplicationContext(),0);

					this.setListAdapter(arrayadapter);
					adjustGridView(item);
				}

				if (item != null && (((GenericStringsItem) item).isError())) {
					String err = ((GenericStringsItem) item)
							.getErrorMessage();
					if (err != null)
						this.showToastMessage(err, Toast.LENGTH_SHORT);

					// firstload stays true, so the next item creates and shows a new adapter.
					this.arrayadapter = null;
					this.bufferarrayadapter = null;

				} else if (item != null
						&& (!((GenericStringsItem) item).isNullItem())) {
					if (itemMatchesFilter((GenericStringsItem) item)) {
						this.arrayadapter.add((GenericStringsItem) item);
						notifyDataSetChanged();
					}
				} else {
					// all items collected
					this.bufferarrayadapter = null;
					// Runs only when a first batch ends, scrolling to the saved default item.
					setSelection();
					this.firstload = false;

				}
			} else if ((this.arrayadapter != null)
					&& (this.getGridView().getAdapter() == this.arrayadapter)) {
				// this is not the first load; the list is already displayed,
				// so collect the new items in the buffer list and flip them
				// back in when done

				if (this.bufferarrayadapter == null) {
					this.bufferarrayadapter = new LiveScoresListArrayAdapter(
							this.getApplicationContext(),0);
					adjustGridView(item);
				}

				if (item != null && (((GenericStringsItem) item).isError())) {
					String err = ((GenericStringsItem) item)
							.getErrorMessage();
					if (err != null)
						this.showToastMessage(err, Toast.LENGTH_SHORT);

					this.bufferarrayadapter = null;

				} else if (item != null
						&& (!((GenericStringsItem) item).isNullItem())) {
					if (itemMatchesFilter((GenericStringsItem) item)) {
						this.bufferarrayadapter.add((GenericStringsItem) item);

						// A refreshed item with the same matchID as the open dialog replaces
						// itemInDialog and updates the dialog.
						if (itemIsLiveInDialog((GenericStringsItem)item, itemInDialog)) {
							this.itemInDialog = (TennisScoreItem) item;
							updateStatsDialog(this,itemInDialog);
						}
					}
				} else {
					// done with this group, flip the items back in
					// by cloning the buffer into the displayed adapter

					if ((this.arrayadapter != null)
							&&  (this.bufferarrayadapter != null)
							) {
						// Copies the completed buffer into the displayed adapter; if the buffer
						// was dropped on an error, the displayed items are kept.
						this.arrayadapter.clone(bufferarrayadapter);
					}

					this.bufferarrayadapter = null;
					notifyDataSetChanged();
				}
			} else {
				// we're just not in a situation where we have a good array
				// adapter
				// so clean up the mess and reset everything
				this.firstload = true;
				// The recursion ends because firstload is now true, so the second call takes the
				// first-load branch.
				acceptSettings(item);
			}
		} catch (Exception e) {
		}
		;
	}

	public static void updateStatsDialog(FragmentActivity activity, GenericStringsItem item) {
		try {
			Fragment frag = activity.getSupportFragmentManager().findFragmentByTag("statsdialog");
			// Only a StatsDialogFragment under the "statsdialog" tag is updated; any failure is
			// ignored.
			if ((frag!=null) && (frag instanceof StatsDialogFragment)){
				((StatsDialogFragment)frag).updateView((TennisScoreItem)item);
			}
		} catch (Exception e) {
			// doesn't matter
		}
	}

	public static boolean itemIsLiveInDialog(GenericStringsItem item, GenericStringsItem dialogitem) {
		try {
			// A null dialogitem or a null matchID on the item throws, and the method returns
			// false.
			if (item.getField(TennisScoreItem.Fields.matchID).equals(dialogitem.getField(TennisScoreItem.Fields.matchID))) {
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Rejects null items. FILTER_ALLCOURTS accepts everything, and FILTER_SHOWCOURTS delegates to
	 * LiveScoresListArrayAdapter, whose constants have the same values (0 and 1). FILTER_INVALID
	 * matches nothing.
	 */
	public boolean itemMatchesFilter(GenericStringsItem item) {
		boolean result = false;

		if (item != null) {

			switch (defaultfilter) {
			case FILTER_ALLCOURTS:
				result = true;
				break;
			case FILTER_SHOWCOURTS:
				result = LiveScoresListArrayAdapter.itemMatchesFilter( (TennisScoreItem) item, defaultfilter, this);
				break;
			}

		}

		return result;

	}

	private View getEmptyView() {
		View view = null;
		try {
			view=(View) findViewById(android.R.id.empty);
		} catch (Exception e) {
		}
		return view;
	}

	public GridView getGridView() {
		GridView view=null;

		try {
			view=(GridView)findViewById(android.R.id.list);
		} catch (Exception e) {
		}



		return view;
	}

	public ListAdapter getListAdapter() {
		ListAdapter adapter=null;

		try {
			adapter = getGridView().getAdapter();
		} catch (Exception e) {
		}

		return adapter;
	}

	public void notifyDataSetChanged() {

		try {
			((ArrayAdapter)getListAdapter()).notifyDataSetChanged();
			GridView gv = getGridView();
			gv.invalidate();
			switchEmptyView(gv.getAdapter());
		} catch (Exception e) {
		}
	}

	@SuppressWarnings("deprecation")
	public void setSelection(int position) {
		try {
			getGridView().setSelection(position);
		} catch (Exception e) {
		}

	}

	public void setListAdapter(ListAdapter adapter) {

		try {
			GridView list = getGridView();
			// The empty view is switched first; switchEmptyView also sets the adapter itself when
			// it differs from the grid's current adapter.
			switchEmptyView(adapter);
			list.setAdapter(adapter);
		} catch (Exception e) {
		}
	}

	public void switchEmptyView(ListAdapter adapter) {

		try {
			View empty = getEmptyView();
			GridView list = getGridView();

			if (empty != null) {
				// A null adapter means a download is in progress and shows the loading text; an
				// adapter with no items shows the empty text. Otherwise the grid is shown. The
				// empty view is only toggled when the layout has one.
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

			if (list.getAdapter() != adapter) {
				list.setAdapter(adapter);
			}
		} catch (Exception e) {
		}

	}
}
