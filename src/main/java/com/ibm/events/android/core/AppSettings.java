package com.ibm.events.android.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;

import com.ibm.events.android.core.feed.BaseDefaultHandler;
import com.ibm.events.android.core.feed.BaseFeedStorageHelper;
import com.ibm.events.android.core.feed.JsonFeedHandler;

import java.io.File;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * Settings live in SharedPreferences: "settings" for server values, "defaultproperties" as
 * fallback, plus separate files for feed mode and stub mode.
 */
public abstract class AppSettings {
	// SHARED PREFERENCES KEYS
	public static final String MODE_FEED = "mode_feed";
	public static final int FEED_MODE_PROD = 0;
	public static final int FEED_MODE_TEST = 1;
	public static final String FEED_HASHES_PROD ="feed_hashes_prod";
	public static final String FEED_HASHES_TEST ="feed_hashes_test";
	public static final String FEED_HASHES ="feed_hashes";
	public static final String BASEURL_PLAYERBIOS="baseurl_playerbios"; // player descriptions hyperlink
    public static final String MSG_SETTINGS_INVALID ="msg_settings_invalid";
	public static final String TIME_POLL_RADIO = "time_poll_radio";
	public static final String MSG_NO_NET ="msg_no_net";
	public static final String MSG_UPGRADE ="msg_upgrade";
	public static final String MSG_DEACTIVATED ="msg_deactivated";
	public static final String STUBS_IGNORE = "stubs_ignore";
	public static final String STUBS_OBEY = "stubs_obey";
	public static final String MODE_STUBS ="mode_stubs";
	public static final String BOOL_APPEND_FEED_HASHES_QUERY ="bool_append_feed_hashes_query";
	public static final String BASEURL_SITE ="baseurl_site";
	public static final String TIME_RELOAD_MAIN = "time_reload_main";
	public static final String TIME_RELOAD_HASHES = "time_reload_hashes";
	public static final int STUB_MODE_IGNORE = 2;
	public static final int STUB_MODE_OBEY = 3; 
	public static final String ID_GEOBLOCK_REGEX_ALLOW = "id_geoblock_regex_allow"; // regex formatted list of countries which should be allowed access
	public static final String ID_GEOBLOCK_REGEX_DENY = "id_geoblock_regex_deny"; // regex formatted list of countries which should be blocked access
	public static final String ID_GEOBLOCK_RULE_DEFAULT = "id_geoblock_rule_default"; // accept (by default) or deny (by default) access if country not found in either lists
	public static final String INT_MAX_FAVORITES = "int_max_favorites"; // max # sets of scores allowed in "my scores"
	public static final String KEY_SCORES = "key_scores"; // key for scores hash
	public static final String FEED_RADIO = "feed_radio";
	public static final String FEED_MAIN = "feed_main";
	public static final String LAST_UPDATE_KEY="id_last_updated_timestamp";
	public static final String ID_PERIODIC_FEEDS = "id_periodic_feeds";//used to save all feeds that needs to be downloade periodically.
	
	public abstract int getEventType();
	
	public static final int EVENTTYPE_TENNIS=1;
	public static final int EVENTTYPE_GOLF=2;

	public static final String ACTION_BROADCAST_SETTINGS_CHANGED ="ACTION_BROADCAST_SETTINGS_CHANGED";

	public abstract Object createInstanceOf(Class<?> classobj, String... args);
	
	/**
	 * Only an exact FEED_HASHES_TEST value selects test; anything else, including any exception,
	 * gives prod.
	 */
	public int getFeedMode(Context c) {
		
		int feedmode=FEED_MODE_PROD;
		try{
			// MODE_FEED is not FEED_HASHES, so this lookup does not call back into getFeedMode.
			String defaultfeedmode = getSettingsString(c,MODE_FEED,""); 
			SharedPreferences prefs = c.getSharedPreferences(MODE_FEED,
					Context.MODE_MULTI_PROCESS );
			// A locally stored mode wins over the server setting read above.
			if(prefs.getString(MODE_FEED, defaultfeedmode).equals(FEED_HASHES_TEST))
				feedmode=FEED_MODE_TEST;
		}catch(Exception e){
		}

		return feedmode;
	}
	

	/**
	 * Any value other than FEED_MODE_TEST stores prod.
	 */
	public static void setFeedMode(Context c,int newfeedmode) {

		SharedPreferences prefs = c.getSharedPreferences(MODE_FEED,
				Context.MODE_MULTI_PROCESS );
		SharedPreferences.Editor prefseditor = prefs.edit();
		if(newfeedmode==FEED_MODE_TEST)
			prefseditor.putString(MODE_FEED, FEED_HASHES_TEST);
		else
			prefseditor.putString(MODE_FEED, FEED_HASHES_PROD);
		
		// commit() writes synchronously, so the next getFeedMode sees the new mode.
		prefseditor.commit();
	}
	
	
	public static void setStubsMode(Context c,int newfeedmode) {

		SharedPreferences prefs = c.getSharedPreferences(MODE_STUBS,
				Context.MODE_MULTI_PROCESS );
		SharedPreferences.Editor prefseditor = prefs.edit();
		// Any value other than STUB_MODE_IGNORE stores obey.
		if(newfeedmode==STUB_MODE_IGNORE)
			prefseditor.putString(MODE_STUBS, STUBS_IGNORE);
		else
			prefseditor.putString(MODE_STUBS, STUBS_OBEY);
		
		prefseditor.commit();
	}

	/**
	 * Defaults to obey; only an exact STUBS_IGNORE value gives ignore.
	 */
	public int getStubsMode(Context c) {
		int stubsmode=STUB_MODE_OBEY;
		try{
			String defaultfeedmode = getSettingsString(c,MODE_STUBS,""); // take second chance at obtaining this setting
			
			SharedPreferences prefs = c.getSharedPreferences(MODE_STUBS,
				Context.MODE_MULTI_PROCESS );
			if(prefs.getString(MODE_STUBS, defaultfeedmode).equals(STUBS_IGNORE))
				stubsmode=STUB_MODE_IGNORE;
		
		}catch(Exception e){
		}
		return stubsmode; 
	}
	
	public static void storeSettings(Context c, Properties settings) {
		SharedPreferences prefs = c.getSharedPreferences("settings",
				Context.MODE_MULTI_PROCESS  );
		SharedPreferences.Editor prefseditor = prefs.edit();
		// Clearing first drops keys absent from the new settings; the whole file is replaced by
		// one commit.
		prefseditor.clear();
		Enumeration<Object> el = settings.keys();
		while(el.hasMoreElements()) {
			try{
				String key = el.nextElement().toString();
				String value = settings.getProperty(key);
				prefseditor.putString(key, value);
			}catch(Exception e){ /* couldnt add this setting - lose it */ }
		}
		prefseditor.commit();
	}

	/**
	 * 
	 * @param c
	 * @param defaultsettings settings whose keys are stored
	 * @param overridesettings values that take precedence over defaultsettings
	 */
	public static void storeSettings(Context c, Properties defaultsettings, Properties overridesettings) {
		SharedPreferences prefs = c.getSharedPreferences("settings",
				Context.MODE_MULTI_PROCESS );
		SharedPreferences.Editor prefseditor = prefs.edit();
		prefseditor.clear();
		// Only keys present in defaultsettings are written. Example: defaults {a=1,b=2} with
		// overrides {b=9,c=3} stores {a=1,b=9}.
		Enumeration<Object> el = defaultsettings.keys();
		while(el.hasMoreElements()) {
			try{
				String key = el.nextElement().toString();
				String value = overridesettings.getProperty(key,defaultsettings.getProperty(key));
				prefseditor.putString(key, value);
			}catch(Exception e){ /* couldnt add this setting - lose it */ }
		}
		prefseditor.commit();
	}

	public static void storeDefaultSettings(Context c, Properties defaultsettings) {
		// Kept in its own file, so storeSettings clearing "settings" leaves these values in place
		// for lookup.
		SharedPreferences prefs = c.getSharedPreferences("defaultproperties",
				Context.MODE_MULTI_PROCESS );
		SharedPreferences.Editor prefseditor = prefs.edit();
		prefseditor.clear();
		Enumeration<Object> el = defaultsettings.keys();
		while(el.hasMoreElements()) {
			try{
				String key = el.nextElement().toString();
				String value = defaultsettings.getProperty(key);
				prefseditor.putString(key, value);
			}catch(Exception e){ /* couldnt add this setting - lose it */ }
		}
		prefseditor.commit();
	}
	
	
	/**
	 * Use this one to pull settings, but for "feed_hashes" params, first determines 
	 * if we're looking at prod or test and grab accordingly
	 *  
	 * @param c
	 * @param option
	 * @return the stored value, or defaultval if the property isn't found
	 */
	public String getSettingsString(Context c, String option, String defaultval) {
		// FEED_HASHES is redirected to the prod or test key; those keys take the else branch, so
		// the recursion stops after one level.
		if(option.equals(FEED_HASHES)){
			if(getFeedMode(c)==FEED_MODE_TEST)
			 defaultval =getSettingsString(c, FEED_HASHES_TEST, defaultval);
			else
			 defaultval =getSettingsString(c, FEED_HASHES_PROD, defaultval);
		}
		
		else{
			SharedPreferences prefs = c.getSharedPreferences("settings",
				Context.MODE_MULTI_PROCESS );
			// Lookup order is "settings", then "defaultproperties", then defaultval.
			String ret = prefs.getString(option, c.getSharedPreferences("defaultproperties",
				Context.MODE_MULTI_PROCESS ).getString(option, null) ); // two lines of defense
			if(ret!=null)
				defaultval=ret;
		}
		return defaultval;
	}

	public void clearFeedHashes(Context c) {}

	public static boolean checkVersion(Properties settings, Context context) {
		try{
			// A missing version counts as 0.0; a non-numeric one throws and yields false.
			double version = Double.parseDouble(settings.getProperty("version", "0.0"));
			// True when the required version is not newer than the installed one, e.g. 2.0 against
			// installed "2.1".
			return (  ( version<=getVersionName(context,com.ibm.events.android.core.PersistActivity.class) ) );
		}catch(Exception e){}
		return false;
	}
	
	public static boolean checkActive(Properties settings){
		// Any value but "0" counts as active; a missing key counts as inactive.
		return !(settings.getProperty("active", "0").equals("0"));
	}
	
	/**
	 * 
	 * @param settings will be null if we didn't obtain settings from homeurl
	 * @return
	 */
	public static boolean checkValidSettings(Properties settings) {
		// Null, empty, or error=1 all mean invalid.
		return (settings!=null && settings.size()>0 && !settings.getProperty("error", "0").equals("1"));
	}
	
	/**
	 * versionName must parse as a double; a non-numeric name throws NumberFormatException to the
	 * caller, and an unknown package gives 0.
	 */
	static public double getVersionName(Context context,Class classid){
		PackageInfo pinfo =null;
	    double from;
		try {
			ComponentName comp = new ComponentName(context, classid);
			 pinfo = context.getPackageManager().getPackageInfo(comp.getPackageName(), 0);
		  String raw = pinfo.versionName;
		  from= Double.parseDouble(raw);

		} catch (PackageManager.NameNotFoundException e) {
			from=0;
		}
		return from;
	}
	

	/**
	 * @param context 
	 * @param targetclass which activity should handle the url
	 * @param url is url to be loaded in the new class
	 * @return null if error
	 */
	public static Intent buildUrlIntent(Context context, Class targetclass, String url) {
		return buildUrlIntent(context, targetclass, url, null);
	}

	public static Intent buildUrlIntent(Context context, Class targetclass, String url, String title) {
		Intent in;
		try {
			in = new Intent(context, targetclass);
			// Extras are keyed by the target class's full name plus ".url" or ".title"; the
			// receiver must read them with the same prefix.
			in.putExtra(targetclass.getName() + ".url", url);
			if (title!=null)
			 in.putExtra(targetclass.getName() + ".title", title);
		}catch(Exception e) { in=null; }
		return in;
	}
	
	public static Intent buildUrlIntent(Context context, Class targetclass, String url, String title, boolean exclusive){
		return buildUrlIntent(context,targetclass,url,title,exclusive,true);
	}

	public static Intent buildUrlIntent(Context context, Class targetclass, String url, String title, boolean exclusive, boolean enableback){
		Intent in;
		try {
			in = new Intent(context, targetclass);
			in.putExtra(targetclass.getName() + ".url", url);
			if (title!=null)
			 in.putExtra(targetclass.getName() + ".title", title);
			// Booleans travel as "true"/"false" strings, so the receiver must read string extras.
			in.putExtra(targetclass.getName() + ".exclusive", Boolean.toString(exclusive));			
			in.putExtra(targetclass.getName() + ".back", Boolean.toString(enableback));			
		}catch(Exception e) { in=null; }
		return in;
	}
	
	/**
	 * classname must be fully qualified; an unknown class returns null.
	 */
	public static Intent buildActivityIntent(Context context, String classname, String title) {
		Intent in;
		try {
			Class targetclass = null;
				targetclass = Class.forName(classname);
			in = new Intent(context, targetclass);
			if (title!=null)
			 in.putExtra(targetclass.getName() + ".title", title);
		}catch(Exception e) { in=null; }
		return in;
	}
	
	public boolean storeGenericStringsFeed(Context c, String feedname, String urlstring) throws BaseFeedStorageHelper.DetailedErrorMessageExceptionBase {
		return true;
	}
	
	abstract public Uri getContentProviderUri();

	static public String getContentProviderAuthority(Context context){
		// This is "<package>.DataContentProvider" and has to match the provider's authority
		// declared in the manifest.
		return context.getPackageName()+".DataContentProvider";
	}

	/**
	 * Shrinks the cache directory in the background by deleting the oldest files
	 */
	static public class CacheManager extends AsyncTask<Void, Void, Void> {									
		private long maxcachesize;
		private Context context;
		public static final String XMLDIR="xml";
		/**
		 * When set, any directory named "xml" at any depth is skipped, so its files are neither
		 * counted nor deleted.
		 */
		public boolean preservexml=false;
		boolean ignoredb = true;

		public CacheManager(Context c, long maxcachesize) {
			this.context=c;
			this.maxcachesize=maxcachesize;
		}

		/**
		 * @param c
		 * @param maxcachesize
		 * @param ignoredb whether ".db" files are kept out of deletion
		 */
		public CacheManager(Context c, long maxcachesize, boolean ignoredb) {
			this.context=c;
			this.maxcachesize=maxcachesize;
			this.ignoredb=ignoredb;
		}
		
		/**
		 * enumerates all files in the directory, going into subdirectories
		 * @param dir
		 * @return an array of files retrieved from nested directories
		 */
		protected Vector<File> getFilesInDirectory(File dir) {
			Vector<File> ret = new Vector<File>();
			if (preservexml) {
				if (dir.getName().equals(XMLDIR))
					return ret;
			}
			// A null listing throws here; manageCache(long, Context) then reports -1.
			File[] foundfiles = dir.listFiles();
			for (int i=0;i<foundfiles.length;i++) {
				if (foundfiles[i].exists() && foundfiles[i].isDirectory()){
					Vector<File> dirfiles = getFilesInDirectory(foundfiles[i]);
					ret.addAll(dirfiles);
				} else if (foundfiles[i].exists())
					ret.add(foundfiles[i]);
			}
			return ret;
		}
		
		/**
		 * 
		 * @param maxsize
		 * @param c
		 * @return size, in bytes, of targeted cache directory after shrinking, or -1 if error occurred
		 */
		protected long manageCache(long maxsize, Context c) {
			long manageCache;
			try {
				// The list is built once; files deleted in earlier passes are skipped by the
				// exists() check.
				File[] cachefiles = (File[]) getFilesInDirectory(c.getCacheDir()).toArray(new File[1]);
				// Each pass deletes at most one file, so the loop repeats until the size fits; -1
				// from an error also ends it.
				do { 
					manageCache=manageCache(maxsize, cachefiles);
				} while (manageCache>maxsize);
			} catch (Exception e) {
				manageCache=-1l;
			}
			return manageCache;
		}
		
		/**
		 * deletes oldest file in cache folder if growing too large
		 * 
		 * @param maxsize in bytes of the maximum allowed size of the cache
		 * @param cachefiles all the files currently in the cache
		 * @return current size of cache
		 */
		protected long manageCache(long maxsize, File[] cachefiles){
			try {
				// Starting at now means only files modified before now can become the oldest.
				long oldestage = new Date().getTime();
				File oldest=null;
				long totalsize=0;
				for(File f : cachefiles) {
					if (f.exists()) {
						totalsize += f.length();
						// With ignoredb, .db files count toward the size but are never chosen for
						// deletion.
						if (!skipDatabase(f) && f.lastModified()<oldestage) {
							oldestage = f.lastModified();
							oldest = f;
						}

					}
				}
				// Example: max 100, files of 60 (older) and 70 give 130; the 60 is deleted and 70
				// returned. If no file could be chosen, oldest is null and the result is -1.
				if (totalsize>maxsize) {
						totalsize -= oldest.length();
						oldest.delete(); 
				}
				return totalsize;
			} catch (Exception e) {
				return -1;
			}
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			manageCache(maxcachesize, context);
			// The context is released once the work is done so the finished task does not keep it.
			context=null;
			return null;
		}
		
		private boolean isDatabase(File file)
		{
			boolean isDb = false;
			try{
				isDb = file.getName().endsWith(".db");
			}catch(Exception e){}
			return isDb;
		}
		
		private boolean skipDatabase(File file)
		{
			return (ignoredb && isDatabase(file));
		}
	}
	
	/**
	 * @param context
	 * @param action intent action as will be broadcast, e.g. ACTION_DATA_RECEIVED
	 * @return intent action as will be broadcast, e.g. com.ibm.events.android.core.ACTION_DATA_RECEIVED
	 */
	public static String getBroadcastActionName(Context context, String action) {
		// Uses the application's Application class name as prefix; with no custom Application
		// class this name is null and the prefix becomes "null".
		return context.getApplicationInfo().className + "." + action; //similar to packagename thats all unique to the app, but not exactly the same
	}
	
	/**
	 * 
	 * @param c
	 * @return an xml handler which parses a given stream into data
	 * @see {@link BaseDefaultHandler}
	 */
	public BaseDefaultHandler instantiateXmlHandler(Context c, String feedurl){return null;}

	public JsonFeedHandler instantiateJsonHandler(Context c, String feedurl){ return null;}
	
}
