/*
 * Base fragment that ties together loader bookkeeping, settings checks, timed feed reloads, click
 * wiring and toasts. onStart calls initializeMyView before the superclass, onResume asks for
 * loaders, onStop clears one pending loader, and onDestroy drops any queued reload. A download
 * runs only when feedurl names a setting; getFeedUrl returns that setting's stored value.
 * initiateDelayedDownload posts a task on downloadhandler after reloadinterval seconds.
 */
package com.ibm.events.android.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Properties;

/**
 * This is a base abstract class that builds on the abilities of a Fragment,
 * offering a consistent base class to build Fragments upon.
 */
public abstract class PersistFragment extends Fragment implements AppSettingsAcceptor, CursorLoaderInitiator, PersistThing, LoaderManager.LoaderCallbacks<Cursor> {
	public static final String TYPE_FRAG = "type_frag";
	public static final String TYPE_LIST = "list";
	public static final String TYPE_DETAIL = "detail";
	public static final String FEED_NAME = "feed";
	/**
	 * Message names that SplitFragActivity.onFragmentMessage matches against
	 * FragmentMessage.message: one for a clicked list item, one for a selection pushed from the
	 * activity.
	 */
	public static final String ON_ITEM_CLICK = "onItemClick";
	public static final String SET_SELECTION_FROM_ACTIVITY = "setSelectionFromActivity";
	protected boolean firstload = true;
	@Deprecated
	public String getFragType() {
		return null;
	}

	/**
	 * Ids added by onCreateLoader and removed oldest first by clearPendingLoader.
	 */
	protected ArrayList<Integer> loaderIds = new ArrayList<Integer>();
	protected long mindownloaddelay = 0;
	/** Name of the setting that holds this fragment's feed address; null downloads nothing. */
	protected String feedurl = null;
	/** Seconds between reloads of the feed; 0 reloads never. */
	protected long reloadinterval = 0;
	protected DownloaderTask downloadertask = null;
	/**
	 * Bound to the looper of the thread that constructs the fragment. Delayed reloads run there,
	 * and onDestroy removes every pending callback and message from it.
	 */
	protected Handler downloadhandler = new Handler();



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public void onStart() {
		initializeMyView();
		super.onStart();
	}

	public void initializeMyView() {
	}

	@Override
	public void onStop() {
		super.onStop();
		// Runs after the superclass stop and clears at most one live loader per call.
		clearPendingLoader(null);
	}

	@Override
	public void onDestroy() {
		downloadhandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onResume() {
		initiateCursorLoader(null);
		super.onResume();
	}




	protected void debugPopup(String msg) {
		AlertDialog.Builder bld = new AlertDialog.Builder(getActivity());
		bld.setMessage(msg).setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
			}
		}).show();
	}
	
	public void onMessage(Properties p) {}

	public abstract void onButtonClick(int buttonid);

	/**
	 * Stops and abandons the loader but, unlike PersistDialogFragment, does not destroy it. A null
	 * argument pops recorded ids until one resolves to a live loader.
	 */
	public void clearPendingLoader(Loader<?> loaders) {
		try {
			if (loaders != null) {
				loaders.stopLoading();
				loaders.abandon();
			} else if (loaderIds.size() > 0) {
				clearPendingLoader(getLoaderManager().getLoader(loaderIds.remove(0)));
			}

		} catch (IllegalStateException e) {
			// ok, do nothing, just couldn't clear
		}
	}

	@Override
	public void initiateCursorLoader(String type) {
	}

	public String getTitleText() {
		return null;
	}

	public boolean hasNetworkConnection() {
		return PersistApplication.hasNetworkConnection(getActivity());
	}

	public void acceptSettings(Parcelable settings) {
		// List and detail fragments that read items override this.
	}

	/**
	 * Settings are stored only when they are valid, active and for this version; otherwise the
	 * setting named by the failed check is shown as the cancel message.
	 */
	public void acceptSettings(Properties settings) {
		String errormessage = null;
		if (!AppSettings.checkValidSettings(settings)) {
			errormessage = "msg_settings_invalid";
		} else if (!AppSettings.checkActive(settings)) {
			errormessage = "msg_deactivated";
		} else if (!AppSettings.checkVersion(settings, getActivity())) {
			errormessage = "msg_upgrade";
		}
		if (errormessage == null) {
			AppSettings.storeSettings(getActivity(), settings);
		} else {
			ActivityCancelMessage.show(getActivity(), getSettingsString(errormessage, null));
		}
	}

	public void initiateDownloaderTask(String feedtype) {
		if (feedurl != null) {
			// run() is called directly, so the task starts on the calling thread; feedtype is not
			// used.
			new SettingsDownloaderTask(this, mindownloaddelay).run();
		}
	}

	public void initiateDelayedDownload(DownloaderTask task) {
		if (reloadinterval > 0) {
			downloadertask = task;
			// Seconds become milliseconds, so a reloadinterval of 30 posts the task 30000 ms
			// later. Earlier postings stay queued, and downloadertask keeps only the latest task.
			downloadhandler.postDelayed(task, reloadinterval * 1000);
		}
	}

	public File getCacheFile(String tag) {
		// The cache file is keyed by the setting name in feedurl, not by the resolved address; tag
		// is not used.
		return feedurl == null ? null : PersistApplication.getCacheFileByFeedName(getActivity(), feedurl);
	}

	public int getCacheTime() {
		return 0;
	}

	public String getEncryptionKey() {
		// Reads the setting named key_scores, with null as the default.
		return getSettingsString("key_scores", null);
	}

	public String getFeedUrl(String feedtype) {
		return feedurl == null ? null : getSettingsString(feedurl, null);
	}

	public String getSettingsString(String paramname, String defaultval) {
		return PersistApplication.getSettingsString(getActivity(), paramname, defaultval);
	}

	@Override
	public AppSettings getAppSettings() {
		AppSettings setting = null;
		try {
			Activity a = this.getActivity();
			setting = ((PersistApplication) a.getApplication()).getAppSettings();
			return setting;
		} catch (Exception e) {
			// Any failure, such as a detached fragment with no activity or an application of
			// another type, yields null.
			return null;
		}
	}

	protected final void trackPageView(String page, String action) {
		// No exception is caught here, so calling this while detached throws.
		PersistApplication pa = (PersistApplication) (this.getActivity().getApplication());
		pa.getMeasurementObject().doTrackPageView(page, action);
	}


	@Override
	public void registerButtonListener(View me,int buttonid) {
		try {
			View submit = me.findViewById(buttonid);
			// A missing view leaves nothing registered. An exception, for example from a null root
			// view, is swallowed below.
			if (submit != null) {
				final int id = buttonid;
				submit.setOnClickListener(new View.OnClickListener() {
	
					@Override
					public void onClick(View v) {
						onButtonClick(id);
	
					}
				});
			}
		} catch (Exception e) {
			// assume no button
		}
	}
	
	@Override
	public void showToastMessage(String message, int duration) {
		Toast.makeText(this.getActivity(), message, duration).show();
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		loaderIds.add(id);
		return null;
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
	}

}
