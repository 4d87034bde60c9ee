/*
 * Downloads completed tennis scores with a handler that takes no acceptor; blank and error results
 * are TennisScoreItem values.
 */
package com.ibm.events.android.core.scores;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;

public class TennisScoreCompletedDownloaderTask extends BaseDownloaderTask {

	public TennisScoreCompletedDownloaderTask(AppSettingsAcceptor acceptor, long _mindate) {
		super(acceptor, _mindate);
	}

    public BaseDownloaderTask newInstance(AppSettingsAcceptor acceptor, long _mindate) {
        return new TennisScoreCompletedDownloaderTask(acceptor, _mindate);
    }

    protected BaseDefaultHandler newHandler(AppSettingsAcceptor acceptor) {
        // The acceptor argument is not passed to this handler.
        return new TennisScoreCompletedFeedHandler();
    }

    protected Parcelable newEmptyItem() {
		return new TennisScoreItem() {
		};
	}

    protected Parcelable newErrorItem(String errormessage) {
		// Both items in this class are instances of empty anonymous subclasses of TennisScoreItem;
		// this one carries the given message.
		TennisScoreItem item = new TennisScoreItem() {};
		item.setErrorMessage(errormessage);
        return item;
    }
    
}
