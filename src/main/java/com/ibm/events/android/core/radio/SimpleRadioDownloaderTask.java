/*
 * Downloads radio data as RadioItem, a Properties map that also implements Parcelable, and hands
 * each published item straight to the acceptor's acceptSettings(Properties). Errors are reported
 * as a RadioItem with fixed error properties.
 */
package com.ibm.events.android.core.radio;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;

import java.util.Enumeration;
import java.util.Properties;

public class SimpleRadioDownloaderTask extends BaseDownloaderTask {
    
	public SimpleRadioDownloaderTask(AppSettingsAcceptor acceptor, long _mindate) {
		super(acceptor, _mindate);
		mNullDelimiter = false;
	}

    public BaseDownloaderTask newInstance(AppSettingsAcceptor acceptor, long _mindate) {
        return new SimpleRadioDownloaderTask(acceptor, _mindate);
    }

    protected BaseDefaultHandler newHandler(AppSettingsAcceptor acceptor) {
        return new SimpleRadioFeedHandler(acceptor);
    }

    protected Parcelable newEmptyItem() {
		return new RadioItem();
	}

    protected Parcelable newErrorItem(String errormessage) {
        RadioItem i = new RadioItem();
        //TODO: internationalize these hard coded values
        i.setProperty("errormessage", "There was a problem loading data for the app. Please try again later.");
        i.setProperty("error", "1");
        return i;
    }

	public static class RadioItem extends Properties implements Parcelable {
		private static final long serialVersionUID = 1L;

    	public RadioItem () {
    		super();
		}

    	/**
    	 * Copies every name from propertyNames, which includes names held only in the defaults.
    	 * For those names get returns null, so getProperty fetches the default value, which then
    	 * becomes a direct entry.
    	 */
    	public RadioItem (Properties properties) {
    		super();
    		for (Enumeration<?> e = properties.propertyNames(); e.hasMoreElements();) {
    			Object key = e.nextElement();
        		Object value = properties.get(key);
        		this.put(key, value != null ? value : properties.getProperty((String) key));
    		}
		}
		
		@Override
    	public void writeToParcel(Parcel dest, int flags) {
    		/* TODO: implement this! */
    	}

		@Override
    	public int describeContents() {     
			return 0;
    	}
    }

    @Override
    protected void onProgressUpdate(Parcelable... values) {
    	try {
    		// Casting null to Properties selects that acceptSettings overload. An item that is not
    		// a Properties throws here, and the update is ignored.
    		if(values == null || values.length < 1) mAcceptor.acceptSettings((Properties)null);
    		else mAcceptor.acceptSettings((Properties)values[0]);
    	} catch(Exception e) {
    		
    	}
    }
    
}
