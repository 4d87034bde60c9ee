/*
 * Downloads one draws detail feed, which DrawsDetialFeedHandler parses into DrawsDetailItem
 * entries; blank and error results use the same item type.
 */
package com.ibm.events.android.core.scores;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;

public class DrawsDetailItemDownloaderTask extends BaseDownloaderTask {

	public DrawsDetailItemDownloaderTask(AppSettingsAcceptor acceptor, long _mindate) {
		super(acceptor, _mindate);
		// Runs after the base constructor, so this assignment overrides any value it set.
		mNullDelimiter = false;
	}

    public BaseDownloaderTask newInstance(AppSettingsAcceptor acceptor, long _mindate) {
        return new DrawsDetailItemDownloaderTask(acceptor, _mindate);
    }

    protected BaseDefaultHandler newHandler(AppSettingsAcceptor acceptor) {
        return new DrawsDetialFeedHandler(acceptor);
    }

    protected Parcelable newEmptyItem() {
        return new DrawsDetailItem();
    }

    protected Parcelable newErrorItem(String errormessage) {
        DrawsDetailItem ret = new DrawsDetailItem();
		ret.setErrorMessage(errormessage);
        return ret;
    }
    
}
