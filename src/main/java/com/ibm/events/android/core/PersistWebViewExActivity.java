/*
 * Web view activity that, while started, fetches app settings from a feed whose address is held in
 * a setting, checks them, and stores them. onResume hands this activity to a new
 * SettingsDownloaderTask whenever feedurl is set, and initiateDelayedDownload posts a given task
 * on the handler after reloadinterval seconds. onStop clears the visible flag and drops any posted
 * or not-yet-started task, so toasts and reloads stop while hidden. Settings strings come from the
 * application's AppSettings, with the caller's default returned on any failure.
 */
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
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.ibm.events.android.core.webview.WebViewExActivity;

import java.io.File;
import java.util.Properties;

/**
 * Web view activity with support for downloading configuration parameters from
 * a server. Utility functions are also provided such as obtaining typefaces from the assets folder.
 */
@Deprecated
public abstract class PersistWebViewExActivity extends WebViewExActivity implements AppSettingsAcceptor, PersistThing {
	/** The minimum amount of time that should elapse before downloading again. */
	protected long mindownloaddelay = 0;
	/**
	 * Name of the setting that holds the feed address. If this is null then no
	 * download will be performed.
	 */
	protected String feedurl = null;
	/** Used to schedule delayed downloads */
	private Handler downloadhandler = new Handler();
	/** Interval between which the contents will be reloaded, in seconds */
	protected long reloadinterval = 0;
	/** Whether or not this activity is visible */
	private boolean isvisible = false;
	/** The current downloader task */
	protected DownloaderTask downloadertask = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
    	WindowManager.LayoutParams params = this.getWindow().getAttributes();
    	params.format = 1;
    	// OR-ing keeps the window's existing flags and adds dithering.
    	params.flags |= WindowManager.LayoutParams.FLAG_DITHER;
    	this.getWindow().setAttributes(params);
		super.onStart();
		isvisible = true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		isvisible = false;
		// A null argument makes clearPendingTask fall back to the stored downloadertask.
		clearPendingTask(null);
    }
	
	@Override
	public String getEncryptionKey() {
		return getSettingsString("key_scores", null);
	}
	
	@Override
	public String getFeedUrl(String feedtype) {
		// feedtype is ignored; feedurl is the name of a setting, so its value is looked up, and
		// the result is null when feedurl is unset or the setting is missing.
		String url = null;
		if (feedurl != null) {
			url = getSettingsString(feedurl, null);
		}
		return url;
	}
	
	@Override
	public void initiateDelayedDownload(DownloaderTask task) {
		// reloadinterval is in seconds, so 30 posts the task 30000 ms later; zero or less
		// schedules nothing and leaves downloadertask unchanged.
		if (reloadinterval > 0) {
			downloadertask = task;
			downloadhandler.postDelayed(task, reloadinterval * 1000);
		}
	}
	
	public void clearPendingTask(DownloaderTask task) {
		// removeCallbacks drops a still-delayed post, and cancel(false) applies only while the
		// task is PENDING, so a task already running is left to finish. The cast requires every
		// DownloaderTask passed here to be an AsyncTask.
		if (task != null) {
			downloadhandler.removeCallbacks(task);
			final AsyncTask.Status stat = ((AsyncTask)task).getStatus();
			if (stat.equals(AsyncTask.Status.PENDING)) {
				((AsyncTask)task).cancel(false);
			}
		} else if (downloadertask != null) {
			// Recurses once with the stored task; with none stored, nothing happens.
			clearPendingTask(downloadertask);
		}
	}
	
	@Override
	public void initiateDownloaderTask(String feedtype) {
		if (feedurl != null) {
			// Each resume builds a fresh task and passes mindownloaddelay along.
			SettingsDownloaderTask dltask = new SettingsDownloaderTask(this, mindownloaddelay);
			dltask.run();
		}
	}
	
    @Override
    protected void onResume() {
    	// The download is started before super.onResume runs.
    	initiateDownloaderTask(null);
		super.onResume();
	}

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    
    /**
     * Show a debug popup.
     * 
     * @param msg Message to show in popup.
     */
	protected void debugPopup(String msg) {
		new AlertDialog.Builder(this)
			.setMessage(msg)
			.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
				}
			})
			.show();
    }
    
	public void registerButtonListener(final int buttonid) {
		try {
			View myButton = (View)findViewById(buttonid);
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
			// Any failure, such as an application that is not a PersistApplication, leaves the
			// caller's default as the result.
			PersistApplication myapp = (PersistApplication) getApplication();
			defaultval = myapp.getAppSettings().getSettingsString(this, paramname, defaultval);
		} catch (Exception e) {
		}
		return defaultval;
	}
	
	@Override
	public void acceptSettings(Parcelable settings) {
		// not implemented
	}

	@Override
	public void acceptSettings(Properties settings) {
		String errormessage = null;
		// Checks run in order and the first failure picks the message key: invalid, then inactive,
		// then wrong version.
		if (!AppSettings.checkValidSettings(settings)) {
			errormessage = "msg_settings_invalid";
		} else if (!AppSettings.checkActive(settings)) {
			errormessage = "msg_deactivated";
		} else if (!AppSettings.checkVersion(settings, this)) {
			errormessage = "msg_upgrade";
		}
		if (errormessage == null) {
			// Settings are stored before changeCurrentView(0), so the view change can read the new
			// values.
			AppSettings.storeSettings(this, settings);
			changeCurrentView(0);
		} else {
			// The message key is resolved through getSettingsString, so the text shown comes from
			// the stored settings and is null when that key is absent.
			ActivityCancelMessage.show(this, getSettingsString(errormessage, null));
		}
	}

	public boolean hasNetworkConnection() {
		boolean connected = false;
		try {
			ConnectivityManager connec = (ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo ninfo = connec.getActiveNetworkInfo();
			// With no active network, getActiveNetworkInfo returns null, the call throws, and the
			// result stays false.
			connected = ninfo.isConnected();
		} catch (Exception e) {
		}
		return connected;
	}

	@Override
	public void showToastMessage(String msg, int duration) {
		// Toasts appear only between onStart and onStop.
		if (this.isvisible == true) {
			Toast.makeText(this, msg, duration).show();
		}
	}

	public String getTitleText() {
		return(null);
	}

	public abstract void changeCurrentView(int viewid);

	/**
	 * Whether or not the display is wider than it is high.
	 * 
	 * @return True if in landscape mode.
	 */
	public boolean isLandscape() {
		Display display = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		// A square display is not landscape, so isPortrait reports true for it.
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
				// getTitleText returns null here unless a subclass overrides it.
				title = getTitleText();
			}
			TextView tv1 = (TextView)findViewById(textviewid);
			tv1.setText(title);
			ui_font = Typeface.createFromAsset(getAssets(), typefaceurl);
			tv1.setTypeface(ui_font);
		} catch (Exception e) {
			// If only the font load fails, the title text has already been set while null is
			// returned.
			ui_font = null;
		}
		return ui_font;
	}

	public void setItemTypeface( int textviewid, Typeface font ) {
		try {
			TextView tv1 = (TextView)findViewById(textviewid);
			tv1.setTypeface(font);
		} catch (Exception e) {
		}
	}

	public void setItemTypeface( int textviewid, String typefaceurl ) {
		try {
			// A font that fails to load leaves the view's typeface unchanged.
			Typeface font = Typeface.createFromAsset(getAssets(), typefaceurl);
			setItemTypeface(textviewid, font);
		} catch (Exception e) {
		}
	}
}
