/*
 * Reads schedule data from the cache only. A ScheduleFeedHandler built around the acceptor parses
 * it, and blank and error values are ScheduleItem instances.
 */
package com.ibm.events.android.core.scores;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;
import com.ibm.events.android.core.CacheOnlyDownloaderTask;

public class ScheduleCacheReaderTask extends CacheOnlyDownloaderTask {

    public ScheduleCacheReaderTask(AppSettingsAcceptor acceptor,
            long _mindate) {
        super(acceptor, _mindate);
    }

    /**
     * The sex argument is ignored, so this constructor behaves like the two-argument one, which
     * newInstance uses.
     */
    public ScheduleCacheReaderTask(AppSettingsAcceptor acceptor,
            long _mindate, String sex) {
        super(acceptor, _mindate);
    }

    public BaseDownloaderTask newInstance(AppSettingsAcceptor acceptor,
            long _mindate) {
        return new ScheduleCacheReaderTask(acceptor, _mindate);
    }


    protected BaseDefaultHandler newHandler(AppSettingsAcceptor acceptor) {
        return new ScheduleFeedHandler(acceptor);
    }

    protected Parcelable newEmptyItem() {
        return new ScheduleItem();
    }

    protected Parcelable newErrorItem(String errormessage) {
        ScheduleItem i = new ScheduleItem();
        // Errors are reported as a ScheduleItem holding the message, the same type that
        // newEmptyItem returns.
        i.setErrorMessage(errormessage);
        return i;
    }
    
}
