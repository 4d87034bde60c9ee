/*
 * Supplies the golf-player parts of a BaseDownloaderTask: a copy factory, a feed handler built
 * around the settings acceptor, a blank item and an error item.
 */
package com.ibm.events.android.core.players;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;

public class GolfPlayersDownloaderTask extends BaseDownloaderTask {

    public GolfPlayersDownloaderTask(AppSettingsAcceptor acceptor,
            long _mindate) {
        super(acceptor, _mindate);
    }

    public BaseDownloaderTask newInstance(AppSettingsAcceptor acceptor,
            long _mindate) {
        return new GolfPlayersDownloaderTask(acceptor, _mindate);
    }

    protected BaseDefaultHandler newHandler(AppSettingsAcceptor acceptor) {
        return new GolfPlayerFeedHandler(acceptor);
    }

    protected Parcelable newEmptyItem() {
        return new GolfPlayerItem();
    }

    protected Parcelable newErrorItem(String errormessage) {
        GolfPlayerItem i = new GolfPlayerItem();
        // The error is reported as a GolfPlayerItem holding the message, the same type that
        // newEmptyItem returns.
        i.setErrorMessage(errormessage);
        return i;
    } 
	
}
