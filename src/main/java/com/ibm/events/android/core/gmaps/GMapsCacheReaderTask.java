/*
 * Reads GMaps items from cache only, parsing them with GMapsFeedHandler and building empty and
 * error items as GMapsItem. The handler and item creation both go through the acceptor's app
 * settings, so the acceptor must be a PersistThing or the casts throw ClassCastException.
 */
package com.ibm.events.android.core.gmaps;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;
import com.ibm.events.android.core.CacheOnlyDownloaderTask;
import com.ibm.events.android.core.PersistThing;

public class GMapsCacheReaderTask extends CacheOnlyDownloaderTask {

	public GMapsCacheReaderTask(AppSettingsAcceptor appsettings, long mindelay) {
		super(appsettings, mindelay);
	}

	@Override
	public BaseDownloaderTask newInstance(AppSettingsAcceptor appsettings, long mindelay) {
		return new GMapsCacheReaderTask(appsettings, mindelay);
	}

	@Override
	protected BaseDefaultHandler newHandler(AppSettingsAcceptor appsettings) {
		return new GMapsFeedHandler(((PersistThing) appsettings).getAppSettings());
	}

	@Override
	protected Parcelable newEmptyItem() { 
		// The item comes from createInstanceOf with a single null String argument; newErrorItem
		// casts this result to GMapsItem.
		return (Parcelable)((PersistThing)mAcceptor).getAppSettings().createInstanceOf(GMapsItem.class, new String[]{null});
	}

	@Override
	protected Parcelable newErrorItem(String errormessage) {
		GMapsItem ret = (GMapsItem)newEmptyItem();
		ret.setErrorMessage(errormessage);
		return ret;
	}
	
}
