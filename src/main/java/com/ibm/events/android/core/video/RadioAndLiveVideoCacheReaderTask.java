/*
 * Reads radio and live video data from the cache only, parsing it with a
 * RadioAndLiveVideoFeedHandler built without the acceptor. Empty results are one-field
 * GenericStringsItems, and errors are two-field items carrying the message. newInstance rebuilds
 * it from the same acceptor and delay.
 */
package com.ibm.events.android.core.video;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;
import com.ibm.events.android.core.CacheOnlyDownloaderTask;
import com.ibm.events.android.core.GenericStringsItem;

public class RadioAndLiveVideoCacheReaderTask extends CacheOnlyDownloaderTask
{

	public RadioAndLiveVideoCacheReaderTask(AppSettingsAcceptor source, long mindelay, String cachefilename) {
		super(source, mindelay);
	}

	public RadioAndLiveVideoCacheReaderTask(AppSettingsAcceptor source, long mindelay) {
		super(source, mindelay);
	}

	@Override
	public BaseDownloaderTask newInstance( AppSettingsAcceptor source, long mindelay )
	{
		return new RadioAndLiveVideoCacheReaderTask(source, mindelay);
	}

	@Override
	protected BaseDefaultHandler newHandler( AppSettingsAcceptor source )
	{
		return new RadioAndLiveVideoFeedHandler();
	}

	@Override
	protected Parcelable newEmptyItem()
	{
		return new GenericStringsItem(){
			@Override
			public int getFieldCount(){ return 1; }
		};
	}

	@Override
	protected Parcelable newErrorItem( String errormessage )
	{
		// A fresh anonymous item with two fields, unlike the one-field empty item, carries the
		// error text.
		GenericStringsItem ret = new GenericStringsItem(){
			@Override
			public int getFieldCount(){ return 2; }
		};
		ret.setErrorMessage(errormessage);
		return ret;
	}
}
