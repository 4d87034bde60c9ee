/*
 * Downloads summary statistics with a feed handler that needs no acceptor, and produces
 * SummaryStatsItem values for blank and error results.
 */
package com.ibm.events.android.core.scores;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;

public class SummaryStatsDownloaderTask extends BaseDownloaderTask {

	public SummaryStatsDownloaderTask(AppSettingsAcceptor acceptor, long _mindate) {
		super(acceptor, _mindate);
	}

    public BaseDownloaderTask newInstance(AppSettingsAcceptor acceptor, long _mindate) {
        return new SummaryStatsDownloaderTask(acceptor, _mindate);
    }

    protected BaseDefaultHandler newHandler(AppSettingsAcceptor acceptor) {
        return new SummaryStatsFeedHandler();
    }

    protected Parcelable newEmptyItem() {
		// Returns an empty anonymous subclass, so its runtime class differs from SummaryStatsItem
		// while its behaviour is the same; the error item below is a plain SummaryStatsItem.
		return new SummaryStatsItem() {
		};
	}

    protected Parcelable newErrorItem(String errormessage) {
    	SummaryStatsItem item = new SummaryStatsItem();
		item.setErrorMessage(errormessage);
        return item;
    }
    
}
