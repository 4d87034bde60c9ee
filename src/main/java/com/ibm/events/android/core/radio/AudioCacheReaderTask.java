/*
 * Reads audio items from the cache only. It wires an AudioFeedHandler to the acceptor and produces
 * blank and error AudioItem instances for the base task.
 */
package com.ibm.events.android.core.radio;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;
import com.ibm.events.android.core.CacheOnlyDownloaderTask;
import com.ibm.events.android.core.GenericStringsItem;

public class AudioCacheReaderTask extends CacheOnlyDownloaderTask {

    public AudioCacheReaderTask(AppSettingsAcceptor acceptor, long _mindate) {
        super(acceptor, _mindate);
    }

    @Override
    public BaseDownloaderTask newInstance(AppSettingsAcceptor acceptor, long _mindate) {
        return new AudioCacheReaderTask(acceptor, _mindate);
    }

    @Override
    protected BaseDefaultHandler newHandler(AppSettingsAcceptor acceptor) {
        return new AudioFeedHandler(acceptor);
    }

    @Override
    protected Parcelable newEmptyItem() {
		return new AudioItem();
	}

    @Override
    protected Parcelable newErrorItem(String errormessage) {
        // AudioItem is assignable to GenericStringsItem, so it is a subtype of it; the returned
        // item holds the given message.
        GenericStringsItem ret = new AudioItem();
        ret.setErrorMessage(errormessage);
        return ret;
    }

}
