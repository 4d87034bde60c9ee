package com.ibm.events.android.core.misc;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.ibm.events.android.core.GenericProviderContract;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.feed.BaseFeedStorageHelper;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * Provider for a dynamically-loaded message, fetched from the server.
 * The stored data is kept deliberately simple: a single string value.
 */
public class DynamicMessagingProviderContract extends GenericProviderContract {
	
	protected DynamicMessagingProviderContract(ContentResolver resolver, Uri uri, String feedname, int batchsize) {
		super(resolver, uri, feedname, TrivialStringsItem.class, TrivialStringsItem.Fields.values(), batchsize);
	}
	
	public static synchronized DynamicMessagingProviderContract newInstance(ContentResolver resolver, Uri uri, String feedname) {
		DynamicMessagingProviderContract gpc;
		// The default batch size is 15.
		gpc = new DynamicMessagingProviderContract(resolver,uri,feedname, 15);
		return gpc;
	}
	
	public static synchronized DynamicMessagingProviderContract newInstance(ContentResolver resolver, Uri uri, String feedname, int batchsize) {
		DynamicMessagingProviderContract gpc;
		// Zero becomes 1. Negative values are passed through unchanged.
		if(batchsize == 0) batchsize = 1;
		gpc = new DynamicMessagingProviderContract(resolver,uri,feedname, batchsize);
		return gpc;
	}
	
	/**
	 * Reads the whole response at the URL as one message and stores it.
	 * If the message cannot be read, all records are deleted.
	 */
	@Override
	public boolean updateItemsFromUrl(Context context, String urlstring, Object handler) throws BaseFeedStorageHelper.DetailedErrorMessageExceptionBase {
		// The result is false only when an exception escapes. A read failure deletes all records
		// and still returns true.
		boolean result=true; // good-news default
		InputStream is = null;
		try {
			is = getUrlInputStream(urlstring);
			String message = parseMessage(is);
			// An empty body gives "" rather than null, so it is stored as an empty message.
			if(message != null) {
				Vector<GenericStringsItem> items = new Vector<GenericStringsItem>();
				items.add(new TrivialStringsItem(message));
				updateRecords(context, items, null);
			} else {
				deleteAll();
			}
		} catch (Exception e) {
			result=false;
		} finally {
			if(is != null) try { is.close(); } catch (Exception e) { /*ignore*/}
		}
		return result;
	}

	/**
	 * Reads the stream into a string and closes it.
	 * @param is
	 * @return the text read, or null on failure
	 */
	private String parseMessage(InputStream is) {
		String message = "";
		InputStreamReader isr = null;
		try {
			char[] buff = new char[5000];
			int n;
			isr = new InputStreamReader(is);
			// Reads in 5000-char chunks with the platform default charset until read returns -1 or
			// 0.
			n = isr.read(buff);
			while(n > 0) {
				message += new String(buff,0,n);
				n = isr.read(buff);
			}
		} catch (Exception e) {
			message = null;
		} finally {
			// Both the reader and the stream are closed here. The caller's finally closes the
			// stream again.
			try { isr.close(); is.close(); } catch (Exception e) { /*ignore*/}
		}
		return message;
	}
	
	public static class TrivialStringsItem extends GenericStringsItem {
		public static enum Fields { id,errormsg }

		@Override
		public int getFieldCount() {
			// Must stay equal to the number of Fields constants.
			return 2;
		}
		
		public TrivialStringsItem() {
			super();
		}
		
		public TrivialStringsItem(String message) {
			super(message);
		}
		
	}
	
}
