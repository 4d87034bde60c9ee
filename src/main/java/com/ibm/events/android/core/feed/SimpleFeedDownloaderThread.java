/*
 * Runs the same polling loop as SimpleFeedDownloader on a plain Thread. run() calls mainLoop,
 * which downloads and parses the feed, hands each Cursor to processCursor on this background
 * thread, closes it and sleeps mDelay milliseconds, until cancel() is called.
 */
package com.ibm.events.android.core.feed;

import android.database.Cursor;

import com.ibm.events.android.core.GenericProviderContract;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.GenericStringsItemListCursor;

import java.io.InputStream;
import java.util.Vector;

public abstract class SimpleFeedDownloaderThread extends Thread {
	
	protected long mDelay;
	private Object mHandler;
	private String mUrl;

	public SimpleFeedDownloaderThread(String url, Object handler, long mindelay) {
		this.mDelay = mindelay;
		this.mHandler = handler;
		this.mUrl=url;
	}
	

	
	private boolean cancelled = false;
	/**
	 * Setting the flag and interrupting together wake a sleeping loop at once, so it sees the flag
	 * and exits instead of waiting out the delay.
	 */
	public synchronized void cancel() {
		this.cancelled = true;
		this.interrupt();
	}
	
	/**
	 * Synchronized with cancel so that this thread sees the flag written by another thread.
	 */
	protected synchronized boolean isCancelled() {
		return this.cancelled;
	}
	
	
	protected Void mainLoop(String url) {
		while(!this.isCancelled()) {
			try {
				Cursor cursor = loadItemsFromUrl(adjustUrl(url), this.mHandler);
				// processCursor is called even when the download failed and cursor is null; the
				// close that follows then throws and is caught.
				processCursor(cursor);
				cursor.close();
			} catch(Exception e) {}
			try {
				Thread.sleep(this.mDelay);
			} catch (InterruptedException e) { }
		}
		return null;
	}
	
	public static Cursor loadItemsFromUrl(String url, Object handler) {
		try {
			// Returns null when the feed yields no list or an empty one.
			Vector<GenericStringsItem> ret = new Vector<GenericStringsItem>(loadItemsFromURL(url, handler));
			if(ret!=null) {
				GenericStringsItemListCursor cursor = new GenericStringsItemListCursor(ret.get(0));
				for(int i=0; i < ret.size(); i++) cursor.addItem(ret.get(i));
				return cursor;
			}
		} catch(Exception e) { }
		return null;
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
	
	protected String adjustUrl(String url) { return url; }
	
	protected abstract void processCursor(Cursor cursor);
	
	@Override
	public void run() {
		try {
			mainLoop(this.mUrl);
		} catch(Exception e){}
	}
	
}
