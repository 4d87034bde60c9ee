/*
 * Downloads app settings as a non-caching task and delivers them to the acceptor as Properties.
 * MainFeedHandler parses the feed, SettingsItem (a Parcelable Properties) is the empty, error and
 * result item, and onProgressUpdate hands the first item to acceptSettings.
 */
package com.ibm.events.android.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.events.android.core.misc.MainFeedHandler;

import java.util.Enumeration;
import java.util.Properties;

/*
 * @tag annotaions = Deprecated
 */
@Deprecated
public class SettingsDownloaderTask extends NonCachingDownloaderTask {
	
	public static class SettingsItem extends Properties implements Parcelable {

		private static final long serialVersionUID = 1L;
		
		public SettingsItem() {
			super();
		}
		
		/**
		 * Copies every property name into this table as a direct entry, including names that exist
		 * only in p's defaults. For those names get returns null, so getProperty supplies the
		 * default value. Example: defaults {a=1} with own entry {b=2} gives direct entries a=1 and
		 * b=2 here.
		 */
		public SettingsItem(Properties p) {
			super();
			Enumeration<?> keys = p.propertyNames();
			Object key;
			while(keys.hasMoreElements()) {
				key = keys.nextElement();
				Object value = p.get(key);
				put(key, value != null ? value : p.getProperty((String) key));
			}
		}

		public int describeContents() {
			return 0;
		}

		public void writeToParcel(Parcel dest, int flags) {
			
		}
		
	}
	
	public static class SettingsItemVector extends PVector<SettingsItem> {

		private static final long serialVersionUID = 1L;
		
	}
	
	public SettingsDownloaderTask(AppSettingsAcceptor appsettings, long mindelay) {
		super(appsettings, mindelay);
		mNullDelimiter = false;
	}
		
	@Override
	public BaseDownloaderTask newInstance(AppSettingsAcceptor appsettings, long mindelay) {
		return new SettingsDownloaderTask(appsettings, mindelay);
	}

	@Override
	protected BaseDefaultHandler newHandler(AppSettingsAcceptor appsettings) {
		return new MainFeedHandler();
	}

	@Override
	protected Parcelable newEmptyItem() {
		return new SettingsItem();
	}

	/**
	 * Consumers detect failure by the "error" property set to "1"; the stored message is a fixed
	 * text meant for users.
	 */
	@Override
	protected Parcelable newErrorItem(String errormessage) {
		SettingsItem ret = new SettingsItem();
		ret.setProperty("errormessage", "There was a problem loading data for the app. Please try again later.");
		ret.setProperty("error", "1");
		return ret;
	}
	
	/**
	 * Only the first value is used, and with no values the acceptor gets null. Any exception, such
	 * as a first value that is not Properties, is swallowed.
	 */
	protected void onProgressUpdate(Parcelable... values) {
		try {
			if (values != null && values.length >= 1) {
				mAcceptor.acceptSettings((Properties)values[0]);
			} else {
				mAcceptor.acceptSettings((Properties)null);
			}
		} catch (Exception e) { }
	}

}
