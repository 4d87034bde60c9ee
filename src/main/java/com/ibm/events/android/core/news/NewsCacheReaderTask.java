/*
 * A cache-only news task. It gives its base class a NewsFeedHandler for parsing, a blank NewsItem
 * for the empty result and a NewsItem carrying the message for errors.
 */
package com.ibm.events.android.core.news;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;
import com.ibm.events.android.core.CacheOnlyDownloaderTask;

public class NewsCacheReaderTask extends CacheOnlyDownloaderTask {
	public NewsCacheReaderTask(AppSettingsAcceptor acceptor, long mindelay) {
		super(acceptor, mindelay);
	}

	@Override
	public BaseDownloaderTask newInstance(AppSettingsAcceptor acceptor, long mindelay) {
		// Builds a new task of the same type from the given acceptor and delay; this instance
		// holds no further state to copy.
		return new NewsCacheReaderTask(acceptor, mindelay);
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
		// The error item is a plain NewsItem that carries the message, so callers get the same
		// item type on failure.
		NewsItem i = new NewsItem();
		i.setErrorMessage(errormessage);
		return i;
	}
}
