/*
 * Base activity that keeps a data downloader service bound while it is in the foreground, listens
 * for the service's status broadcasts, checks delivered settings and tracks page views through the
 * application's measurement object. onResume creates or rebinds the downloader with the current
 * contextual feeds and registers the status receiver; onPause unregisters it and asks for an
 * unbind 3000 ms later; onDestroy unbinds it. Loader ids recorded in onCreateLoader are abandoned
 * from onStop. Feed downloads depend on feedurl, which names a setting, and on reloadinterval,
 * which is scheduled through downloadhandler. When settings or feed hashes are accepted,
 * subclasses are sent to page 0 through changeCurrentView.
 */
package com.ibm.events.android.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.ibm.events.android.core.feed.DataDownloaderService;
import com.ibm.events.android.core.misc.MainSettingsStatusCheckContract;
import com.ibm.events.android.core.util.AppVersionChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.Properties;

/**
 * abstract class to manage common functions across all of the application activities
 *
 */

@SuppressWarnings("deprecation")
public abstract class PersistActivity extends ActionBarActivity implements AppSettingsAcceptor,CursorLoaderInitiator,PersistThing,DataDownloaderService.DataDownloaderStatusReceiver.StatusListener,LoaderManager.LoaderCallbacks<Cursor> {

	public static final String FEED_NAME = "feed";
	
	/**
	 * True from onStart to onStop; showToastMessage drops toasts while it is false.
	 */
	private boolean isvisible = false;

    protected DataDownloaderService.DataDownloaderStatusReceiver ddsreceiver = new DataDownloaderService.DataDownloaderStatusReceiver();
    /**
     * When true, onDataDownloaderStateChange shows a cancel message for invalid settings instead
     * of ignoring them.
     */
    protected boolean verboseerrors = false;
    
    /**
     * data downloader bound to this activity
     */
    protected DataDownloaderService.DataDownloaderObject ddownloader = null;    
    
    /**
     * Latch that lets only the first error message through; this class sets it in two places and
     * never clears it.
     */
    protected boolean errorstate = false;
    /**
     * Passed to SettingsDownloaderTask when initiateDownloaderTask starts a download.
     */
    protected long mindownloaddelay = 0;
    
    
    /** Name of the setting that holds this screen's feed address; null downloads nothing. */
    protected String feedurl = null;
    /** Seconds between reloads of the feed; 0 reloads never. */
    protected long reloadinterval = 0;
    /**
     * The last task scheduled by initiateDelayedDownload; clearPendingTask(null) acts on it, and
     * it is not reset afterwards.
     */
    protected DownloaderTask downloadertask = null;
    /** Used to schedule delayed downloads */
    protected Handler downloadhandler = new Handler();

    /**
     * Ids recorded by onCreateLoader; clearPendingLoader(null) takes them from the front.
     */
    protected ArrayList<Integer> loaderIds = new ArrayList<Integer>();
    
    /**
     * onRestart skips one resume report when this is false and then sets it back to true, so it
     * excludes exactly one restart.
     */
    public boolean shouldTrackResume = true;
    
    /**
     * Null means no contextual feeds; getContextualFeeds turns null into an empty array.
     */
    protected String contextualfeeds[] = null;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	
        getSupportLoaderManager();

    }
    
    @Override
	protected void onRestart() {
		super.onRestart();
		if (shouldTrackResume) {
			trackPageResume();
		} else {
			shouldTrackResume = true;
		}
        getSupportLoaderManager();
	}
    
    /**
     * utility method to report a page view to the measurement object
     */
	protected final void trackPageView(String category, String pageName) {
		// Any failure, including an application that is not a PersistApplication, is swallowed so
		// tracking never interrupts the screen.
		try {
			((PersistApplication)getApplication()).getMeasurementObject().doTrackPageView(category,pageName);
		} catch(Exception e) {
			// if we can't track, then just continue
		}
	}
	
	/**
	 * utility method to report a page view to the measurement object
	 */
	protected final void trackPageView(String pageName) {
		try {
			((PersistApplication)getApplication()).getMeasurementObject().doTrackPageView(pageName);
		} catch(Exception e) {
			// if we can't track, then just continue
		}
	}
	
	protected void trackPageResume() {
		try {
			((PersistApplication)getApplication()).getMeasurementObject().doTrackResume("");
		} catch(Exception e) {
			// if we can't track, then just continue
		}
	}
    
    /**
     * load a fragment at a particular index in the defined ViewPager
     * @param index
     */
    public abstract void changeCurrentView(int index);

	@Override
	public void initiateCursorLoader(String tableName) {
	}
	
	/**
	 * With a null argument, ids are removed from the front until one resolves to an existing
	 * loader, which is then stopped and abandoned. For example, with ids [3, 5], no loader 3 and a
	 * live loader 5, both ids are removed and loader 5 is abandoned. An IllegalStateException from
	 * the loader is ignored.
	 */
	public void clearPendingLoader(Loader<?> loader) {
		try {
			if (loader != null) {
				loader.stopLoading();
				loader.abandon();
			} else if (loaderIds.size() > 0) {
				loader = getSupportLoaderManager().getLoader(loaderIds.remove(0));
				clearPendingLoader(loader);
			}
		} catch(IllegalStateException e) {
		}

	}

	@Override
	protected void onStart() {
		// use a 32 bit pixel format with dithering for the window
		WindowManager.LayoutParams params = getWindow().getAttributes();
		// The window is set to 32-bit RGBA with dithering before super.onStart draws it.
		params.format = PixelFormat.RGBA_8888;
		params.flags |= WindowManager.LayoutParams.FLAG_DITHER;
		getWindow().setAttributes(params);
		super.onStart();
		isvisible = true;
	}

	@Override
	protected void onStop() {    	
		super.onStop();
		isvisible = false;
		// Dismisses any shown cancel message and abandons at most one pending loader.
		ActivityCancelMessage.dismiss();
		clearPendingLoader(null);
	}

	@Override
	protected void onPause() {
		try {
	    	// The listener is cleared before unregistering. Failures, such as a receiver that was
	    	// never registered, are swallowed. The unbind is asked for 3000 ms later rather than
	    	// immediately.
	    	ddsreceiver.setStatusListener(null);
	    	unregisterReceiver(ddsreceiver);
	    	DataDownloaderService.DataDownloaderObject.unbindDelayed(ddownloader,this,3000L);
		} catch(Exception e) {
		}

		super.onPause();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		trackBadResume();
	}

	/**
	 * track a back button "resume" of the application
	 */
	public void trackBadResume() {
		((PersistApplication)this.getApplication()).getMeasurementObject().doTrackBackButton();
	}
	
	
	public String getTitleText() {
		return(null);
	}
	
	@Override
	public abstract void onButtonClick(int id);

    @Override
    protected void onDestroy() {
    	try {
    		// ddownloader is null if onResume never ran; the resulting exception is swallowed.
    		ddownloader.unbind(this);
    	} catch(Exception e) {
    	}
    	super.onDestroy();
    }
    
    @Override
    protected void onResume() {
    	// The first resume creates a bound downloader; later resumes rebind the same object with
    	// the current contextual feeds. initiateCursorLoader is empty here, so only overriding
    	// screens start loaders.
    	if (ddownloader == null) {
    		ddownloader = DataDownloaderService.DataDownloaderObject.createBound(this,getContextualFeeds());
    	} else {
    		ddownloader.bind(this,getContextualFeeds());
    	}
    	ddsreceiver.setStatusListener(this);    	
    	ddsreceiver.register(this,new Handler());
    	initiateCursorLoader(null);
    	super.onResume();
    }
    
    protected String[] getContextualFeeds() {
    	// The result is never null.
    	String cfeed[] = new String[0];
    	if (this.contextualfeeds == null) {
    		cfeed = new String[0];
    	} else {
    		cfeed = this.contextualfeeds;
    	}
    	return(cfeed);
    }
    
    /**
     * set the feed name we want to show data for
     * @param feedname
     */
    public void setContextualFeed(String feedname) {
    	try {
        	// Any exception is swallowed, including a null feedname or a downloader not yet
        	// created by onResume.
        	setContextualFeeds(new String[] { new String(feedname) });
    	} catch(Exception e) {
    	}
    }
    
    public void setContextualFeeds(String feednames[]) {
    	this.contextualfeeds = feednames;
    	// ddownloader must already exist (after onResume or setFeedMode); if it does not, the
    	// exception propagates from here.
    	ddownloader.updateContextualFeeds(contextualfeeds);
    }
    
    /**
     * show a popup with just a cancel button and a string
     * 
     */
    protected void debugPopup(String s) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // Shows no buttons; the dialog closes only by cancelling, for example with back.
        alertDialogBuilder.setMessage(s).setCancelable(true).setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
			}
		});
        alertDialogBuilder.show();
    }
    
    /**
     * show an alert dialog for a given message
     * @param s
     */
    protected void showAlertDialogWithMessage(String s) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(s).setCancelable(true).setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				dialog.dismiss();
			}
		}).setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
        alertDialogBuilder.show();
    }

	@Override
	public void registerButtonListener(View root, final int buttonid) {
		try {
			View v;
			if (root != null) {
				v = root.findViewById(buttonid);
			} else {
				v = findViewById(buttonid);
			}
			if (v != null) {
				v.setOnClickListener(new View.OnClickListener() {					
					public void onClick(View v) {
						onButtonClick(buttonid);
					}
				});
				
			}
		} catch(Exception e) {
		}
	}

	
	public void registerButtonListener(int buttonid) {
		registerButtonListener(null,buttonid);
	}
	
	public void onMessage(Properties p) {
		
	}
	
    public void checkFeedHashSettings(MainSettingsStatusCheckContract.ErrorMessageCursor emc) {
    	try { 
    		// A message longer than one character counts as an error. "msg_upgrade" shows the
    		// upgrade notice. Any other key is resolved to text through settings, then the cache
    		// and database are purged before the cancel message appears. Because of errorstate,
    		// only the first error is acted on.
    		if (emc.errormessage != null && emc.errormessage.length() > 1) {
    			if (errorstate == false) {
    				errorstate = true;
    				if (emc.errormessage.equals("msg_upgrade")) {
    					AppVersionChecker.showUpgradeNoticeForCurrentPackage(this);
    				} else {
    					String errormessage = PersistApplication.getSettingsString(this,emc.errormessage,null);
    					
    	    			((PersistApplication)getApplication()).purgeCacheAndDatabase(this);
    		    		ActivityCancelMessage.show(this,errormessage);
    				}
    			}
    		} else {
    			changeCurrentView(0);
    		}

    	} catch(Exception e) {
    	}
    }

	public void acceptSettings(Parcelable settings) {
		// Screens that read a single item override this.
	}

	public void acceptSettings(Properties settings) {
		String errormessage = null;
		// The checks run in order, and the first failure picks the message key. For example, valid
		// but inactive settings give "msg_deactivated"; its text is shown, and the settings are
		// not stored. Unlike the other error paths, this one is not gated by errorstate.
		if (!AppSettings.checkValidSettings(settings)) {
			errormessage = "msg_settings_invalid";
		} else if (!AppSettings.checkActive(settings)) {
			errormessage = "msg_deactivated";
		} else if (!AppSettings.checkVersion(settings, this)) {
			errormessage = "msg_upgrade";
		}
		if (errormessage == null) {
			AppSettings.storeSettings(this, settings);
			changeCurrentView(0);
		} else {
			ActivityCancelMessage.show(this, getSettingsString(errormessage, null));
		}
	}

	public void initiateDownloaderTask(String feedtype) {
		// feedtype is ignored; only a non-null feedurl starts a download.
		if (feedurl != null) {
			new SettingsDownloaderTask(this, mindownloaddelay).run();
		}
	}

	public void initiateDelayedDownload(DownloaderTask task) {
		// reloadinterval is in seconds; zero or less schedules nothing.
		if (reloadinterval > 0) {
			downloadertask = task;
			// reloadinterval is converted to milliseconds; for example, 30 posts the task 30000 ms
			// later.
			downloadhandler.postDelayed(task, reloadinterval * 1000);
		}
	}

	/**
	 * A null argument falls back to the last task passed to initiateDelayedDownload; the task is
	 * cancelled only while still PENDING.
	 */
	public void clearPendingTask(DownloaderTask task) {
		if (task != null) {
			// Removing the callback stops a delayed post that has not yet fired. The cast assumes
			// every DownloaderTask is an AsyncTask.
			downloadhandler.removeCallbacks(task);
			if (((AsyncTask)task).getStatus().equals(AsyncTask.Status.PENDING)) {
				((AsyncTask)task).cancel(false);
			}
		} else if (downloadertask != null) {
			clearPendingTask(downloadertask);
		}
	}

	public File getCacheFile(String tag) {
		// feedurl is used as the feed name for the hash lookup; the result is null when that feed
		// has no recorded hash.
		return feedurl == null ? null : PersistApplication.getCacheFileByFeedName(this, feedurl);
	}

	public int getCacheTime() {
		return 0;
	}

	public String getEncryptionKey() {
		return getSettingsString("key_scores", null);
	}

	public boolean isLandscape() {
		return PersistApplication.isLandscape(this);
	}

	public String getFeedUrl(String feedtype) {
		// feedurl names a setting, so the address itself is read from settings.
		return feedurl == null ? null : getSettingsString(feedurl, null);
	}

	public boolean hasNetworkConnection() {
		return PersistApplication.hasNetworkConnection(this);
	}

	public String getSettingsString(String paramname, String defaultval) {
		return PersistApplication.getSettingsString(this, paramname, defaultval);
	}

	@Override
	public AppSettings getAppSettings() {
		AppSettings as = null;
		try {
			as = ((PersistApplication)getApplication()).getAppSettings();
		} catch(Exception e) {
		}
		return(as);
	}
	
    @Override 
    public void showToastMessage(String s,int length) {
    	if (isvisible) {
    		Toast theToast = Toast.makeText(this,s,length);
    		theToast.show();
    	}
    }
    
    public void showLookupToastMessage(String s,int length) {
    	try {
    		// s is a setting name; an unknown name gives null text.
    		String snew = PersistApplication.getSettingsString(this,s,null);
    		showToastMessage(snew,length);
    	} catch(Exception e) {
    	}
    }
    
    public static void blastCache(Context context) {
    	try {
    	    File cacheDir = context.getCacheDir();
    	    // Only direct entries of the cache directory are deleted; File.delete fails on a
    	    // non-empty subdirectory. A null listing throws, and the exception is swallowed.
    	    File files[] = cacheDir.listFiles();
    	    for(File file : files) {
    	    	if (file.exists()) {
    	    		file.delete();
    	    	}
    	    }
    	} catch(Exception e) {
    	}

    }
    
    protected void switchVisibility(View v) {
    	// INVISIBLE keeps the view's layout space; both INVISIBLE and GONE are turned back to
    	// VISIBLE.
    	switch(v.getVisibility()) {
    	case View.VISIBLE:
    		v.setVisibility(View.INVISIBLE);
    		break;
    	case View.INVISIBLE:
    	case View.GONE:
    		v.setVisibility(View.VISIBLE);
    		break;
    	}
    }
    
    
    /**
     * This should be called at onDestroy()
     * In some cases like AndroidWebView working with many images, the heap fills up fast. Try to call this method at least onDestroy() 
     * @param view
     */
    public void unBindResources(View view) { 
    	// Recurses through ViewGroups and recycles each ImageView's bitmap, so those images cannot
    	// be drawn again. Each ImageView has its own try, so one failure does not stop its
    	// siblings.
    	if (view instanceof ImageView) {
    		try {
	            ImageView ms = (ImageView)view;
	            Drawable draw = ms.getDrawable();
	            if (draw instanceof BitmapDrawable) {
	                ((BitmapDrawable) draw).getBitmap().recycle();
	            }
	            ms.getDrawable().setCallback(null);
	            ms.setImageDrawable(null); 
	            ms.setBackgroundDrawable(null);
    		} catch(Exception e) {
    		}
    	} else if (view instanceof ViewGroup) {
            try {
		        for (int index=0; index < ((ViewGroup)view).getChildCount(); index++) {
		            unBindResources(((ViewGroup)view).getChildAt(index));
		        }
            } catch(Exception e) {
            }
    	}
    } 

	@Override
	public void onDataDownloaderStateChange(Properties s) {
		// Only invalid settings are acted on, and only when verboseerrors is on and no earlier
		// error has been shown.
		if (AppSettings.checkValidSettings(s) == false) {
			if (verboseerrors && errorstate == false) {
				errorstate = true;
				String errormessage = PersistApplication.getSettingsString(this,"msg_settings_invalid",null);
	    		ActivityCancelMessage.show(this,errormessage);
			}
		}
	}

	/**
	 * Set the feed mode
	 * 
	 * @param value
	 */
	public void setFeedMode(int value) {
		PersistApplication pc = (PersistApplication)getApplication();
		AppSettings as = pc.getAppSettings();
		// Nothing happens if the mode is unchanged. Otherwise the downloader is unbound with no
		// delay, the new mode is stored, feed hashes are cleared, and a fresh bound downloader
		// replaces the old one.
		if (as.getFeedMode(this) != value) {
			// unbind everything
			DataDownloaderService.DataDownloaderObject.unbindDelayed(ddownloader,this,0L);
			
			AppSettings.setFeedMode(this,value);
			as.clearFeedHashes(this);
			
			// rebind everything
			ddownloader = DataDownloaderService.DataDownloaderObject.createBound(this,getContextualFeeds());
		}
	}

	
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// Only records the id for clearPendingLoader; no loader is created here.
		loaderIds.add(id);
		return null;
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		// A cursor delivered already closed triggers onContentChanged so the loader loads again.
		if (data != null && data.isClosed()) {
			loader.onContentChanged();
		}
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		
	}

}
