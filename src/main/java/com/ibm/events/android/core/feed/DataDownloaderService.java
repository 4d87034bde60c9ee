package com.ibm.events.android.core.feed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.ibm.events.android.core.AppSettings;
import com.ibm.events.android.core.GenericProviderContract;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.util.Pointer;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/**
 * A service for downloading data (Currently XML feeds). When started
 * retrieves a list of feeds and hashes from a URL, then checks if
 * those feeds need updating by comparing against the stored hashes. If update is required, fetches
 * the feed and stores its contents via the {@link AppSettings} object.<br>
 * <br>
 * The thread can also be manipulated by binding to the service.<br>
 */
public class DataDownloaderService extends Service {
	/**
	 * make DEBUGMODE = false if not debugging.
	 */
	public static final boolean DEBUGMODE = true;

	/**
	 * Intent action for "feed updated" events.
	 */
	public static final String ACTION_FEED_UPDATED = "com.ibm.events.android.ACTION_FEED_UPDATED";

	/**
	 * Intent extra key holding the contextual feeds, which are processed before the other feeds.
	 */
	public static final String FEEDS_CONTEXTUAL = "FEEDS_CONTEXTUAL";

	/**
	 * Output a Log.d if in debug mode. If tag is null, uses class name.
	 * @param tag
	 * @param msg
	 */
	public static void Logd(String tag, String msg) {
		if (DEBUGMODE){
			try{
				// A null tag falls back to the class name plus the process id, so logs from
				// different processes can be told apart.
				Log.d((tag==null?"DataDownloaderService:"+android.os.Process.myPid():tag), msg);
			} catch (Exception ignore){
			printStackTrace(ignore);
			}
		}
	}

	/**
	 * Output a Log.e. If tag is null, uses class name.
	 * @param tag
	 * @param msg
	 */
	public static void Loge(String tag, String msg) {
		try{
			String thistag = (tag==null?"DataDownloaderService:"+android.os.Process.myPid():tag);
			Log.e(thistag, msg);
		} catch (Exception ignore){
			printStackTrace(ignore);
		}
	}

	/**
	 * Prints the stack trace but only when DEBUGMODE=true
	 * @param e exception to print.
	 */
	public static void printStackTrace(Exception e) {
		if (DEBUGMODE){
			e.printStackTrace();
		} 
	}

	/**
	 * Debug function to dump a string array to the screen.
	 * @param myarray
	 */
	public static void debugArrayDump(String[] myarray){
		try{
			if (myarray==null) {
				Logd("debugArrayDump","[null]");
				return;
			}
			if (myarray.length==0){
				Logd("debugArrayDump","[empty]");
				return;
			}
			Logd("debugArrayDump","[size="+myarray.length+"]");
			for (int i=0; i<myarray.length; i++){
				Logd("debugArrayDump",myarray[i]);
			}
		} catch (Exception e){
			printStackTrace(e);
		}
	}

	/**
	 * @param ucon
	 * @return true if the response code is between 200 and 299. All HttpUrlConnections should call this before attempting to read an error stream
	 */
	public static boolean isResponseSuccess(HttpURLConnection ucon){
		boolean ret = false;
		try {
			int status = ucon.getResponseCode();
			// Any 2xx counts as success; a failure to read the status also returns false.
			if (status>=200 && status<300){
				ret = true;
			}
		} catch (Exception e){
		}
		return ret;
	}

	/**
	 * Replaces the host of the url with its first IPv4 address, if one can be resolved.
	 * @param urlstring
	 * @return the modified url, or the original url if no IPv4 address was found.
	 */
	public static String forceIpv4Address(String urlstring){
		String retval = urlstring;
		try{
			Uri myuri = Uri.parse(urlstring);
			InetAddress[] addresses = InetAddress.getAllByName(myuri.getHost());
			for (int i=0; i<addresses.length; i++){
				if (addresses[i] instanceof Inet4Address){
					retval = retval.replace(myuri.getHost(), addresses[i].getHostAddress());
					break;
				}
			}
		}catch(Exception e){}

		return retval;
	}

	/**
	 * amount of time in milliseconds before allowing another toast scheduler.
	 */
	public static int toastinverval = 4000;

	/**
	 * stores the last toast request
	 */
	private long lasttoasttime = 0;
	protected synchronized boolean requestToast(){
		long t = new Date().getTime();
		// Allows a toast only when more than toastinverval ms have passed, e.g. with 4000 ms and
		// the last toast at 5000, a request at 10000 passes and one at 8000 does not.
		if (lasttoasttime<t-toastinverval) {
			//request a toast
			lasttoasttime = t;
			return true;
		}  else {
			return false;
		}
	}

	/**
	 * Toasts the message, at most once per toastinverval milliseconds.
	 * @param message
	 * @return true if the message was toasted
	 */
	protected boolean conditionalToast(String message){
		boolean ret = requestToast();
		if (ret){
			ToastShort(message);
		}
		return ret;
	}

	protected void ToastShort(String message){
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
	}
	protected void ToastLong(String message){
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
	}

	/**
	 * Get the persist application object as a {@link PersistApplication} rather than "Application". <br>
	 * Will return null if cannot get object.
	 * @return
	 */
	public PersistApplication getPersistApplication(){
		try {
			return (PersistApplication)getApplication();
		} catch (Exception e){
			return null;
		}
	}

	/**
	 * Gets the "appSettings" from the {@link PersistApplication} object.
	 * @return the settings object or null if not defined or does not exist.
	 */
	public AppSettings getAppSettings(){
		try {
			return getPersistApplication().getAppSettings();
		} catch (Exception e){
			return null;
		}
	}


	private LocalBinder mBinder;

	/**
	 * thread used to loop / check for data
	 */
	protected DataDownloaderThread thread = null;

	/**
	 * A list of feeds currently being processed. This is to prevent parallel updating of the same data using 2 threads and corruption of data. (Initialized to empty by default).
	 */
	protected ArrayList<String> processingFeeds = new ArrayList<String>();


	public class LocalBinder extends Binder {
		private WeakReference<DataDownloaderService> mService;
		public LocalBinder(DataDownloaderService s){
			mService = new WeakReference<DataDownloaderService> (s);
		}
		/**
		 * Returns null once the service has been collected, since only a weak reference is held.
		 */
		public DataDownloaderService getService(){
			return mService.get();
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply,
				int flags) throws RemoteException {
			try{
				Logd(null,"onTransact ");
				switch(code) {
				case DataDownloaderObject.SET_CONTEXTUAL_FEEDS:{
					Logd(null,"onTransact SET_CONTEXTUAL_FEEDS");
					String[] feeds = null;
					try{
						int arraysize = data.readInt();
						// A count of 0 gives an empty array, which replaces the current contextual
						// feeds rather than leaving them unchanged.
						if (arraysize>0){
							feeds = new String[arraysize];
							// Strings are stored in the order sent, so an array sent as [a,
							// b, c] is stored as [a, b, c].
							for (int i=0; i<arraysize; i++) {
								feeds[i] = data.readString();
								Logd(null,"onTransact add feed="+feeds[i]);
							}}
						else
						{
							feeds = new String[0];
						}
						Logd(null,"onTransact feeds="+feeds.length);
						debugArrayDump(feeds);
					} catch (Exception e){
						printStackTrace(e);
					}

					//feeds read, parse and set
					FeedHashItem[] feeditems = null;
					if (feeds!=null){
						feeditems = new FeedHashItem[feeds.length];
						for (int i=0; i<feeds.length; i++){
							FeedHashItem item = new FeedHashItem();
							item.updateFieldsFromString(feeds[i],getService());
							item.caclulateTimeHash();//add / fix the timehash.
							feeditems[i]=item;
						}
					}
					getService().thread.setContextualFeeds(feeditems);
				}
				}
			} catch (Exception ignore){
			}
			// Returns false for every code, including SET_CONTEXTUAL_FEEDS; nothing is written to
			// reply.
			return false;
		}

	}


	@Override
	public IBinder onBind(Intent arg0) {
		/* Called when a client is binding to the service with bindService() */
		/* this will start if just started up */
		Logd(null,"onBind " + arg0.getStringExtra("debug"));
		if (thread == null){
			thread = new DataDownloaderThread(getApplication());
		}
		try {
			// time_reload_hashes is in seconds, e.g. the default 30 gives a 30000 ms loop delay.
			thread.start(PersistApplication.getSettingsInt(this, "time_reload_hashes", 30)*1000, arg0.getStringArrayExtra(FEEDS_CONTEXTUAL), PersistApplication.getSettingsString(this, "feed_hashes", null));
		} catch (Exception ign){
			printStackTrace(ign);
		} 
		return mBinder;
	}
	
	

	@Override
	public boolean onUnbind(Intent intent) {
		// called when ddservice is no longer bound by any client.
		Logd(null,"onUnbind");
		// Only clears the flag; the loop ends at its next isLooping check, after any network call
		// in progress.
		thread.stopLoop();
		return super.onUnbind(intent);
	}



	@Override
	public void onCreate() {
		super.onCreate();
		mBinder = new LocalBinder(this);
	}

	
	@Override
	public void onDestroy() {
		Logd(null,"destroy");
		super.onDestroy();
		mBinder = null;
	}

	/**
	 * Description to initiate a binding connection to a {@link DataDownloaderService} and call a set contextual...<br>
	 */
	public static class DataDownloaderObject implements ServiceConnection {
		public static final int SET_CONTEXTUAL_FEEDS = 2;
		private String[] cfeeds=null;
		private WeakReference<IBinder> serviceReference=null;

		public static DataDownloaderObject createBound(Context c, String[] contextualfeeds){
			DataDownloaderObject ret = new DataDownloaderObject();
			ret.bind(c, contextualfeeds);
			return ret;
		}
		/**
		 * Binds to the DataDownloaderService and attempts to send the feeds via transact (after connected)
		 * @param c
		 * @param contextualfeeds
		 */
		public void bind(Context c, String[] contextualfeeds) {
			cfeeds=contextualfeeds;
			Logd(null,"binding " + c.getClass().getName());
			Intent i = new Intent(c,DataDownloaderService.class);
			//attach feeds to service.
			i.putExtra(FEEDS_CONTEXTUAL, contextualfeeds);
			i.putExtra("debug",c.getClass().getName());
			c.bindService(i, this,Context.BIND_AUTO_CREATE);
		}
		/**
		 * Unbinds from the service.
		 * @param c
		 */
		public void unbind(Context c) {
			Logd(null,"unbinding " + c.getClass().getName());
			try{c.unbindService(this);} catch (Exception e){}
		}

		/**
		 * Unbinds from the service after a delay (in milliseconds)
		 * @param d object to release form
		 * @param c context to release from
		 * @param delay milliseconds delay
		 */
		public static void unbindDelayed(final DataDownloaderObject d,final Context c,final long delay){
			if (delay==0) {
				//do it immediately
				d.unbind(c);
			}
			new Thread(new Runnable(){
				@Override
				public void run() {//delay thread 
					try{
						Thread.sleep(delay);
					} catch (Exception e){}
					try{
						d.unbind(c);
					}catch (Exception e){}
				}}).start();

		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			Logd(null,"onServiceConnected ");
			serviceReference=new WeakReference<IBinder>(service);
			//attempt to send it now.
			Parcel one = Parcel.obtain();
			Parcel two = Parcel.obtain();
			if (cfeeds!=null){
				// The layout written here, a count then that many strings, must match what
				// LocalBinder.onTransact reads.
				one.writeInt(cfeeds.length);
				for (String feed : cfeeds){
					one.writeString(feed);
				}
			} else {
				one.writeInt(0);
			}
			try{
				service.transact(SET_CONTEXTUAL_FEEDS, one, two, 0);
			} catch (Exception e){
				printStackTrace(e);
			} 
			one.recycle();two.recycle();
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			Logd(null,"onServiceDisconnected ");
		}

		/**
		 * allows for contextual updating (as long as not stopped).
		 * @param feeds
		 */
		public void updateContextualFeeds(String[] feeds){
			this.cfeeds=feeds;
			if (feeds!=null){//update regardless.
				Parcel one = Parcel.obtain();
				Parcel two = Parcel.obtain();
				try{
					one.writeInt(cfeeds.length);
					for (String feed : cfeeds){
						one.writeString(feed);
					}

					// Before onServiceConnected, serviceReference is null and the exception is
					// swallowed; cfeeds set above is what onServiceConnected then sends.
					serviceReference.get().transact(SET_CONTEXTUAL_FEEDS, one, two, 0);
				} catch (Exception e){
				} finally{
					one.recycle();two.recycle();
				}
			}
		}
	}


	private class DataDownloaderThread extends Thread 
	{
		/**
		 * delay between hash checks in milliseconds.
		 */
		private long looptime=0;
		/**
		 * contextual feeds, will get priority.
		 */
		private FeedHashItem[] contextualfeeditems = null;
		/**
		 * hash will be retrieved from this url
		 */
		private String hashurl=null;
		/**
		 * if looping is true, then it will loop.
		 */
		private boolean looping=false;
		private Context myapplication=null;
		private GenericProviderContract contract = null;

		public DataDownloaderThread(Application applicationContext){
			//store application context
			myapplication = applicationContext;
			contract = GenericProviderContract.newInstance(applicationContext.getContentResolver()
					, getPersistApplication().getContentUri(), "feed_hashes", FeedHashItem.class
					,FeedHashItem.Fields.values());
		}

		/**
		 * Starts the thread if not started, sets the looptime and hashurl.
		 * @param looptime
		 * @param contextualfeeds
		 * @param hashurl
		 */
		public void start(long looptime, String[] contextualfeeds, String hashurl){
			//calculate feeditems
			FeedHashItem[] feeditems = null;
			if (contextualfeeds!=null){
				feeditems = new FeedHashItem[contextualfeeds.length];
				for (int i=0; i<contextualfeeds.length;i++){
					FeedHashItem item = new FeedHashItem();
					item.updateFieldsFromString(contextualfeeds[i],myapplication);
					item.caclulateTimeHash();
					feeditems[i]=item;
				}
			}
			setContextualFeeds(feeditems);//always set with whatever is passed in.
			// Contextual feeds are always replaced, but looptime and hashurl are taken only on the
			// first start; later binds cannot change them while looping.
			if (!isLooping()){
				this.looptime=looptime;
				this.hashurl=hashurl;
				startLoop();
			}
		}
		@Override
		public void run() {
			//reset contract if null
			if (contract==null){
				// Recreated here in case construction in the constructor left it null.
				contract = GenericProviderContract.newInstance(this.myapplication.getContentResolver()
						, getPersistApplication().getContentUri(), "feed_hashes", FeedHashItem.class
						, FeedHashItem.Fields.values());
			}

			loop(looptime,hashurl);
		}

		/**
		 * Get the persist application object as a {@link PersistApplication} rather than "Application". <br>
		 * Will return null if cannot get object.
		 * @return
		 */
		private PersistApplication getPersistApplication(){
			try {
				return (PersistApplication)getApplication();
			} catch (Exception e){
				return null;
			}
		}

		/**
		 * Gets the "appSettings" from the {@link PersistApplication} object.
		 * @return the settings object or null if not defined or does not exist.
		 */
		private AppSettings getAppSettings(){
			try {
				return getPersistApplication().getAppSettings();
			} catch (Exception e){
				return null;
			}
		}

		/**
		 * Compares the hash of the item with the stored hash.
		 * @return true if the feed is required to be updated or a new feed item. false if no update required (already processing or no free threads)
		 */
		private boolean feedRequiresUpdate(FeedHashItem item){	

			//determine if feed needs to be updated (ie modified flag, not processed or a new item)
			boolean ret = true;
			try{
				//first check if item is currently processing.
				synchronized(processingFeeds){
					// The processing list is keyed by url, not feedname, so two items with the
					// same url never fetch in parallel.
					if (processingFeeds.contains(item.getField(FeedHashItem.Fields.url))) {
						//already processing
						Logd(null,"notify feed already processsing:"+item.getField(FeedHashItem.Fields.feedname));
						return false;
					}
					// At most maxthreads fetch threads run at once; an item skipped here is
					// retried on a later pass because its hash has not been recorded.
					if (processingFeeds.size()>=this.maxthreads){
						Logd(null,"no threads avaialbe for processing:"+item.getField(FeedHashItem.Fields.feedname));
						return false;
					}
				}
				String hashcode = item.getField(FeedHashItem.Fields.hash);
				// When no stored record exists, getFeedhashItem returns null and getField throws;
				// the catch below then returns true, which is how new feeds get fetched.
				String storedhashcode = getFeedhashItem(item.getField(FeedHashItem.Fields.feedname)).getField(FeedHashItem.Fields.hash); //get the stored hashcode, but don't remove.
				boolean change = !storedhashcode.equals(hashcode);
				if (change){
					//record change
					Logd("DataDownloaderService",item.getField(FeedHashItem.Fields.feedname)+ " Update: new:" + hashcode + " stored:" + storedhashcode);
				} else {
					Logd("DataDownloaderService",item.getField(FeedHashItem.Fields.feedname)+" Unchanged: stored:" + storedhashcode);
				} 
				return !storedhashcode.equals(hashcode);//return TRUE if different 
			} catch (Exception e){
				//error caught - force update
			}
			return ret;
		}

		/**
		 * Retrives the stored hash for a particular feed FeedHashItem. Can return null.
		 * @param feedname
		 * @return null if not found or exists.
		 */
		private FeedHashItem getFeedhashItem(String feedname){
			FeedHashItem ret = null;
			try{
				//find the item
				ret = (FeedHashItem)contract.getItemByFieldValue(FeedHashItem.Fields.feedname.name(), feedname, FeedHashItem.class);
			}catch (Exception e){}
			return ret;
		}

		/**
		 * updates the stored feeditem, inserting it if no record was updated.
		 * @param item
		 * @param errormessage
		 */
		private void setFeedHash(FeedHashItem item, String errormessage){
			//set the error if required:
			try{
				//Refresh timestamp
				item.updateTimestamp();
				if (errormessage!=null) item.setField(FeedHashItem.Fields.error, errormessage);
				
				// Matches the stored row by feedname; when no row was updated, the item is
				// inserted as a new row.
				if (contract.updateRecordByItemField(item, FeedHashItem.Fields.feedname.ordinal())<1){
					contract.insertRecord(item, null);
				}
			} catch (Exception ign){}
		}

		/**
		 * if the thread is looping
		 * @return
		 */
		public synchronized boolean isLooping(){
			return looping;
		}
		/**
		 * Stops the thread loop
		 */
		public synchronized void stopLoop(){
			Logd(null,"stoploop");
			looping = false;
		}
		/**
		 * Starts the thread loop.
		 */
		public synchronized void startLoop(){
			looping=true;
			// The loop thread runs at the highest priority its thread group allows.
			setPriority(this.getThreadGroup().getMaxPriority());
			start();
		}
		
		/**
		 * records the hash of the item (overwrites)
		 * @param item
		 * @param errormessage
		 */
		private void recordFeedHash(FeedHashItem item, String errormessage){
			try{
			String feedname = item.getField(FeedHashItem.Fields.feedname);
			Logd(null,"recording feed "+feedname+" as "+item.getField(FeedHashItem.Fields.hash));
			setFeedHash(item,errormessage);
			}catch (Exception ign){
				printStackTrace(ign);
			}
		}
		/**
		 * Processes a feeditem by fetching it from a url based on a name and hashcode
		 * @param item
		 * @return 
		 * @throws BaseFeedStorageHelper.DetailedErrorMessageExceptionBase 
		 */
		private boolean processFeed(FeedHashItem item) throws BaseFeedStorageHelper.DetailedErrorMessageExceptionBase{
			try{
				String feedname = item.getField(FeedHashItem.Fields.feedname);
				Logd("processFeed",feedname);
				//set the required fields.
				String feedurl = item.getField(FeedHashItem.Fields.url);
				String hashcode = item.getField(FeedHashItem.Fields.hash);
				
				try {
					// With the setting "1" the hash is added as a query parameter, e.g. "feed.xml"
					// becomes "feed.xml?hashcode=H" and "feed.xml?lang=en" becomes
					// "feed.xml?lang=en&hashcode=H".
					if (PersistApplication.getSettingsString(myapplication, "bool_append_feed_hashes_query","0").equals("1")){
						if (feedurl.contains("?")){
							feedurl += "&hashcode="+ hashcode;
						} else {
							feedurl += "?hashcode="+ hashcode;
						}
					}
				} catch (Exception ign) {}
				
				Logd(null, "processing feed "+feedurl);
				
				//perform the feed
				return  getAppSettings().storeGenericStringsFeed(myapplication, feedname, feedurl);
			} catch (BaseFeedStorageHelper.DetailedErrorMessageExceptionBase e) {
				// Rethrown so the worker thread can record the error message against the feed.
				throw e;
			} catch (Exception e){
				printStackTrace(e);
				return false;
			}
		}
		


		/**
		 * returns the hashes from the hashes url together with the periodic and contextual feeds.
		 * @param hashesurl
		 * @param lastmodtime last modified time to check with
		 * @param contexthashpointer output variabl for contextual feed hashcode.
		 * @return the items, or null if an error has occured.
		 */
		private Vector<FeedHashItem> getNewHashes(String hashesurl, long lastmodtime, Pointer<Integer> contexthashpointer){
			Vector<FeedHashItem> ret = null;
			try{
				//get hashes from file
				ret = loadHashesFromURL(hashesurl, lastmodtime); 
			
				addFakeNewHashes(ret, contexthashpointer); //get the dynamic hashes
			} catch (Exception e){
				printStackTrace(e);
			} 

			return ret;				
		}

		/**
		 * Adds the dynamic and contextual feeds.
		 * @param items list to append new items to. Items can be output
		 * @param contexthashpointer calculated hashpnointer for testing against new changes..
		 */
		private void addFakeNewHashes(Vector<FeedHashItem> items, Pointer<Integer> contexthashpointer) {
			try {
				Vector<FeedHashItem> periodicfeeds = getPeriodicFeeds();
				// Periodic feeds go after the items from the hash list.
				items.addAll(periodicfeeds);
				Vector<FeedHashItem> contextualfeeds = getContextualFeeds();
				// Captures the contextual hash used for this fetch so the wait loop can tell
				// whether setContextualFeeds has been called since.
				contexthashpointer.value = calcContextualHashCode(contextualfeeds);
				// insertElementAt with index i puts the contextual feeds at the front in their
				// given order, ahead of the hash-list and periodic items, so they are checked and
				// started first.
				for (int i=0; i<contextualfeeds.size(); i++) {
					FeedHashItem item = contextualfeeds.get(i);
					items.insertElementAt(item, i);
				}
			} catch (Exception e){
				printStackTrace(e);
			}
		}


		/**
		 * add together the uids
		 * @param contextualfeeds
		 * @return
		 */
		private int calcContextualHashCode(Vector<FeedHashItem> contextualfeeds) {
			// Plain sum of uid hashes, so it depends only on which items are present and not on
			// their order; int overflow wraps.
			int ret = 0;
			for (int i=0; i<contextualfeeds.size(); i++) {
				FeedHashItem item = contextualfeeds.get(i);
				ret += item.getUidHash();
			}
			return ret;
		}

		/**
		 * Gets all the contextual feeds, always unique
		 * @return 
		 */
		private synchronized Vector<FeedHashItem> getContextualFeeds() {
			Vector<FeedHashItem> ret = new Vector<FeedHashItem>();
			if (contextualfeeditems!=null){
				for (FeedHashItem item : contextualfeeditems) {
					item.caclulateTimeHash();//always regenerate every time, each time supplied
					ret.add(item);
				}
			}
			return ret;
		}

		/**
		 * Gets a unique id based on the contextual feeds supplied. 0 means no items.
		 * @return
		 */
		private synchronized int getContextualFeedsHash(){
			try {
				Vector<FeedHashItem> items = getContextualFeeds();
				return calcContextualHashCode(items);
			} catch (Exception ignore){}
			return 0; 
		}

		/**
		 * Sets the contextualfeed items.
		 * @param feeditems
		 */
		@SuppressLint("NewApi")
		private synchronized void setContextualFeeds(FeedHashItem[] feeditems) {
			Logd(null,(feeditems==null?"setContextualFeeds null":"setContextualFeeds " + feeditems.length));
			// Copies the array so later changes to the caller's array do not affect this thread;
			// the FeedHashItem objects themselves are shared. Below API 9 the caller's array is
			// kept as is.
			if (feeditems!=null && android.os.Build.VERSION.SDK_INT >=9) {
					contextualfeeditems = Arrays.copyOf(feeditems, feeditems.length);//Arrays.copyOf needs API 9
			} else {
				contextualfeeditems = feeditems;
			}
		}

		/**
		 * Loads the hashes into a vector from URL.
		 * @param urlstring remote file
		 * @param lastmodtime last modified time to check with
		 * @return the parsed items, empty when not modified.
		 * @throws ParserConfigurationException 
		 * @throws SAXException
		 * @throws IOException
		 */
		private Vector<FeedHashItem> loadHashesFromURL(String urlstring, long lastmodtime) throws ParserConfigurationException, SAXException, IOException{
			Vector<FeedHashItem> myRssFeed; //default is just in date order or order of doc.
			SAXParserFactory factory;
			URL url;
			SAXParser parser;	
			FeedHashesFeedHandler feedhandler;
			HttpURLConnection ucon=null;
			//network oriented
			try {
				Logd(null,"loadHashesFromURL " + urlstring);

				factory = SAXParserFactory.newInstance();
				url = new URL(urlstring);
				parser = factory.newSAXParser();
				feedhandler = new FeedHashesFeedHandler();
				InputStream is =null;
				ucon =  (HttpURLConnection) url.openConnection();
				String useragent = ucon.getRequestProperty("User-Agent");
				// The app marker is appended only when a User-Agent is already present; none is
				// added otherwise.
				if (useragent!=null){
					ucon.setRequestProperty("User-Agent", useragent+" IBM_Events_Android_APK");
				}
				ucon.setRequestProperty("Cache-Control","no-cache");
				ucon.setReadTimeout(25000);
				ucon.setDefaultUseCaches(false);
				if (lastmodtime>0){
					Logd(null,"ifmodsince "+lastmodtime);
					ucon.setIfModifiedSince(lastmodtime);
				}
				ucon.connect();
				// A 304 returns an empty list rather than null, so the loop treats it as a success
				// and resets errorcount.
				if (ucon.getResponseCode()==HttpURLConnection.HTTP_NOT_MODIFIED){
					Logd(null,"304 ");
					return new Vector<FeedHashItem>();//return an empty list.
				}
				if (!isResponseSuccess(ucon)){throw new IOException("HTTP RESPONSE "+ucon.getResponseCode());}
				// The fetch time is recorded after a 2xx status and before parsing, so it is set
				// even if parsing then fails.
				getPersistApplication().setLastUpdateFetched(System.currentTimeMillis());
				is = ucon.getInputStream();
				/* Parse the xml-data from our URL. */
				parser.parse(is,feedhandler);
				/* Parsing has finished. */
				myRssFeed = feedhandler.getItems();
			} catch (ParserConfigurationException e){
				throw e;
			} catch (SAXException e) {
				throw e;
			} catch (IOException e) {
				throw e;
			} finally {
				if (ucon!=null) {try {
					ucon.disconnect();
				} catch (Exception e) {
				}}
			}
			return myRssFeed;
		}

		/**
		 * The number of threads allowed for processing (default=16).
		 */
		private int maxthreads=16;

		/**
		 * Loops with a delay, checking for new feeditems in hashes and then performing
		 * @param mindelay the minimum delay between searches of the performer
		 * @param hashesurl url used to query for new hashes
		 */
		public void loop(long mindelay, String hashesurl){
			Logd(null,"loop starting");
			Vector<FeedHashItem> newitems;
			int errorcount=0;

			//contextual hash pointer. The point here is that a call can be made to update,
			//then for the duration of a single mindelay period can check again until some sort of change occurs.
			Pointer<Integer> contexthashpointer = new Pointer<Integer>(0);
			// set the contextual hashcode that will be used for checking.
			contexthashpointer.value = 0;
			// The first deadline is set once, before the first fetch, so the first wait after a
			// fetch lasts the rest of mindelay from loop start; later deadlines are reset after
			// each wait.
			long t = new Date().getTime()+mindelay;
			while (this.isLooping()){
				try {
					Logd(null,"getting hashes");
					// Passing 0 means loadHashesFromURL never sends If-Modified-Since, so every
					// pass downloads the full hash list.
					newitems = getNewHashes(hashesurl, 0,contexthashpointer);
					if (newitems == null) {
						//didn't get any items is an error condition.
						if (++errorcount > 2) {
							//broadcast errors if 3 or more continuous errors
							DataDownloaderStatusReceiver.sendStatusMessage(getApplicationContext(),"error");
						}
					} else
					{
						errorcount=0;//reset to zero on success
					}
					// The backoff grows with consecutive failures, e.g. 3 failures sleep 1500 ms
					// before processing; after a success errorcount is 0 and there is no sleep.
					Thread.sleep(errorcount*500);//de-sync the requests if errors
					Logd(null,"stepping through hashes");
					for (int i=0; i<newitems.size() && isLooping(); i++){
						FeedHashItem item = newitems.get(i);
						Logd(null,"feed " + item.getField(FeedHashItem.Fields.feedname));
						//only send to handler if not in handler already as failed to process
						if (feedRequiresUpdate(item)) {
							processAndRecordFeed(item);	
						}
						Logd(null,"loop "+i);
					}
					Logd(null,"out of while");
				}  catch(Exception e){
					printStackTrace(e);
				}

				try{
					// The wait is polled in 500 ms steps, so stopLoop or a contextual change takes
					// effect within about half a second.
					while (isLooping()  && new Date().getTime()<t) {//wait till date is here
						int newhash = getContextualFeedsHash(); //returns 0 if no hash is available
						// Leaves the wait early only when the current contextual hash is non-zero
						// and differs from the one captured at the last fetch; clearing the
						// contextual feeds (hash 0) does not cut the wait short.
						if (newhash!=0 && newhash!=contexthashpointer.value) {
							break; //or if hashnumber is different on contextual feeds
						}
						Thread.sleep(500); //wait half a second before continuing.
					}
				} catch (Exception ignore){}

				//calculate new time.
				t = new Date().getTime()+mindelay;
			}
			Logd("***************","loop ending");
		}



		/**
		 * Processes and records the feed item in a new thread.
		 * @param item
		 */
		private void processAndRecordFeed(final FeedHashItem item){
			try {
				Logd("processAndRecordFeed",item.getField(FeedHashItem.Fields.feedname));
				//mark the feed as processing so it is not picked up again while it is being fetched.
				synchronized(processingFeeds){
					// Added before the worker starts so the next feedRequiresUpdate call for this
					// url already sees it as processing.
					processingFeeds.add(item.getField(FeedHashItem.Fields.url));
				}
				new Thread(new Runnable(){
					public void run() {
				try {
					if (processFeed(item)) {
						// The hash is recorded only after a successful fetch, so a feed whose
						// processFeed returns false keeps its old stored hash and is fetched again
						// on a later pass.
						recordFeedHash(item, null); 

						// The broadcast goes out after the hash is recorded, so receivers reading
						// stored hashes see the new one.
						Intent iffu = new Intent();
						iffu.setAction(ACTION_FEED_UPDATED);
						sendBroadcast(iffu);

					}
				}
				catch (BaseFeedStorageHelper.DetailedErrorMessageExceptionBase e){
					// Stores the item with its new hash plus the error text, so feedRequiresUpdate
					// treats it as unchanged until the hash list reports a different hash.
					recordFeedHash(item, e.getMessage());
				} catch (Exception ign){
					printStackTrace(ign);
				} finally {
					//remove item from processing list
					synchronized(processingFeeds){
						processingFeeds.remove(item.getField(FeedHashItem.Fields.url));
					}
				}
				} }).start();//done in new thread

			} catch (Exception e){
				printStackTrace(e);
			}
		}

		/**
		 * Helps to return an array of PeriodicFeedItems as FeedHashItems.
		 * @return
		 */
		private Vector<FeedHashItem> getPeriodicFeeds() {
			Vector<FeedHashItem> ret = new Vector<FeedHashItem>();
			//load from periodic feeds
			String feednames = PersistApplication.getSettingsString(myapplication, "id_periodic_feeds", "");
			// An empty setting yields no periodic feeds; names are split on single spaces, so "a
			// b" gives two feeds.
			if (feednames.length()>=1){
				String[] feedarray = feednames.split(" ");
				for (String feedname:feedarray) {
					FeedHashItem item = FeedHashItem.loadPeriodicFromContext(feedname,DataDownloaderService.this);
					item.caclulateTimeHash();//always regenerate every time, always recalculated.
					ret.add(item);
				}
			}
			return ret;
		}
	}

	/**
	 * Description to use as a foreground broadcaster for datadownload progress.
	 */
	public static class DataDownloaderStatusReceiver extends BroadcastReceiver {
		public static final String DATADOWNLOADERSTATUS = "datadownloaderstatus";
		/**
		 * The intent action for the broadcaster
		 */
		public static final String ACTION_DATADOWNLOADERSTATUS = "com.ibm.events.android.DATADOWNLOADERSTATUS";
		/**
		 * Receiver statusListener
		 */
		WeakReference<StatusListener> statusListenerReference = null;
		
		/**
		 * Description to setup an object for handling a statusbroadcast onchange
		 */
		public interface StatusListener {
			/**
			 * will receive a properties object with file with <br>datadownloaderstatus=<i>dstatus</i><br> and followed by <b>error</b> events if applicable
			 * @param properties
			 */
			public void onDataDownloaderStateChange(Properties properties);
		}
		
		
		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				// When no listener was set, or it has been collected, the exception is caught and
				// nothing is delivered.
				StatusListener sl = statusListenerReference.get();
				Properties ret = new Properties();
				String status = intent.getStringExtra(DATADOWNLOADERSTATUS);
				ret.setProperty(DATADOWNLOADERSTATUS,status);
				
				//check for errors
				if (status.equalsIgnoreCase("error")) ret.setProperty("error", "1");
				
				//call the receiver
				sl.onDataDownloaderStateChange(ret);
			} 
			catch (Exception e){printStackTrace(e);
			}
		}
		/**
		 * Input listener to handle these events.
		 * @param listener
		 */
		public void setStatusListener(StatusListener listener){
			statusListenerReference = new WeakReference<StatusListener>(listener);
		}
		/**
		 * Sends a status message
		 * @param c
		 * @param status
		 */
		public static void sendStatusMessage(Context c, String status){
			try {
			Intent intent = new Intent(ACTION_DATADOWNLOADERSTATUS);
			intent.putExtra(DATADOWNLOADERSTATUS, status);
			// Sent as an ordered broadcast with no required permission.
			c.sendOrderedBroadcast(intent , null);
			}
			catch (Exception e){printStackTrace(e);
			}
		}
		/**
		 * Registers the receiver for checking the status
		 * @param c
		 * @param handler
		 */
		public void register(Context c, Handler handler){
			try {
			c.registerReceiver(this, new IntentFilter(ACTION_DATADOWNLOADERSTATUS),null,handler);
			}
			catch (Exception e){printStackTrace(e);
			}
		}
		public void unregister(Context c){
			c.unregisterReceiver(this);
		}
	}
}
