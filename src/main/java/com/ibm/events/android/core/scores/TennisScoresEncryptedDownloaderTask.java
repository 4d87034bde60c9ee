/*
 * Connects the base downloader to the tennis score feed. It creates fresh copies of itself through
 * newInstance and parses with a TennisScoreEncryptedFeedHandler built from the acceptor. Both
 * empty and failed results become TennisScoreItem objects.
 */
package com.ibm.events.android.core.scores;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;

@Deprecated
public class TennisScoresEncryptedDownloaderTask extends BaseDownloaderTask
{
	public TennisScoresEncryptedDownloaderTask(AppSettingsAcceptor source, long mindelay) {
		super(source, mindelay);
	}

	@Override
	public BaseDownloaderTask newInstance(AppSettingsAcceptor source, long mindelay) {
		return new TennisScoresEncryptedDownloaderTask(source, mindelay);
	}

	@Override
	protected BaseDefaultHandler newHandler(AppSettingsAcceptor source) {
		return new TennisScoreEncryptedFeedHandler(source);
	}

	@Override
	protected Parcelable newEmptyItem() {
		return new TennisScoreItem();
	}
	
	@Override
	protected Parcelable newErrorItem(String error) {
		TennisScoreItem ret = (TennisScoreItem)newEmptyItem();
		// Every error item gets this one fixed user-facing text, whatever error string comes in.
		ret.setErrorMessage("There was a problem loading data for the app. Please try again later.");
		return ret;
	}
}
