/*
 * Runs a bound service whose background thread polls a hashes feed that maps feed names to
 * "hash\turl" entries, and adds time-based entries for periodic feeds. The thread downloads a feed
 * only when no cache file named after its hash exists yet. Each download runs on its own
 * short-lived thread, and a successful one is recorded in the hash store, after which the previous
 * hash's cache file is deleted. Clients bind through DataDownloaderObject, which passes the
 * foreground feed both as an intent extra and through a binder transaction that LocalBinder
 * forwards to the thread. Errors are reported by an ordered broadcast that
 * DataDownloaderStatusReceiver turns into listener callbacks.
 */
package com.ibm.events.android.core;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.Iterator;
import java.util.Properties;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

public class DataDownloaderService extends Service {
	private LocalBinder mBinder;
	
	/**
	 * Time of the last toast that requestToast allowed, in epoch milliseconds; 0 lets the first
	 * request through.
	 */
	private long lasttoasttime = 0;
	public final static String FEED_FOREGROUND = "FEED_FOREGROUND";
	
	public final static String FEED_HASHES = "FEED_HASHES";
	/**
	 * Minimum gap in milliseconds between toasts allowed by requestToast.
	 */
	public static int toastinverval = 4000;
	
	/**
	 * Created on the first bind and reused by later binds; LocalBinder reaches it to change the
	 * foreground feed.
	 */
	protected DataDownloaderThread thread = null;
	
	@Override
	public IBinder onBind(Intent intent) {
		Logd("***************","onBind "+intent.getStringExtra("debug"));
		// start only begins the loop if it is not already running, but it always updates the
		// foreground feed. The reload period defaults to 30 seconds, giving a looptime of 30000
		// ms.
		if (thread == null) thread = new DataDownloaderThread(getApplicationContext());
		try {
			thread.start(getSettingsInt("time_reload_hashes",30)*1000,intent.getStringExtra(FEED_FOREGROUND),getSettingsString("feed_hashes",null));
		} catch (Exception e) {printStackTrace(e);}
		return mBinder;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		Logd("***************","onUnbind");
		// Only clears the looping flag; the thread notices within one 3-second sleep step or at
		// its next key check.
		thread.stopLoop();
		return super.onUnbind(intent);
	}

	@Override
	public void onCreate() {super.onCreate(); mBinder = new LocalBinder(this);}
	
	@Override
	public void onDestroy() {
		Logd("***************","destroy");
		super.onDestroy();
		mBinder = null;
	}

	public String getSettingsString(String paramname, String defaultval) {
		try {
			defaultval = ((PersistApplication)getApplication()).getAppSettings().getSettingsString(this, paramname, defaultval);
		} catch (Exception e) {}
		return defaultval;
	}

	/**
	 * A missing or non-numeric setting makes parseInt throw, so the default is returned unchanged.
	 */
	public int getSettingsInt(String paramname, int defaultval) {
		try {
			String ret = ((PersistApplication)getApplication()).getAppSettings().getSettingsString(this, paramname, null);
			defaultval = Integer.parseInt(ret);
		} catch (Exception e) {}
		return defaultval;
	}
	
	
	/**
	 * Synchronized so concurrent callers cannot both claim the same slot. Example with
	 * toastinverval 4000: a grant at t=10000 blocks requests until t exceeds 14000, and the next
	 * grant then records the new t.
	 */
	protected synchronized boolean requestToast() {
		long t = new Date().getTime();
		if (lasttoasttime < t-toastinverval) {lasttoasttime = t;return true;}
		else {return false;}
	}
	
	protected boolean conditionalToast(String message) {
		if (requestToast()) {
			ToastShort(message);
			return true;
		}
		return false;
	}
	
	protected void ToastShort(String message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
	}
	
	protected void ToastLong(String message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
	}
	
	/**
	 * Polls the hashes feed every looptime ms while looping is set; the looping flag and the
	 * foreground feed are read and written under the thread's own monitor.
	 */
	private class DataDownloaderThread extends Thread {
		private long looptime = 0;
		private String foregroundfeed = null;
		private String hashurl = null;
		private boolean looping = false;
		private Context applicationcontext = null;
		private FeedHashStorageHelper db = null;
		
		public DataDownloaderThread(Context applicationContext) {
			applicationcontext = applicationContext;
			db = new FeedHashStorageHelper(applicationcontext);
		}
		
		/**
		 * Overloads Thread.start; the no-argument start is called from startLoop once the loop
		 * parameters are stored.
		 */
		public void start(long looptime, String foregroundfeed, String hashurl) {
			setForegroundFeed(foregroundfeed);
			if (isLooping()==false) {
				this.looptime = looptime; this.hashurl = hashurl;
				startLoop();
			}
		}
		
		public void run() {
			loop(looptime,hashurl);
		}
		
		
		public synchronized void setForegroundFeed(String feed) {
			Logd("***************","setForegroundFeed "+feed);
			foregroundfeed = feed==null ? null : new String(feed);
		}
		
		public synchronized String getForegroundFeed() {
			return foregroundfeed == null ? "" : new String(foregroundfeed);
		}
		
		/**
		 * A feed needs an update only when its hash is listed and the cache file named after that
		 * hash is missing. An empty name or an unlisted name (get returns null, so toString
		 * throws) yields false.
		 */
		public  boolean feedRequiresUpdate(String feedname, Properties newhashes) {
			if (feedname.length()<1) return false;
			boolean result = false;
			String datastring = "";
			try {
				datastring = newhashes.get(feedname).toString();
			} catch (NullPointerException e) {
				return result;//if no data string, then no change in it
			}
			// The hash is the part before the first tab of "hash\turl".
			File cachefile = PersistApplication.getCacheFileByHashCode(applicationcontext, datastring.split("\t")[0]);
			if ((cachefile != null)&&(cachefile.exists() == false)) result = true;
			return result;
		}
		
		public void loop (long mindelay, String hashesurl) {
			Logd("***************","loop starting");
			// The first pass runs at once. Later passes start no sooner than mindelay after the
			// previous deadline was set, checked in 3-second sleep steps.
			long t = (new Date().getTime())+mindelay;
			while (isLooping()) {
				try {
					String fgfeed = "";
					Logd("***************","getting hashes");
					// The cast holds because loadHashesFromURL returns the handler's
					// SequencedProperties or a new one, so keys come back in document order.
					FeedHashesFeedHandler.SequencedProperties newhashes = (FeedHashesFeedHandler.SequencedProperties)getNewHashes(hashesurl, 0);
					if (newhashes == null) DataDownloaderStatusReceiver.sendStatusMessage(getApplicationContext(),"error");
					Logd("--------------","stepping through hashes");
					Iterator<Object> keys = newhashes.getIterator();
					int loopcount = 0;
					// Checking isLooping per key lets stopLoop cut a pass short between feeds.
					while (isLooping() && keys.hasNext()) {
						if (fgfeed.equals(getForegroundFeed())==false) fgfeed = getForegroundFeed();
						String key = keys.next().toString();
						Logd("--------------","feed " + key);
						if (feedRequiresUpdate(key,newhashes)) {
							processAndRecordFeed(key,newhashes.get(key).toString());
						}
						Logd("--------------","loop "+loopcount++);
					}
					Logd("--------------","out of while");
					
				} catch (Exception e) {printStackTrace(e);}
				
				// conditional sleep until next iteration time
				try { while (isLooping() && new Date().getTime()<t) Thread.sleep(3000);} 
				catch (Exception e) {}
				// Reset after the sleep, so the next deadline is measured from the start of the
				// next pass.
				t = (new Date().getTime())+mindelay;
			}
			Logd("***************","loop ending");
		}
		
		/**
		 * Each feed downloads on its own thread, so one slow feed does not hold up the loop. The
		 * hash is recorded only when processFeed reports a completed download.
		 */
		public void processAndRecordFeed(final String feedname,final String datastring) {
			try {
				new Thread(new Runnable() {public void run() {
					boolean delete = false;
					try {
						delete = processFeed(feedname,datastring);
						if (delete) recordFeedHash(feedname,datastring,false);
					} catch (Exception e) {
						printStackTrace(e);
					}
				}}).start();
			} catch (Exception e) {printStackTrace(e);}
		}
		
		public synchronized boolean isLooping() {return looping;}
		public synchronized void stopLoop() {
			Logd("***************","stoploop");
			looping = false;
		}
		public synchronized void startLoop() {
			looping = true;
			// Raises the thread to the highest priority its group permits before starting it.
			int priority = getThreadGroup().getMaxPriority();
			setPriority(priority);
			start();
		}

		
		/**
		 * Stores the new "hash\turl" entry, then deletes the cache file of the previous hash if
		 * the hash changed. The 5-second wait happens on a new thread when deletethread is true,
		 * or otherwise on the calling thread.
		 */
		private void recordFeedHash(String feedname, String datastring, boolean deletethread) {
			try {
				Logd("***************","recording feed "+feedname+" as "+datastring);
				String olddatastring = db.getFeedHash(feedname,"");
				db.setFeedHash(feedname,datastring);
				final String newhashcode = datastring.split("\t")[0];
				final String oldhashcode = olddatastring.split("\t")[0];
				if (newhashcode.equals(oldhashcode) == false) {
					final File oldcache = PersistApplication.getCacheFileByHashCode(applicationcontext, oldhashcode);
					if (deletethread) {
						new Thread (new Runnable() {public void run() {
							try {
								Thread.sleep(5000);
								oldcache.delete();
							} catch (Exception e) {}
						}}).start();
					}else {
						Thread.sleep(5000);//wait a bit in case anything's viewing it
						oldcache.delete();
					}
				}
			} catch (Exception e) {printStackTrace(e);}
		}


		/**
		 * Returns true only when cacheToFile copied the whole response. If the append setting is
		 * "1", hash abc turns "feed.xml" into "feed.xml?hashcode=abc" and "feed.xml?a=1" into
		 * "feed.xml?a=1&hashcode=abc".
		 */
		private boolean processFeed(final String feedname, final String datastring) {
			boolean result = false;
			try {
				String[] parts = datastring.split("\t");
				String feedurl = parts[1];
				String hashcode = parts[0];
				try {
					if (((PersistApplication)getApplication()).getAppSettings().getSettingsString(getApplicationContext(), "bool_append_feed_hashes_query" , "0").equals("1")) {
						if (feedurl.contains("?")) feedurl += "&hashcode="+hashcode;
						else feedurl += "?hashcode="+hashcode;
					}
				}catch (Exception e) {}
				Logd("***************","processing feed "+feedurl);
				File cachefile = PersistApplication.getCacheFileByHashCode(applicationcontext, hashcode);
				result = cacheToFile(new URL(feedurl),cachefile);
			} catch (MalformedURLException e) {}
			return result;
		}
		
		/**
		 * Returns null when loading the hashes fails; the time-based entries are added to the
		 * loaded set.
		 */
		private Properties getNewHashes(String hashesurl, long lastmodtime) {
			Properties ret=null;
			try { 
				ret = loadHashesFromURL(hashesurl,lastmodtime);
				addFakeNewHashes(ret);
			} catch (Exception e) {printStackTrace(e);}
			return ret;
		}
		
		/**
		 * Each periodic feed's setting holds "period url", with the period in seconds. An entry is
		 * added only when fakeTimeHash accepts exactly two parts.
		 */
		private void addFakeNewHashes(Properties props) {
			try {
				String[] fakefeeds = ((PersistApplication)getApplication()).getPeriodicFeeds();
				for (int i=0;i<fakefeeds.length;i++) {
					String feedname = fakefeeds[i];
					String[] feedelems = ((PersistApplication)getApplication()).getAppSettings().getSettingsString(applicationcontext, feedname, "").split(" "); // we have feedname -> "period urlbody"
					if (fakeTimeHash(feedname,feedelems)) props.setProperty(feedname,feedelems[0]+"\t"+feedelems[1]);
				}
			} catch (Exception e) {}
		}

		/**
		 * Rewrites feedelems[0] so that the hash changes once per period, which makes the loop
		 * download the feed again. Example: period "60" gives a divisor of 60000 ms, so the hash
		 * is "timehash-<name>-" plus the hex count of whole minutes since the epoch. A non-numeric
		 * or zero period throws and returns false.
		 */
		public boolean fakeTimeHash(String feedname, String[] feedelems) {
			boolean result = false;
			try {
				if (feedelems.length==2) {
					long time = (new Date()).getTime();
					long def = Long.parseLong(feedelems[0])*1000;
					time=time/def;
					feedelems[0] = "timehash-"+feedname+"-"+Long.toHexString(time);
					result=true;
				}
			} catch (Exception e) {}
			return result;
		}
		
		
		/**
		 * A 304 response returns an empty set, so the loop has nothing to process. Parser and I/O
		 * errors pass to the caller, and the connection is disconnected in every case.
		 */
		public  Properties loadHashesFromURL(String urlstring, long lastmodtime) throws ParserConfigurationException, SAXException, IOException {	
			Properties ret = null;
			HttpURLConnection ucon = null;
			try {
				Logd("++++++++++++++","loadHashesFromURL "+urlstring);
				SAXParserFactory factory = SAXParserFactory.newInstance();
				// keep external entities out of the parsed feed where the parser allows it
				try {
					factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
					factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				} catch (Exception e) {}
				URL url = new URL(urlstring);
				SAXParser saxp = factory.newSAXParser();
				FeedHashesFeedHandler handler = new FeedHashesFeedHandler(null);
				ucon = (HttpURLConnection) url.openConnection();
				// The app tag is appended to the request's User-Agent, or else to the platform default.
				String useragent = ucon.getRequestProperty("User-Agent");
				if (useragent==null) useragent = System.getProperty("http.agent");
				if (useragent!=null) {
					useragent += " IBM_Events_Android_APK";
					ucon.setRequestProperty("User-Agent", useragent);	
				}
				ucon.setRequestProperty("Cache-Control", "no-cache");
				ucon.setReadTimeout(19000);
				ucon.setDefaultUseCaches(false);
				if (lastmodtime>0) {
					Logd("++++++++++++++","ifmodsince "+ lastmodtime);
					ucon.setIfModifiedSince(lastmodtime);
				}
				ucon.connect();
				if (ucon.getResponseCode() == HttpURLConnection.HTTP_NOT_MODIFIED) {//304
					Logd("++++++++++++++","304 ");
					return new FeedHashesFeedHandler.SequencedProperties();//no change
				}
				InputStream is = ucon.getInputStream();
				saxp.parse(is, handler);
				ret = handler.getProperties();
			}catch (ParserConfigurationException e) {throw e;}
			catch (SAXException e) {throw e;}
			catch (IOException e) {throw e;}
			finally {
				if (ucon!=null) try { ucon.disconnect();} catch (Exception e) {}
			}
			return ret;
		}
	}
	
	
	/**
	 * A client-side handle: bind starts or reuses the service with BIND_AUTO_CREATE, and
	 * onServiceConnected resends the foreground feed.
	 */
	public static class DataDownloaderObject implements ServiceConnection {
		private String feed=null;
		public final static int SET_FOREGROUND_FEED = 1;
		public static  DataDownloaderObject createBound(Context context, String foregroundfeed) {
			DataDownloaderObject ret = new DataDownloaderObject();
			ret.bind(context,foregroundfeed);
			return ret;
		}
		
		public void bind(Context context, String foregroundfeed) {
			feed = foregroundfeed;
			Logd("***************","binding "+context.getClass().getName());
			Intent serviceintent = new Intent(context, DataDownloaderService.class);
			serviceintent.putExtra(FEED_FOREGROUND, foregroundfeed);
			serviceintent.putExtra("debug", context.getClass().getName());
			context.bindService(serviceintent, this, DataDownloaderService.BIND_AUTO_CREATE);
		}
		//calls context.unbindService(this);
		public void unbind(Context context) {
			Logd("***************","unbinding "+context.getClass().getName());
			try {context.unbindService(this);} catch (Exception e) {}
		}
		/**
		 * Unbinds after delay ms on a background thread; exceptions from unbinding are swallowed.
		 */
		public static void unbindDelayed(final DataDownloaderObject binding, final Context context, final long delay) {
			if (delay == 0) binding.unbind(context);
			new Thread(new Runnable() {public void run() {
				try {Thread.sleep(delay);} catch (Exception e) {}
				try {binding.unbind(context);} catch (Exception e) {}
			}}).start();
		}

		/**
		 * The platform usually reuses one binder for identical bind intents without calling onBind
		 * again, so the feed is also sent through transaction code SET_FOREGROUND_FEED.
		 */
		public void onServiceConnected(ComponentName name, IBinder service) {
			Logd("***************","onServiceConnected ");
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			data.writeString(feed);
			try {service.transact(SET_FOREGROUND_FEED, data, reply, 0);} catch (Exception e) {}
			data.recycle(); reply.recycle();
		}

		public void onServiceDisconnected(ComponentName name) {
			Logd("***************","onServiceDisconnected ");
		}
	}
	
	/**
	 * Receives the status broadcasts and reports each one to a weakly held listener as a
	 * Properties object.
	 */
	public static class DataDownloaderStatusReceiver extends BroadcastReceiver {

		private boolean triggered = false;
		public final static String ACTION_DATADOWNLOADERSTATUS = "com.ibm.events.android.DATADOWNLOADERSTATUS";
		public final static String DATADOWNLOADERSTATUS = "datadownloaderstatus";
		
		public synchronized boolean isTriggered() {return triggered;}
		
		/**
		 * A weak reference, so a registered receiver does not keep its listener reachable; once
		 * the listener is collected, onReceive throws inside its try and drops the status.
		 */
		WeakReference<StatusListener> statusListenerReference = null;
		
		public interface StatusListener {
			public void onDataDownloaderStateChange(Properties settings);
		}
		
		public synchronized void trigger() {triggered = true;}
		
		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				StatusListener listener = statusListenerReference.get();
				Properties ret = new Properties();
				String status = intent.getStringExtra(DATADOWNLOADERSTATUS);
				ret.setProperty(DATADOWNLOADERSTATUS, status);
				// A status of "error", in any case, also sets "error" to "1".
				if (status.equalsIgnoreCase("error")) ret.setProperty("error","1");
				listener.onDataDownloaderStateChange(ret);
			} catch (Exception e) {printStackTrace(e);}

		}

		public void setStatusListener(StatusListener listener) {
			statusListenerReference = new WeakReference<StatusListener>(listener);
		}
		
		/**
		 * Sent as an ordered broadcast with no receiver permission.
		 */
		public static void sendStatusMessage(Context context, String status) {
			try {
				Intent msg = new Intent(ACTION_DATADOWNLOADERSTATUS);
				msg.putExtra(DATADOWNLOADERSTATUS, status);
				context.sendOrderedBroadcast(msg, null);
			} catch (Exception e) {printStackTrace(e);}
		}
		
		/**
		 * With a handler, onReceive runs on that handler's thread.
		 */
		public void register(Context context, Handler handler) {
			try {
				context.registerReceiver(this, new IntentFilter(ACTION_DATADOWNLOADERSTATUS),null, handler);
			} catch (Exception e) {printStackTrace(e);}
		}

		public void unregister(Context context) {
			context.unregisterReceiver(this);
		}

	}



	/**
	 * Copies the response into cachefile, overwriting it, and returns true only after the full
	 * copy and close. A 404 or any failure returns false and, if the output file was opened,
	 * deletes the partial file.
	 */
	public boolean cacheToFile(URL url, File cachefile) {
		
		Logd("***************","caching to "+cachefile.getAbsolutePath());
		InputStream in = null;
		BufferedOutputStream out = null;
		HttpURLConnection ucon = null;
		try {
			ucon = (HttpURLConnection) url.openConnection();
			ucon.setUseCaches(true);
			ucon.setDoInput(true);
			ucon.setReadTimeout(10*1000);
			String useragent = ucon.getRequestProperty("User-Agent");
			if (useragent==null) useragent = System.getProperty("http.agent");
			if (useragent!=null) {
				useragent += " IBM_Events_Android_APK";
				ucon.setRequestProperty("User-Agent", useragent);	
			}
			ucon.connect();
			if (ucon.getResponseCode()==HttpURLConnection.HTTP_NOT_FOUND) throw new FileNotFoundException();
			in = ucon.getInputStream();
			cachefile.getParentFile().mkdirs();
			out = new BufferedOutputStream(new FileOutputStream(cachefile,false));
			byte[] buff = new byte[1024];
			while (true) {
				int c = in.read(buff);
				if (c==-1) break;
				out.write(buff, 0, c);
			}
			out.close();
			return true;
		} catch (Exception e) {
			printStackTrace(e);
			try {out.close();} catch (Exception e2) {}
			if (out != null) cachefile.delete();
		}
		finally {
			try {out.close();} catch (Exception e) {}
			try {in.close();} catch (Exception e) {}
			try {ucon.disconnect();} catch (Exception e) {}
		}
		return false;
	}
	
	public static void Logd(String t,String s) {
	}
	
	public static void printStackTrace(Exception e) {
	}
	
	/**
	 * Holds the service weakly; getService returns null once the service has been collected.
	 */
	public class LocalBinder extends Binder {
		private WeakReference<DataDownloaderService> mService;
		public LocalBinder(DataDownloaderService itemscreen) {
			mService = new WeakReference<DataDownloaderService>(itemscreen);
		}
		public DataDownloaderService getService() {
			return mService.get();
		}
		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch (code) {
			case DataDownloaderObject.SET_FOREGROUND_FEED:
				try {
					String feed = data.readString();
					getService().thread.setForegroundFeed(feed);
				} catch (Exception e) {printStackTrace(e);}
			default:
				return false;
			}
		}
		
	}

}
