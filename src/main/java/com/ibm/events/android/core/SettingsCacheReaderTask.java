package com.ibm.events.android.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.events.android.core.misc.MainFeedHandler;

import java.util.Enumeration;
import java.util.Properties;

/**
 * Task that reads the cached settings feed.
 */
public class SettingsCacheReaderTask extends CacheOnlyDownloaderTask {
	/**
	 * Settings properties that are handed to the acceptor.
	 */
	public static class SettingsItem extends Properties implements Parcelable {
		private static final long serialVersionUID = 1L;

		/**
		 * Default constructor.
		 */
		public SettingsItem() {
		}

		/**
		 * Constructor that duplicates properties from an existing set of properties.
		 * 
		 * @param properties Input properties.
		 */
		public SettingsItem(Properties properties) {
			super();
			Enumeration propertyNames = properties.propertyNames();
			while (propertyNames.hasMoreElements()) {
				Object key = propertyNames.nextElement();
				Object value = properties.get(key);
				put(key, value != null ? value : properties.getProperty((String) key));
			}
		}

		@Override
	    public int describeContents() {
	        return 0;
	    }

	    @Override
	    public void writeToParcel(Parcel dest, int flags) {
	    	// SettingsItem writes nothing to the parcel
	    }
	}
	
	/** SettingsItem list */
	public static class SettingsItemVector extends PVector<SettingsItem> {
		/** Serial UID */
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Constructor.
	 * 
	 * @param producer Receiver of the loaded settings.
	 * @param mindelay Minimum delay between loads of data.
	 */
	public SettingsCacheReaderTask( AppSettingsAcceptor producer, final long mindelay ) {
		super(producer, mindelay);
		mNullDelimiter = false;
	}

	@Override
	public BaseDownloaderTask newInstance( AppSettingsAcceptor producer, final long mindelay ) {
		return new SettingsCacheReaderTask(producer, mindelay);
	}
	
	@Override
	protected BaseDefaultHandler newHandler( AppSettingsAcceptor producer ) {
		return new MainFeedHandler();
	}
	
	@Override
	protected Parcelable newEmptyItem() {
		return new SettingsItem();
	}
	
	@Override
	protected Parcelable newErrorItem( String errormsg ) {
		SettingsItem errorItem = new SettingsItem();
		// The errormsg argument is not used. Every error item carries this same text with error
		// set to "1".
		errorItem.setProperty("errormessage", "There was a problem loading data for the app. Please try again later.");
		errorItem.setProperty("error", "1");
		return errorItem;
	}
    
	@Override
	protected void onProgressUpdate(Parcelable... items) {
		try {
			// The cast selects the Properties overload. An empty or null progress update therefore
			// hands the acceptor null.
			if (items == null || items.length < 1) {
				mAcceptor.acceptSettings((Properties)null);
			} else {
		        // Only the first item is used. A non-Properties item, or anything the acceptor
		        // throws, is swallowed.
		        final Properties props = (Properties)items[0];
		        mAcceptor.acceptSettings(props);
			}
		} catch (Exception e) {
		}      	
    }
}
