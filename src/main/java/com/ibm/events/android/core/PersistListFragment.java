package com.ibm.events.android.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.app.ListFragment;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.Properties;

/**
 * List fragment with support for downloading configuration parameters from
 * a server. Utility functions are also provided such as obtaining typefaces from the assets folder.
 */
@Deprecated
public abstract class PersistListFragment extends ListFragment implements AppSettingsAcceptor, PersistThing {
	/** The minimum amount of time that should elapse before downloading again. */
	protected long mindownloaddelay = 0;
	/**
	 * Name of the setting that holds the feed address. If this is null then no
	 * download will be performed.
	 */
	protected String feedurl = null;
	/** Used to schedule delayed downloads */
	protected Handler downloadhandler = new Handler();
	/** Interval between which the contents will be reloaded, in seconds. This will be 0 if the fragment shouldn't reload. */
	protected long reloadinterval = 0;
	/** Whether or not this fragment is visible */
	private boolean isvisible = false;
	/** The current downloader task */
	protected DownloaderTask downloadertask = null;
	/** Whether or not this is the first time that the data has been loaded. */
	protected boolean firstload = true;
	
	public String getTitleText() {
		// A subclass returns null unless it overrides this. setTitleAndFont(null, ...) then sets
		// an empty title.
		return null;
	}
	
	/** Set the window pixel format and dithering. */
	@Override
	public void onStart() {
		// This uses getActivity(), so the fragment must be attached by the time onStart runs.
		WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
    	params.format = 1;
    	params.flags |= WindowManager.LayoutParams.FLAG_DITHER;
    	getActivity().getWindow().setAttributes(params);
		super.onStart();
		isvisible = true;
	}

	/** Preserve the visibility state of the fragment */
	@Override
	public void onStop() {
		super.onStop();
		isvisible = false;
		// A null argument clears the last delayed reload, so a scheduled download does not fire
		// while the fragment is stopped.
		clearPendingTask(null);
    }
	
	/** Start off the download. */
    @Override
    public void onResume() {
    	// Starts a settings download on every resume, before the base onResume. It does nothing
    	// when feedurl is null.
    	initiateDownloaderTask(null);
		super.onResume();
	}

    /** Track the page view on first creation. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A saved state means the fragment is being recreated, so the page view is counted only on
		// first creation.
		if (savedInstanceState == null) {
			trackPageView();
		}
	}
	
	/**
	 * Track analytics.
	 */
	protected void trackPageView() {
		PersistApplication myapp = (PersistApplication) getActivity().getApplication();
		myapp.getMeasurementObject().doTrackPageView(getClass(), "");
	}

    /**
     * Show a debug popup.
     * 
     * @param msg Message to show in popup.
     */
	protected void debugPopup(String msg) {
		new AlertDialog.Builder(getActivity())
			.setMessage(msg)
			.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
				}
			})
			.show();
    }
    
	public void registerButtonListener(final int buttonid) {
		try {
			// getView() is null before the view exists. The exception is caught and no listener is
			// registered.
			View myButton = this.getView().findViewById(buttonid);
			if (myButton != null) {
				myButton.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v) {
						onButtonClick(buttonid);
					}
				});
			}
		} catch (Exception e) {
		}
	}
    
	/**
	 * Does nothing by default, so a successful acceptSettings has no visible effect unless a
	 * subclass overrides this.
	 */
	public void changeCurrentView(int parentbuttonid) {
	}
		
	@Override
	public void onButtonClick(int buttonid) {
	}
	
	public boolean hasNetworkConnection() {
		boolean connected = false;
		try {
			// With no active network getActiveNetworkInfo() returns null. The exception is caught
			// and false is returned.
			ConnectivityManager connec = (ConnectivityManager)getActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo ninfo = connec.getActiveNetworkInfo();
			connected = ninfo.isConnected();
		} catch (Exception e) {
		}
		return connected;
	}

	@Override
	public void showToastMessage(String msg, int duration) {
		if (this.isvisible == true) {
			Toast.makeText(getActivity(), msg, duration).show();
		}
	}

	/**
	 * Whether or not the display is wider than it is high.
	 * 
	 * @return True if in landscape mode.
	 */
	public boolean isLandscape() {
		Display display = ((WindowManager)getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		// A square display counts as portrait.
		return display.getWidth() > display.getHeight();
	}

	/**
	 * Opposite of isLandscape().
	 * 
	 * @return True if in portrait mode.
	 */
	public boolean isPortrait() {
		return isLandscape() == false;
	}

	public Typeface setTitleAndFont(String title, String typefaceurl, int textviewid) {
		Typeface ui_font = null;
		try {
			if (title == null) {
				title = getTitleText();
			}
			// This needs the fragment's view. Before it exists, or when the font asset is missing,
			// null is returned.
			TextView tv1 = (TextView)getView().findViewById(textviewid);
			tv1.setText(title);
			ui_font = Typeface.createFromAsset(getActivity().getAssets(), typefaceurl);
			tv1.setTypeface(ui_font);
		} catch (Exception e) {
			ui_font = null;
		}
		return ui_font;
	}

	public void setItemTypeface( int textviewid, Typeface font ) {
		try {
			TextView tv1 = (TextView)getView().findViewById(textviewid);
			tv1.setTypeface(font);
		} catch (Exception e) {
		}
	}

	public void setItemTypeface( int textviewid, String typefaceurl ) {
		try {
			Typeface font = Typeface.createFromAsset(getActivity().getAssets(), typefaceurl);
			setItemTypeface(textviewid, font);
		} catch (Exception e) {
		}
	}

	@Override
	public void acceptSettings(Parcelable settings) {
		// not implemented
	}

	@Override
	public void acceptSettings(Properties settings) {
		String errormessage = null;
		// The checks run in order and the first failure picks the message key. Settings are stored
		// only when all three pass.
		if (!AppSettings.checkValidSettings(settings)) {
			errormessage = "msg_settings_invalid";
		} else if (!AppSettings.checkActive(settings)) {
			errormessage = "msg_deactivated";
		} else if (!AppSettings.checkVersion(settings, getActivity())) {
			errormessage = "msg_upgrade";
		}
		if (errormessage == null) {
			AppSettings.storeSettings(getActivity(), settings);
			changeCurrentView(0);
		} else {
			// The error key is looked up as a setting through the hosting activity. A key with no
			// value passes a null message.
			ActivityCancelMessage.show(getActivity(), getSettingsString(errormessage, null));
		}
	}
	
	@Override
	public String getEncryptionKey() {
		return getSettingsString("key_scores", null);
	}
	
	@Override
	public String getFeedUrl(String feedtype) {
		String url = null;
		if (feedurl != null) {
			url = getSettingsString(feedurl, null);
		}
		return url;
	}

	@Override
	public void initiateDelayedDownload(DownloaderTask task) {
		if (reloadinterval > 0) {
			downloadertask = task;
			// reloadinterval is in seconds, so 30 gives a delay of 30000 ms. A value of zero or
			// less schedules nothing.
			downloadhandler.postDelayed(task, reloadinterval * 1000);
		}
	}

	/**
	 * A null argument falls back to the last delayed task. The task is cancelled only while still
	 * PENDING, and cancel(false) never interrupts a running one.
	 */
	public void clearPendingTask(DownloaderTask task) {
		if (task != null) {
			downloadhandler.removeCallbacks(task);
			final AsyncTask.Status stat = ((AsyncTask)task).getStatus();
			if (stat.equals(AsyncTask.Status.PENDING)) {
				((AsyncTask)task).cancel(false);
			}
		} else if (downloadertask != null) {
			clearPendingTask(downloadertask);
		}
	}

	@Override
	public void initiateDownloaderTask(String feedtype) {
		if (feedurl != null) {
			SettingsDownloaderTask dltask = new SettingsDownloaderTask(this, mindownloaddelay);
			// run() is called directly on the current thread instead of being posted.
			dltask.run();
		}
	}
	
	@Override
	public File getCacheFile(String feedtype) {
		return null;
	}

	@Override
	public int getCacheTime() {
		return 0;
	}
	
	@Override
	public String getSettingsString(String paramname, String defaultval) {
		try {
			// Settings come from the hosting activity, which must implement PersistThing.
			// Otherwise, or when the fragment is detached, defaultval is returned.
			PersistThing myapp = (PersistThing) getActivity();
			defaultval = myapp.getSettingsString(paramname, defaultval);
		} catch (Exception e) {
		}
		return defaultval;
	}
	
	/**
	 * Public function to set the scroll listener. This accesses the ListView of a ListFragment.
	 * 
	 * @param listener Object that implements the OnScrollListener interface.
	 */
	public void setOnScrollListener(AbsListView.OnScrollListener listener) {
		try {
			// android.R.id.list is the id of the ListView inside a ListFragment. Before the view
			// exists, nothing is set.
			ListView lv = (ListView)getView().findViewById(android.R.id.list);
			lv.setOnScrollListener(listener);
		} catch (Exception e) {
		}
	}

	public static final String ON_ITEM_CLICK = "onItemClick";
	public static final String SET_SELECTION_FROM_ACTIVITY = "setSelectionFromActivity";
	public static final String TYPE_LIST = "list";
}
