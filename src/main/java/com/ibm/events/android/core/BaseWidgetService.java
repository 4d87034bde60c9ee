package com.ibm.events.android.core;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcelable;
import android.widget.RemoteViews;

import com.ibm.events.android.core.feed.BaseDefaultHandler;
import com.ibm.events.android.core.feed.DataDownloaderService;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/**
 * Widget service that loads an XML feed, caches it to a file and pushes
 * the resulting views to all instances of the widget provider.
 */
public abstract  class BaseWidgetService extends Service implements CursorLoaderInitiator {
	protected String feedurl=null;
	private int cachetime = 0;
	private File cachefile = null;
	/**
	 * Milliseconds loadItemsFromFile waits after parsing; 0 skips the wait.
	 */
	private int mDelay = 0;
	protected abstract RemoteViews publishProgress(Vector<Parcelable> items);
	protected abstract void buildStub(Context c);
	protected abstract Class getProvider();	
	protected abstract BaseDefaultHandler newHandler();
	protected abstract Parcelable newErrorItem(String msg);
	
    public abstract File getCacheFile(String filename);
    public abstract int getCacheTime();
    
    @Override
    public IBinder onBind(Intent intent) {
        // We don't need to bind to this service
        return null;
    }
    
    @Override
    public void onStart(Intent intent, int startId) {
        try{
            final Context cactivity = this;
            // A non-empty "stub_leaderboard" extra builds a stub view instead of fetching the
            // feed.
            String stub = intent.getStringExtra("stub_leaderboard");
            if(stub!=null && !stub.equals(""))
            buildStub(cactivity);
            else
            	buildUpdate(cactivity);
        }catch(Exception e){}
    	
    } 
    

	protected void updateWidget(final RemoteViews updateViews) { 
        // Push update for this widget to the home screen
    	try{	
	        ComponentName thisWidget = new ComponentName(this, getProvider());
	        AppWidgetManager manager = AppWidgetManager.getInstance(this);
	        // Every placed instance of the provider receives the same views.
	        int[] appwidgetids = manager.getAppWidgetIds(thisWidget);
	        for(int i=0;i<appwidgetids.length;i++)
	        	manager.updateAppWidget(appwidgetids[i], updateViews);
     	}catch(Exception e){}
	}

	/**
	 * uses PersistApplication's settings
	 * 
	 * @return the url stored under feedurl, or null if feedurl isn't set
	 */
	public String getFeedUrl(String feedname) {
		String ret = null;		
		// feedurl holds a settings key; the actual url is looked up under it.
		if(feedurl!=null)
			ret = PersistApplication.getSettingsString(this,feedurl, null);
		return ret;
	}
	
	protected void buildUpdate(final Context context) {
		// Network and parsing run off the thread that calls onStart.
		new Thread(new Runnable() {
			public void run() {
				RemoteViews updateViews=null;
				try { 				
					// A null result leaves updateViews null, and updateWidget is still called with
					// it.
					Vector<Parcelable> ret = loadItemsFromURL(getFeedUrl(feedurl));
					if(ret!=null){
						updateViews = publishProgress(ret);
					} 
				} catch (Exception e) {
					// Any failure is shown as a single error item rather than an empty widget.
					Parcelable i = newErrorItem("There was a problem loading data for the app. Please try again later.");
					Vector<Parcelable> ret = new Vector<Parcelable>();
					ret.add(i);
					updateViews = publishProgress(ret);
				} 
				updateWidget(updateViews);
			}
		}).start();
	}
	
	/**
	 * Loads items from the cache file if still fresh, otherwise downloads the feed into the cache file first.
	 * @param url feed url
	 * @return parsed items, or null if there is no cache file
	 */
	public Vector<Parcelable> loadItemsFromURL(String url) throws ParserConfigurationException, SAXException, IOException {
		Vector<Parcelable> ret=null;
		try {
			cachetime=getCacheTime();
			cachefile = getCacheFile(null);
			try {
				// A cachetime of 0 or less disables reuse, so every call downloads.
				if (cachetime>0 && cachefile!=null && cachefile.exists()) {
					// determine if time to update xml - update after cache time ms. 
					long now = new Date().getTime();
					// Example: cachetime 60000 and a file modified 30 s ago means it is fresh and
					// parsed without network.
					if ( cachefile.lastModified()+cachetime > now ) {
						ret=loadItemsFromFile(cachefile);
						return ret;
					}
				}
			} catch (Exception e) { }
			// A null or malformed url throws MalformedURLException, an IOException, to the caller.
			URL server = new URL(url);
			// Without a cache file nothing is downloaded and null is returned.
			if (cachefile!=null) {
				if (cacheToFile(server,cachefile)) {
					return loadItemsFromFile(cachefile);
				}
				else {
					throw new IOException("Error caching data from network.");
				}
			}
		} catch (ParserConfigurationException pcx) {
			throw pcx;
		} catch (SAXException sx) {
			throw sx;
		} catch (IOException iox) {
			throw iox;
		} 
		return ret;
	}


	/**
	 * Parses the given file with the handler from newHandler().
	 * @param cachefile file holding the xml feed
	 * @return the items collected by the handler
	 */
	public Vector<Parcelable> loadItemsFromFile(File cachefile) throws ParserConfigurationException, SAXException, IOException {
		FileInputStream is=null;
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			try {
				// External entities are turned off; parsers lacking these features are used as
				// they are.
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (Exception e) { }
			SAXParser parser = factory.newSAXParser();
			BaseDefaultHandler handler = newHandler();

			is = new FileInputStream(cachefile);
			parser.parse(is, handler);
			// wait out the configured delay
			long now = new Date().getTime();
			// Sleeping in 500 ms steps rounds the actual wait up to the next step.
			while( (new Date().getTime())-now < mDelay ) {
				try { Thread.sleep(500); } catch(InterruptedException e) {}
			};
			
			if (handler.dataStructureType()==0) {
				throw new NoSuchMethodException("this part needs to be implemented, since we removed deprecated api");
			} else {
				Vector<Parcelable> items=(Vector<Parcelable>) handler.getItems();

				return items;
			}
		} catch (ParserConfigurationException pcx) {
			throw pcx;
		} catch (SAXException sx) {
			throw sx;
		} catch (IOException iox) {
			throw iox;
		} catch (Exception x) {
			// Other exceptions, including the one thrown for type 0, leave as IOException carrying
			// only the message.
			throw new IOException(x.getMessage());
		} finally {
			if (is!=null) is.close();
		}
	}

	/**
	 * 
	 * @param server
	 * @param cachefile
	 * @return true if a Host can be contacted to download XML from and file can be sucessfully written to
	 */
	public boolean cacheToFile(URL server, File cachefile) {
		BufferedOutputStream fos=null;
		InputStream is=null;
		try { 
			HttpURLConnection con = (HttpURLConnection) server.openConnection();
			con.setUseCaches(true);
			con.setDoInput(true);
			//set timeout
			con.setReadTimeout(10000);
			// append an app marker to an existing user agent
			String oldagent=con.getRequestProperty("User-Agent");
			if(oldagent==null)
				oldagent=System.getProperty("http.agent");
			// The marker is added only when a User-Agent is set on the connection or in http.agent.
			if(oldagent!=null)
				con.setRequestProperty("User-Agent",oldagent + " IBM_Events_Android_APK" );
			con.connect();
			// A failed response aborts before the cache file is opened, so the previous cache file
			// stays intact.
			if(!DataDownloaderService.isResponseSuccess(con))
				throw new IOException("HTTP RESPONSE "+ con.getResponseCode());
			
			is = con.getInputStream();
			// false truncates the file; a failure partway through leaves partial data and returns
			// false.
			fos = new BufferedOutputStream(new FileOutputStream(cachefile, false));
			//write xml to file
			byte[] buff=new byte[1024];
			int c;
			while((c=is.read(buff))!=-1) fos.write(buff, 0, c);

		} catch (Exception e) {
			return false;
		}
		 finally {
				try { if (fos!=null) fos.close(); } catch (Exception e) {}
				try { if (is!=null) is.close(); } catch (Exception e) {}
		 }
		// Errors while closing are ignored, so true means the copy loop completed.
		return true;
	}
	
}
