/*
 * Supplies the base downloader with its tennis parts: a plain TennisScoreFeedHandler to parse the
 * feed, an empty TennisScoreItem, and an item that carries an error message.
 */
package com.ibm.events.android.core.scores;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;

/**
 * Downloads the live tennis scores feed with the live-scores handler, one item per court.
 */
public class TennisScoreDownloaderTask extends BaseDownloaderTask {

	public TennisScoreDownloaderTask(AppSettingsAcceptor acceptor, long _mindate) {
		super(acceptor, _mindate);
	}

	public BaseDownloaderTask newInstance(AppSettingsAcceptor acceptor, long _mindate) {
		return new TennisScoreDownloaderTask(acceptor, _mindate);
	}

	protected BaseDefaultHandler newHandler(AppSettingsAcceptor acceptor) {
		// The acceptor is not passed on; the handler is built without it.
		return new TennisScoreFeedHandler();
	}

	protected Parcelable newEmptyItem() {
		return new TennisScoreItem() {
		};
	}

	protected Parcelable newErrorItem(String errormessage) {
		TennisScoreItem item = new TennisScoreItem() {};
		// The resulting item holds the message, with no score fields set here.
		item.setErrorMessage(errormessage);
		return item;
	}
}
