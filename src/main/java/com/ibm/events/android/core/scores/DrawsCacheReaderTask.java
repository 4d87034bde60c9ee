/*
 * Reads draws lists from the cache only. It builds a DrawsListFeedHandler around the acceptor and
 * produces blank and error DrawsItem values.
 */
package com.ibm.events.android.core.scores;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;
import com.ibm.events.android.core.CacheOnlyDownloaderTask;

public class DrawsCacheReaderTask extends CacheOnlyDownloaderTask {

    public DrawsCacheReaderTask(AppSettingsAcceptor acceptor,
            long _mindate) {
        super(acceptor, _mindate);
    }

    /**
     * The sex argument is accepted but not stored, so it has no effect on what this task reads;
     * newInstance builds copies with the two-argument constructor.
     */
    public DrawsCacheReaderTask(AppSettingsAcceptor acceptor,
            long _mindate, String sex) {
        super(acceptor, _mindate);
    }

    public BaseDownloaderTask newInstance(AppSettingsAcceptor acceptor,
            long _mindate) {
        return new DrawsCacheReaderTask(acceptor, _mindate);
    }


    protected BaseDefaultHandler newHandler(AppSettingsAcceptor acceptor) {
        return new DrawsListFeedHandler(acceptor);
    }

    protected Parcelable newEmptyItem() {
        return new DrawsItem();
    }

    protected Parcelable newErrorItem(String errormessage) {
        DrawsItem i = new DrawsItem();
        // The error item is a DrawsItem holding the message, the same type that newEmptyItem
        // returns.
        i.setErrorMessage(errormessage);
        return i;
    }
    
}
