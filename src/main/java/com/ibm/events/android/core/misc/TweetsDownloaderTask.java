/*
 * Connects tweets to BaseDownloaderTask: it creates new tasks of this type, parses downloads with
 * TweetsFeedHandler, and produces TweetItem objects for empty and error results.
 */
package com.ibm.events.android.core.misc;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;

public class TweetsDownloaderTask extends BaseDownloaderTask {

	public TweetsDownloaderTask(AppSettingsAcceptor acceptor, long mindelay) {
		super(acceptor, mindelay);
	}

	@Override
	public BaseDownloaderTask newInstance(AppSettingsAcceptor acceptor, long mindelay) {
		TweetsDownloaderTask nt = new TweetsDownloaderTask(acceptor, mindelay);
		return nt;
	}

	@Override
	protected BaseDefaultHandler newHandler(AppSettingsAcceptor acceptor) {
		return new TweetsFeedHandler(acceptor);
	}

	@Override
	protected Parcelable newEmptyItem() {
		return new TweetItem();
	}

	@Override
	protected Parcelable newErrorItem(String errormessage) {
		TweetItem ti = new TweetItem();
		// The error result is an empty TweetItem with only the message set.
		ti.setErrorMessage(errormessage);
		return ti;
	}
}
