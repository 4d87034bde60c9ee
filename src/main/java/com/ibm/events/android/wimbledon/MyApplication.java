/*
 * Sets up crash reporting, a measurement object, app settings, push registration and the image
 * memory cache at startup. It also offers static helpers for screens: TV and maps capability
 * checks, layout swaps on TV, the sponsorship dialog, developer-device detection, cache cleanup
 * and player image URLs built from settings templates.
 */
package com.ibm.events.android.wimbledon;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBarActivity;

import com.crashlytics.android.Crashlytics;
import com.ibm.events.android.core.AppSettings;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.MeasurementObject;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistThing;
import com.ibm.events.android.wimbledon.adapter.ScoresCursorAdapter;
import com.ibm.events.android.wimbledon.fragment.IBMDialogFragment;
import com.ibm.events.android.wimbledon.fragment.PlayersDetailFragmentNEW;
import com.ibm.events.android.wimbledon.fragment.SponsorLogoFragment;
import com.xtremelabs.imageutils.ImageLoader;

import java.util.List;

public class MyApplication extends PersistApplication {
	private AppSettings as=null;
	private MeasurementObject measure=null;
	
	@Override
	public AppSettings getAppSettings() {
		return as;
	}

	@Override
	public MeasurementObject getMeasurementObject() {
		return measure;
	}

	@Override
    public void onCreate()
    {
    	super.onCreate();
    	Crashlytics.start(this);
    	
    	// Only the process named after the package gets a measurement object; in any other process
    	// getMeasurementObject returns null.
    	if (isProcess(this.getPackageName()))
    		measure=new MyMeasurementObject(this); 
    	
    	as=new MySettings();
    	// Push uses production mode when mode_push is unset or equals PROD.
    	boolean production_push="PROD".equals(as.getSettingsString(this, "mode_push", "PROD")); 
    	MyPushDelegateHelper.init(this, production_push);
    	
    	// The memory class is in megabytes, so this approximates bytes, and a fifth of it goes to
    	// the image cache. A memory class of 64 gives 64,000,000 and a cache of 12,800,000.
    	int mem=((ActivityManager) this.getSystemService(ACTIVITY_SERVICE)).getMemoryClass()*1000000;
    	ImageLoader.setMaximumMemCacheSize(this, mem/5);
    }
    
    private boolean isProcess(final String processName) {
		ActivityManager actMgr=(ActivityManager)getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> appList =actMgr.getRunningAppProcesses();
		// Finds the entry for this process's pid and compares its name.
		for (ActivityManager.RunningAppProcessInfo info: appList) {
			if (info.pid==android.os.Process.myPid()) {
				if (processName.equals(info.processName)) {
					return true;
				}
			}
		}
		return false;
		
    }

	@Override
	public Uri getContentUri() {
		return MyContentProvider.CONTENT_URI;
	}
	
	public static boolean allowMaps(PackageManager pm) {
		// Maps are refused on TV devices and on devices with neither GPS nor network location;
		// otherwise they are allowed only when the GoogleMap class can be loaded.
		if (pm.hasSystemFeature("com.google.android.tv"))
			return false;
		if (pm.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)==false &&
			pm.hasSystemFeature(PackageManager.FEATURE_LOCATION_NETWORK)==false)
			return false;
		
		try
		{
			Class.forName("com.google.android.gms.maps.GoogleMap");
			return true;
		} catch (Exception e)
		{
			// no google maps library -> do nothing
			return false;
		}
	}
	
	public void cleanCache(final Context c) {
		cleanCache(c, true);
	}
	
    public void cleanCache(final Context c, final boolean preservexml) {
    	try {
    		// The cache limit comes from int_max_cache, 2,000,000 by default; a bad number or any
    		// other failure silently skips the cleanup.
    		AppSettings.CacheManager cm=new AppSettings.CacheManager(getApplicationContext(), Integer.parseInt(PersistApplication.getSettingsString(c, "int_max_cache", "2000000")));
    		cm.preservexml=preservexml;
        	cm.execute((Void)null);
    	} catch (Exception e) {}
    }
	
	public static int overrideResourceSelection(final int defaultresource, final Context c) {
		// On TV devices only the loading and news layouts have replacements; all others pass
		// through unchanged.
		if (c.getPackageManager().hasSystemFeature("com.google.android.tv")) {
			if (defaultresource == R.layout.loading_act) {
					return R.layout.loading_act_gtv;
			} else if (defaultresource == R.layout.news_act) {
					return R.layout.news_act_gtv;
			}
		}
		return defaultresource;
	}

	/** Lays out the screen and its action bar: the title (or the custom title view) and the up arrow. */
	public void customizeTopBar(final ActionBarActivity a, final String title, final int layout, final int customviewid, final boolean homeAsUp) {
		inflateActivityLayout(a, overrideResourceSelection(layout, a), 0);
		customizeActionBar(a, title, 0, null, customviewid, 0, homeAsUp);
	}

	public static void showSponsorshipDialog(final FragmentActivity a) {
        int menutype = SponsorLogoFragment.getActivityMenuType(a);
        // No dialog is shown for the two logo menu types, or when a fragment tagged dialog already
        // exists, so repeated calls do not stack dialogs. The transaction goes on the back stack.
        if (menutype != R.menu.logo_esurance && menutype != R.menu.logo_mercedes) {
        	if	(a.getSupportFragmentManager().findFragmentByTag("dialog")==null) {
	        	FragmentTransaction trans=a.getSupportFragmentManager().beginTransaction();
				trans.addToBackStack(null);
	
	        	DialogFragment newFragment = IBMDialogFragment.newInstance();
	        	newFragment.setShowsDialog(true);
	        	newFragment.show(trans, "dialog");
	        	MyNamingUtility.trackPageView(a, newFragment, "Open");
        	}
        }
	}
	
	public static void showAlertsDialog(FragmentActivity a) {
	}
	
	@SuppressLint("NewApi")
	public static boolean isDevDevice(final Context c) {
		String[] devids=c.getResources().getStringArray(R.array.devserials);		
		if (Build.MODEL.equalsIgnoreCase("Fishtank_appdev") )
			return true;
		if (Build.MANUFACTURER.equalsIgnoreCase("Genymotion"))
			return true;
		// Build.SERIAL exists only from API 9, so matching against the devserials array is skipped
		// on older systems.
		if (Build.VERSION.SDK_INT>=9)
			for (String id : devids)
				if (id.equalsIgnoreCase(Build.SERIAL))
					return true;
		return false;
	}

	public static void showNoInternetWarning(PersistThing thing, String messagename)
	{
	}

	@Override
	public void purgeCacheAndDatabase(PersistActivity act) {
		// Resets the settings to their defaults and deletes the main feed hash, so a later status
		// check sees no hash row.
		purgeCache(true);
		AppSettings.storeSettings(this.getApplicationContext(), defaultproperties);
		clearFeedHashes(act, "feed_main");
	}
	
	@SuppressWarnings("unchecked")
	public static String getPlayerThumbUrl(Context c, Object origin, GenericStringsItem item, int idfield){
	    return getPlayerThumbUrl(c, origin, item.getField(idfield));
	}
	
	public static String getPlayerThumbUrl(Context c, Object origin, String playerid) {
		// The settings template, formatted with the player id, depends on the caller: score lists
		// get the thumbnail template, the player detail screen gets the action-image template, and
		// any other origin gets null. An unset template formats to an empty string.
		if (origin instanceof ScoresCursorAdapter) {
			String thumburl_base=PersistApplication.getSettingsString(c, "baseurl_playerthumb", "");
			String url=String.format(thumburl_base,playerid);
			return url;
		} else if (origin instanceof PlayersDetailFragmentNEW) {
			String thumburl_base=PersistApplication.getSettingsString(c, "baseurl_playeraction", "");
			String url=String.format(thumburl_base,playerid);
			return url;
		}
		return null;
	}
	
}
