/*
 * Supplies the base downloader with the same news hooks as the cache reader: a NewsFeedHandler to
 * parse with, and NewsItem objects for empty and error results.
 */
package com.ibm.events.android.core.news;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;

/**
 * 
 * NewsDownloaderTask: requests News items, parsed with NewsFeedHandler.
 * 
 */
@Deprecated
public class NewsDownloaderTask extends BaseDownloaderTask {
	public NewsDownloaderTask(AppSettingsAcceptor acceptor, long mindelay) {
		super(acceptor, mindelay);
	}

	@Override
	public BaseDownloaderTask newInstance(AppSettingsAcceptor acceptor, long mindelay) {
		// Carries over only the acceptor and delay, since the task has no other fields.
		return new NewsDownloaderTask(acceptor, mindelay);
	}

	@Override
	protected BaseDefaultHandler newHandler(AppSettingsAcceptor acceptor) {
		return new NewsFeedHandler(acceptor);
	}

	@Override
	protected Parcelable newEmptyItem() {
		return new NewsItem();
	}
	
	@Override
	protected Parcelable newErrorItem(String errormessage) {
		// Error results are NewsItem objects carrying the message, not a distinct type.
		NewsItem i = new NewsItem();
		i.setErrorMessage(errormessage);
		return i;
	}
}
