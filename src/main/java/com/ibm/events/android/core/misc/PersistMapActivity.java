/*
 * Base map screen that connects an activity to the app's settings, feed download and analytics
 * helpers. onResume binds the DataDownloaderService helper to feedurl and, when a feed URL is set,
 * runs a SettingsCacheReaderTask. acceptSettings then checks the result and either stores it and
 * calls the subclass's changeCurrentView(0) or shows a cancel message. Delayed reloads are posted
 * on downloadhandler, and the latest one is kept in downloadertask so that onStop can cancel it.
 * isvisible is set in onStart and cleared in onStop, and it controls whether toasts are shown.
 * Subclasses supply onButtonClick and changeCurrentView.
 */
package com.ibm.events.android.core.misc;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.maps.MapActivity;
import com.ibm.events.android.core.ActivityCancelMessage;
import com.ibm.events.android.core.AppSettings;
import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.DataDownloaderService;
import com.ibm.events.android.core.DownloaderTask;
import com.ibm.events.android.core.FeedHashStorageHelper;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistThing;
import com.ibm.events.android.core.SettingsCacheReaderTask;

import java.io.File;
import java.util.Properties;

public abstract class PersistMapActivity extends MapActivity implements AppSettingsAcceptor, PersistThing {

	/**
	 * Minimum delay handed to each SettingsCacheReaderTask; it stays 0 unless a subclass changes
	 * it.
	 */
	protected long mindownloaddelay = 0;
	
	protected String feedurl = null;
	protected Handler downloadhandler = new Handler();
	/**
	 * Reload period in seconds. initiateDelayedDownload multiplies it by 1000 and does nothing
	 * when it is zero or negative; for example, 30 posts the task 30000 ms later.
	 */
	protected long reloadinterval = 0;
	/**
	 * True between onStart and onStop; showToastMessage shows toasts only while it is set.
	 */
	private boolean isvisible = false;

	 /**
	  * Latest task posted by initiateDelayedDownload; clearPendingTask(null) falls back to it.
	  */
	 protected DownloaderTask downloadertask = null;
	 protected DataDownloaderService.DataDownloaderObject ddownloader = null;

	 protected FeedHashStorageHelper db = new FeedHashStorageHelper(this);
	 
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A null bundle means a fresh start rather than a recreation, so the page view is counted
		// once and not counted again when the activity is restored.
		if (savedInstanceState == null) trackPageView();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// onRestart runs only when the activity comes back from the stopped state, so it records a
		// resume rather than a new page view.
		trackPageResume();
	}
		
	protected void trackPageView() {
		((PersistApplication)this.getApplication()).getMeasurementObject().doTrackPageView(this, "");
	}
	
	protected void trackPageResume() {
		((PersistApplication)this.getApplication()).getMeasurementObject().doTrackResume(this);
	}
		
	@Override
	public String getEncryptionKey() {
		// The key comes from the "key_scores" setting and falls back to null when settings cannot
		// be read.
		return getSettingsString("key_scores", null);
	}
	
	@Override
	public String getFeedUrl(String feedurl) {
		// The argument is ignored; the method always returns this activity's own feedurl.
		return this.feedurl;
	}
	
	@Override
	public void initiateDelayedDownload(DownloaderTask t) {
		if (reloadinterval > 0) {
			this.downloadertask = t;
			// Only the most recently posted task is kept in downloadertask.
			downloadhandler.postDelayed(t, reloadinterval*1000);
		}
	}
	
	@Override
	public void initiateDownloaderTask(String tag) {
		//this method should initiate the download
		
		if (feedurl != null) {
			DownloaderTask d = new SettingsCacheReaderTask(this, mindownloaddelay);
			// The task is run directly on the calling thread instead of being posted to
			// downloadhandler.
			d.run();
		}
	}
	
	/**
	 * Given a task, removes its posted callback and cancels it without interrupting if the
	 * AsyncTask is still PENDING; a running or finished task is left alone. Given null, does the
	 * same for downloadertask, if there is one.
	 */
	public void clearPendingTask(DownloaderTask t) {
		if (t != null) {

			downloadhandler.removeCallbacks(t);
			AsyncTask.Status stat = ((AsyncTask<Void, Integer, Integer>)t).getStatus();
			
			if (stat.equals(AsyncTask.Status.PENDING)) {
				((AsyncTask<Void, Integer, Integer>)t).cancel(false);
			}
		} else {
			if (downloadertask != null) clearPendingTask(downloadertask);
		}
	}
	
	@Override
	protected void onStart() {
		// Asks for a 32-bit RGBA window with dithering before the activity becomes visible.
		WindowManager.LayoutParams attrs = this.getWindow().getAttributes();
		attrs.format = PixelFormat.RGBA_8888;
		attrs.flags |= WindowManager.LayoutParams.FLAG_DITHER;
		this.getWindow().setAttributes(attrs);

		
		super.onStart();
		
		isvisible = true;
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		isvisible = false;
		// Cancels any delayed reload so that nothing is fetched while the screen is hidden.
		clearPendingTask(null);
	}
	
	@Override
	protected void onPause() {
		// Asks the helper to unbind after a 3000 ms delay; onResume binds again.
		DataDownloaderService.DataDownloaderObject.unbindDelayed(ddownloader, this, 3000);
		super.onPause();
	}

	public String getTitleText() {
		return null;
	}

	
	@Override
	protected void onDestroy() {
		try {
			// ddownloader is null if onResume never ran; that exception is swallowed along with
			// any failure to unbind.
			ddownloader.unbind(this);
		} catch (Exception e) {};
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		
		// bind to the downloader
		if (ddownloader == null) {
			// The helper is created on the first resume and rebound on later ones, each time with
			// the current feedurl.
			ddownloader = DataDownloaderService.DataDownloaderObject.createBound(this, feedurl);
		} else {
			ddownloader.bind(this, feedurl);
		}

		// Every resume reads settings again through initiateDownloaderTask, but only when feedurl
		// is set.
		initiateDownloaderTask(null);
		
        super.onResume();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	protected void debugPopup(String message) {
	// Shows a cancelable dialog with no buttons; cancelling it does nothing more.
	new AlertDialog.Builder(this)
	    .setMessage(message)
	    .setCancelable(true)
	    .setOnCancelListener(new DialogInterface.OnCancelListener() {
	        @Override
	        public void onCancel(DialogInterface dialog) {
	        }
	    })
	    .show();
	}

	@Override
	public abstract void onButtonClick(int buttontag);
	
	public void registerButtonListener(int buttontag) {
		registerButtonListener(null, buttontag);
	}

	public void registerButtonListener(View root, int buttontag) {
		// buttontag is both the view id and the value passed to onButtonClick. A missing view is
		// ignored; a null root looks the view up in the activity.
		try {
			View myButton = root != null ? root.findViewById(buttontag) : findViewById(buttontag);
			if (myButton != null) {
				myButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						PersistMapActivity.this.onButtonClick(buttontag);
					}
				});
			}
		} catch (Exception e) {}
	}
	
	@Override
	public void acceptSettings(Parcelable p) {
	}
	
	@Override	
	public void acceptSettings(Properties newsettings) {
		
		//check for valid first, active second...always
		
		String errormessage = null;
		
		// Only the first failed check sets the message key. For example, settings that are both
		// invalid and inactive report "msg_settings_invalid".
		if (!AppSettings.checkValidSettings(newsettings)) {
			errormessage = "msg_settings_invalid";
		} else if (!AppSettings.checkActive(newsettings)) {
			errormessage = "msg_deactivated";
		} else if (!AppSettings.checkVersion(newsettings, this)) {
			errormessage = "msg_upgrade";
		}
		
		if (errormessage == null) {
			AppSettings.storeSettings(this, newsettings);
			// Step 0 is passed to the subclass only after the new settings have been stored.
			this.changeCurrentView(0);
		} else {
			// The error key is looked up as a setting to get the text that is shown.
			ActivityCancelMessage.show(this, this.getSettingsString(errormessage, null));
		}
	}
	
	public abstract void changeCurrentView(int step);
	
	@Override
	public File getCacheFile(String feedurl) {
		// The argument is ignored; the cache file is chosen from this activity's feedurl using the
		// hash storage helper db.
		return PersistApplication.getCacheFileByFeedName(this, db, this.feedurl);
	}
	
	@Override
	public int getCacheTime() {
		return 0;
	}
	
	@Override
	public String getSettingsString(String key, String def) {
		// Any failure, including settings that are unavailable, returns def.
		String val = def;
		try {
			val = this.getAppSettings().getSettingsString(this, key, def);
		} catch (Exception e) {}
		return val;
	}
	
	@Override
	public AppSettings getAppSettings() {
		AppSettings slots = null;
		try {
			// Stays null if the application is not a PersistApplication or the lookup fails.
			slots = ((PersistApplication)this.getApplication()).getAppSettings();
		} catch (Exception e) {}
		return slots;
	}
	
	/**
	 * Reports whether the active network, of any type, is connected. It returns false when there
	 * is none, because the resulting null NetworkInfo throws and the exception is caught.
	 */
	public boolean hasNetworkConnection() {
		boolean wifiOnline = false;
		try {
		    ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		    NetworkInfo ninfo = cm.getActiveNetworkInfo();
		    wifiOnline = ninfo.isConnected();
		    
		} catch (Exception e) {}
		return wifiOnline;
	}
	
	@Override
	public void showToastMessage(String messageid, int len) {
		if (isvisible) Toast.makeText(this, messageid, len).show();
	}
	
	/**
	 * Deletes the files directly inside the app cache directory and ignores any errors;
	 * File.delete does not remove a subdirectory that is not empty.
	 */
	public static void blastCache(Context context) {
		try {
			File dir = context.getCacheDir();
        	if (dir != null) {
        		File[] l = dir.listFiles();
        		for (File fi : l) {
        			if (fi.exists()) {
        				fi.delete();
        			}
        		}
        	}
		} catch (Exception e) {}
	}
	
	/**
	 * GONE and INVISIBLE both become VISIBLE. VISIBLE becomes INVISIBLE rather than GONE, so the
	 * view keeps its layout space.
	 */
	protected void switchVisibility(View view) {
		switch (view.getVisibility()) {
			case View.GONE:
			case View.INVISIBLE:
				view.setVisibility(View.VISIBLE);
				break;
			case View.VISIBLE:
				view.setVisibility(View.INVISIBLE);
				break;
		}
	}
	
	
	public boolean isLandscape() {
		// Compares the default display's width with its height; a square display counts as
		// portrait.
		Display display = ((WindowManager)this.getSystemService("window")).getDefaultDisplay(); 
		int width = display.getWidth();
		int height = display.getHeight();
		
		if (width > height) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean isPortrait() {
		return !isLandscape();
	}


	
	/**
	 * Sets the TextView's text, using getTitleText() when title is null, and then its typeface
	 * from the asset named typename. It returns null on any failure, and by then the text may
	 * already have been set.
	 */
	public Typeface setTitleAndFont(String title, String typename, int resourceid) {
		// set the title and also set the font
		
		Typeface f = null;
		try {
			
			if (title == null) title = getTitleText();

			TextView tv = (TextView)findViewById(resourceid);
			tv.setText(title);
		
			f = Typeface.createFromAsset(getAssets(), typename);
		  	tv.setTypeface(f);
		
		} catch (Exception e) {
			f = null;
		}
		return f;
	}
	
	
	public void setItemTypeface(int resourceid, Typeface t) {
		try {
			TextView tv = (TextView)findViewById(resourceid);
			tv.setTypeface(t);
		} catch (Exception e) {}
	}
	
	public void setItemTypeface(int resourceid, String typename) {
		try {
			Typeface f = Typeface.createFromAsset(getAssets(), typename);
			setItemTypeface(resourceid, f);
		} catch (Exception e) {}
	}
	
	/**
	 * Walks the view tree recursively. For each ImageView it recycles the bitmap if the drawable
	 * is a BitmapDrawable, detaches the drawable's callback, and clears the image and background.
	 * Recycled bitmaps cannot be drawn again, so call this only on views that will not be shown
	 * again.
	 */
	public void unBindResources(View mainlayout) {
		
		if (mainlayout instanceof ImageView) {
			try {
				ImageView v = (ImageView)mainlayout;
				Drawable d = v.getDrawable();
				if (d instanceof BitmapDrawable) ((BitmapDrawable)d).getBitmap().recycle();
				d = v.getDrawable();
				d.setCallback(null);
				v.setImageDrawable(null);
				v.setBackgroundDrawable(null);
			} catch (Exception e) {}
		} else if(mainlayout instanceof ViewGroup) {
			for(int i=0;i<((ViewGroup)mainlayout).getChildCount();i++)
				unBindResources(((ViewGroup)mainlayout).getChildAt(i));   
	   }
	}
	
	protected boolean isRouteDisplayed() {
		// Returning false tells MapActivity that no route is shown.
		return false;
	}
}
