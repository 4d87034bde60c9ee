/*
 * Adapts a non-caching downloader task to live update feeds by supplying the factory hooks its
 * base class defines: a new task of this type, a LiveUpdateFeedHandler to parse the downloaded
 * data, and LiveUpdateItem objects that stand for empty and failed results.
 */
package com.ibm.events.android.core.misc;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;
import com.ibm.events.android.core.NonCachingDownloaderTask;

public class LiveUpdateDownloaderTask extends NonCachingDownloaderTask {

	public LiveUpdateDownloaderTask(AppSettingsAcceptor acceptor, long mindelay) {
		super(acceptor, mindelay);
	}

	@Override
	public BaseDownloaderTask newInstance(AppSettingsAcceptor acceptor, long mindelay) {
		// Returns a separate task of this same type built with the given acceptor and delay, not
		// this object.
		LiveUpdateDownloaderTask nt = new LiveUpdateDownloaderTask(acceptor, mindelay);
		return nt;
	}

	@Override
	protected BaseDefaultHandler newHandler(AppSettingsAcceptor acceptor) {
		return new LiveUpdateFeedHandler(acceptor);
	}

	@Override
	protected Parcelable newEmptyItem() {
		return new LiveUpdateItem();
	}

	@Override
	protected Parcelable newErrorItem(String errormessage) {
		LiveUpdateItem li = new LiveUpdateItem();
		// The error result is an otherwise blank LiveUpdateItem that carries only the message.
		li.setErrorMessage(errormessage);
		return li;
	}
}
