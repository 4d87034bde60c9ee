/*
 * A background task fetches one feed, keeps the response in a cache file named after the task's
 * class, parses it with a subclass-supplied SAX handler and hands each parsed item to the acceptor
 * through progress updates. loadItemsFromURL reuses the cache file while it is younger than the
 * acceptor's cache time and otherwise downloads it again through cacheToFile. When a run ends
 * uncancelled, onPostExecute builds a fresh task of the same kind and gives it to the acceptor, so
 * downloads repeat in a chain. run starts a task with the feed URL looked up by the class's simple
 * name.
 */
package com.ibm.events.android.core;

import android.os.AsyncTask;
import android.os.Parcelable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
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

public abstract class BaseDownloaderTask extends AsyncTask<String, Parcelable, Void> implements DownloaderTask {

	public static final String TYPE = "type";
	protected AppSettingsAcceptor mAcceptor = null;
	protected long mDelay = 0;
	/**
	 * When true, an empty item from newEmptyItem is published after the last parsed item, marking
	 * the end of a batch for the acceptor.
	 */
	public boolean mNullDelimiter = true;

	public BaseDownloaderTask(AppSettingsAcceptor acceptor, long mindelay) {
		this.mAcceptor = acceptor;
		this.mDelay = mindelay;
	}

	@Override
	protected Void doInBackground(String... feedurls) {
		if (!isCancelled()) {
			try {
				PVector<Parcelable> ret = new PVector<Parcelable>(
						loadItemsFromURL(feedurls[0]));
				if (null != ret) {
					// Cancellation is checked between items; a cancelled run stops mid-batch and
					// sends no end marker.
					for (int i = 0; i < ret.size(); i++) {
						if (this.isCancelled()) {
							return null;
						} else {
							this.publishProgress(ret.get(i));
						}
					}
				}
				if (mNullDelimiter) {
					this.publishProgress(this.newEmptyItem());
				}
			} catch (Exception e) {
				if (isCancelled()) {
					return null;
				} else {
					// Any failure publishes one error item in place of the items, with no empty
					// marker after it.
					Parcelable err = this
							.newErrorItem("There was a problem loading data for the app. Please try again later.");
					PVector<Parcelable> ret = new PVector<Parcelable>();
					ret.add(err);
					this.publishProgress(err);
				}
			}
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		// Only an uncancelled run schedules a successor, keeping the same delay; cancelling breaks
		// the chain.
		if (!this.isCancelled()) {
			mAcceptor.initiateDelayedDownload(this.newInstance(mAcceptor,mDelay));
		}
	}

	/**
	 * A new object is needed for each cycle because an AsyncTask can be executed only once.
	 */
	public abstract BaseDownloaderTask newInstance(AppSettingsAcceptor apppersist, long mindelay);

	protected abstract BaseDefaultHandler newHandler(AppSettingsAcceptor apppersist);

	protected abstract Parcelable newEmptyItem();

	protected abstract Parcelable newErrorItem(String errormessage);

	/**
	 * Overwrites cachefile with the response body and returns false on any exception; the stream,
	 * file and connection are closed in finally whatever happened.
	 */
	public boolean cacheToFile(URL url, File cachefile) {
		boolean ret = true;

		InputStream is = null;
		BufferedOutputStream cache = null;
		HttpURLConnection urlConnection = null;

		try {
			urlConnection = (HttpURLConnection) url.openConnection();
			
			urlConnection.setUseCaches(true);
			urlConnection.setDoInput(true);
			urlConnection.setReadTimeout(10 * 1000);
			
			String ua = urlConnection.getRequestProperty("User-Agent");
			if (ua == null) {
			    ua = System.getProperty("http.agent", "");
			}
			// The marker is appended to the request's User-Agent, or to the platform default when none is set.
			ua = (ua + " IBM_Events_Android_APK").trim();
			urlConnection.setRequestProperty("User-Agent", ua);
			
			urlConnection.connect();
			
			int status = urlConnection.getResponseCode(); 
			// A 404 becomes an exception so it yields false; for other error statuses
			// getInputStream itself throws.
			if(status == HttpURLConnection.HTTP_NOT_FOUND) 
			    throw new FileNotFoundException();
			
			is = urlConnection.getInputStream();
			cache = new BufferedOutputStream( new FileOutputStream(cachefile, false) );

		    int c;
			byte buff[] = new byte[1024];
	    	while ( (c = is.read( buff )) != -1)
	    	{
	    		cache.write(buff, 0, c);
	    	}
	    	
		} catch (Exception e) {
			ret = false;
		} finally {
			if (null != cache) {
				try {
					cache.close();
				} catch (Exception e2) {
					
				}
			}
			if (null != is) {
				try {
					is.close();
				} catch (Exception e2) {
					
				}
			}
			if (null != urlConnection) {
				try {
					urlConnection.disconnect();
				} catch (Exception e2) {
					
				}
			}
		}
		return ret;
	}

	@Override
	public Vector<Parcelable> loadItemsFromURL(final String spec_feedurl) throws ParserConfigurationException, SAXException, IOException {
		try {
			Vector<Parcelable> items = null;
			// getCacheTime is in seconds; for example 300 becomes 300000 ms.
			int cachetime = (1000 * mAcceptor.getCacheTime()); // needs to be in millieseconds
			File cachefile = mAcceptor.getCacheFile(this.getClass().getName());
			// A zero or negative cache time skips reuse, but the file is still the download
			// target.
			if (cachetime>0 && cachefile != null)
			{
				boolean use_cache_file = false;
				try
				{
					if (cachefile.exists()) 
					{
						long cur_time = new Date().getTime();
						long last_modified = cachefile.lastModified();
						// For example, a file modified at time T with a 300000 ms cache time is
						// reused until T+300000.
						if ((last_modified + cachetime) > cur_time) {
							use_cache_file = true;
						}
					}
					// a cache file that fails to load falls through to a fresh download
					if (use_cache_file) {
						return this.loadItemsFromFile(cachefile);
					}
				}
				catch (Exception e)
				{
				}
			}
			URL url = new URL(spec_feedurl);
			// With no cache file nothing is downloaded and null is returned.
			if (cachefile != null) {
				if (cacheToFile(url, cachefile)) {
					items = this.loadItemsFromFile(cachefile);
				} else {
					throw new IOException("Error caching data from network.");
				}
			}
			return items;
		} catch (ParserConfigurationException e) {
			throw e;
		} catch (SAXException e) {
			throw e;
		} catch (IOException e) {
			throw e;
		}
	}

	/**
	 * Parses a cached file into items, then holds the calling background thread until mDelay has
	 * elapsed.
	 */
	public Vector<Parcelable> loadItemsFromFile(File cachefile) throws ParserConfigurationException, SAXException, IOException {
		FileInputStream is = null;
		try {
			SAXParserFactory spf = SAXParserFactory.newInstance();
			try {
				// External entities are disabled where the parser supports these features; a
				// parser that rejects them is used as is.
				spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (Exception e) {}
			SAXParser sp = spf.newSAXParser();
			BaseDefaultHandler dh = this.newHandler(mAcceptor);
			is = new FileInputStream(cachefile);
			sp.parse(is, dh);
			
			// pause until at least mDelay milliseconds have passed
			{
				// The wait starts after parsing, so parse time does not count; with mDelay 2000 it
				// sleeps about four times 500 ms, and interrupts are ignored.
				long timedelay = mDelay;
				long timestart = new Date().getTime();
				while (new Date().getTime() - timestart < timedelay)
				{
					try
					{
						Thread.sleep(500);
					}
					catch (InterruptedException e) {}
				}
			}
			
			Vector<Parcelable> items = dh.getItems();
			return items;
		} catch (ParserConfigurationException e) {
			throw e;
		} catch (SAXException e) {
			throw e;
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			// Other exceptions, such as runtime ones, are wrapped in an IOException that keeps
			// their message.
			throw new IOException(e.getMessage());
		} finally {
			if (null != is) {
				is.close();
			}
		}
	}

	@Override
	protected void onProgressUpdate(Parcelable... entry)
	{
		try
		{
			// A progress call without items passes null to the acceptor; exceptions from the
			// acceptor are swallowed.
			if (null != entry && entry.length>=1)
			{
				mAcceptor.acceptSettings(entry[0]);
			}
			else
			{
				mAcceptor.acceptSettings((Parcelable)null);
			}
		}
		catch (Exception e) {}
	}

	@Override
	public void run()
	{
		try
		{
			// The feed URL is keyed by the simple class name, while the cache file is keyed by the
			// fully qualified name.
			String feedurl = mAcceptor.getFeedUrl(this.getClass().getSimpleName());
			// If this task was already executed, execute throws and the exception is ignored.
			this.execute(new String[]{feedurl});
		}
		catch (Exception e) {}
	}
}
