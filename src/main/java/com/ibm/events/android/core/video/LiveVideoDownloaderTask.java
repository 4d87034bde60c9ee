/*
 * Downloads the live video feed without caching, parsing it with LiveVideoFeedHandler into
 * LiveVideoItem objects, and keeps polling. After each run it asks the acceptor to schedule a
 * fresh copy of itself with the same delay.
 */
package com.ibm.events.android.core.video;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;
import com.ibm.events.android.core.NonCachingDownloaderTask;

public class LiveVideoDownloaderTask extends NonCachingDownloaderTask
{

	public LiveVideoDownloaderTask(AppSettingsAcceptor source, long mindelay) {
		super(source, mindelay);
	}

	@Override
	public BaseDownloaderTask newInstance(AppSettingsAcceptor source, long mindelay) {
		return new LiveVideoDownloaderTask(source, mindelay);
	}

	@Override
	protected BaseDefaultHandler newHandler(AppSettingsAcceptor source) {
		return new LiveVideoFeedHandler(source);
	}

	@Override
	protected Parcelable newEmptyItem() {
		return new LiveVideoItem();
	}
	
	@Override
	protected Parcelable newErrorItem(String error) {
		LiveVideoItem ret = new LiveVideoItem();
		ret.setErrorMessage(error);
		return ret;
	}
	
	public void run()
	{
		super.run();
		// Runs only after super.run returns normally; if that call throws, no next download is
		// queued.
		mAcceptor.initiateDelayedDownload(newInstance(mAcceptor, mDelay));
	}

	
}
