/*
 * Polls one feed URL on an AsyncTask. run() starts execute with the stored URL, and doInBackground
 * downloads and parses the feed into a Cursor, publishes it and sleeps mDelay milliseconds,
 * repeating until the task is cancelled. Each published cursor reaches the subclass's
 * processCursor on the UI thread and is closed right after. The handler's type picks the parser: a
 * BaseDefaultHandler gets an XmlFeedProcessor and a JsonFeedHandler gets a JsonFeedProcessor.
 */
package com.ibm.events.android.core.feed;

import android.database.Cursor;
import android.os.AsyncTask;

import com.ibm.events.android.core.GenericProviderContract;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.GenericStringsItemListCursor;

import java.io.InputStream;
import java.util.Vector;

@Deprecated
public abstract class SimpleFeedDownloader extends AsyncTask<String, Cursor, Void> implements Runnable {
	
	protected long mDelay;
	private Object mHandler;
	private String mUrl;
	
	public SimpleFeedDownloader(String url, Object handler, long mindelay) {
		this.mDelay = mindelay;
		this.mHandler = handler;
		this.mUrl=url;
	}
	
	@Override
	protected Void doInBackground(String... urls) {
		while(!this.isCancelled()) {
			try {
				// A failed download still publishes. loadItemsFromUrl returns null, the single
				// null argument becomes a one-element array, and processCursor then receives null.
				Cursor cursor = loadItemsFromUrl(adjustUrl(urls[0]), this.mHandler);
				this.publishProgress(cursor);
			} catch(Exception e) {}
			try {
				// An interrupted sleep is ignored. The loop just rechecks isCancelled, so
				// cancelling ends polling after the current pass.
				Thread.sleep(this.mDelay);
			} catch (InterruptedException e) { }
		}
		return null;
	}
	
	public static Cursor loadItemsFromUrl(String url, Object handler) {
		try {
			// A null list from loadItemsFromURL makes the Vector constructor throw, and an empty
			// list makes get(0) throw; both end in the catch and return null.
			Vector<GenericStringsItem> ret = new Vector<GenericStringsItem>(loadItemsFromURL(url, handler));
			if(ret!=null) {
				GenericStringsItemListCursor cursor = new GenericStringsItemListCursor(ret.get(0));
				for(int i=0; i < ret.size(); i++) cursor.addItem(ret.get(i));
				return cursor;
			}
		} catch(Exception e) { }
		return null;
	}
	
	protected String adjustUrl(String url) { return url; }

	
	@Override
	protected void onProgressUpdate(Cursor... progress) {
		try {
			if(progress!=null && progress.length >=1) {
				processCursor(progress[0]);
				if(progress[0]!=null) progress[0].close();
			} else
				processCursor(null);
		} catch(Exception e) {
		}
	}

	protected abstract void processCursor(Cursor cursor);

	@Override
	public void run() {
		try {
			this.execute(new String[] { this.mUrl });
		} catch(Exception e){}
	}
	
	public static Vector<GenericStringsItem> loadItemsFromURL(String urlstring, Object handler) {
		InputStream is = null;
		Vector<GenericStringsItem> items = null;
		try {
			is = GenericProviderContract.getUrlInputStream(urlstring);
			FeedProcessor xfp = null;
			if (handler instanceof BaseDefaultHandler) {
				xfp = new XmlFeedProcessor(is,
							(BaseDefaultHandler) handler);
				((BaseDefaultHandler) handler).getItems().removeAllElements();
			} else if (handler instanceof JsonFeedHandler) {
				xfp = new JsonFeedProcessor(is,
						(JsonFeedHandler) handler);
			}
			// An unknown handler type leaves xfp null, so this throws and the method returns null.
			xfp.process();
			items = xfp.getItems();
		} catch(Exception e) {
		} finally {
			try {
				is.close();
			} catch(Exception e) {}
		}
		return items;
	 }
	
}
