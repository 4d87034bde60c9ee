/*
 * Supplies the hooks a BaseDownloaderTask needs for the pairings feed: a new task of this type, a
 * PairingsFeedHandler to parse the data, and PairingsItem objects for empty and error results.
 * Unlike the live update task, it extends BaseDownloaderTask directly rather than the non-caching
 * variant.
 */
package com.ibm.events.android.core.misc;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;

public class PairingsDownloaderTask extends BaseDownloaderTask {

	public PairingsDownloaderTask(AppSettingsAcceptor acceptor, long mindelay) {
		super(acceptor, mindelay);
	}

	@Override
	public BaseDownloaderTask newInstance(AppSettingsAcceptor acceptor, long mindelay) {
		PairingsDownloaderTask nt = new PairingsDownloaderTask(acceptor, mindelay);
		return nt;
	}

	@Override
	protected BaseDefaultHandler newHandler(AppSettingsAcceptor acceptor) {
		return new PairingsFeedHandler(acceptor);
	}

	@Override
	protected Parcelable newEmptyItem() {
		return new PairingsItem();
	}

	@Override
	protected Parcelable newErrorItem(String errormessage) {
		PairingsItem pi = new PairingsItem();
		// The error result is a blank PairingsItem that holds only the message.
		pi.setErrorMessage(errormessage);
		return pi;
	}
}
