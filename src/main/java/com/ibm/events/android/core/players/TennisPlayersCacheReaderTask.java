/*
 * Reads tennis player items from the cache only and passes on just those that match a stored sex
 * filter to the base progress handling. The filter is fixed at construction and handed on to
 * copies made by newInstance. The feed handler is given the player-bios base URL setting.
 */
package com.ibm.events.android.core.players;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettings;
import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;
import com.ibm.events.android.core.CacheOnlyDownloaderTask;

public class TennisPlayersCacheReaderTask extends CacheOnlyDownloaderTask {

	protected String mSex = null;
	
    public TennisPlayersCacheReaderTask(AppSettingsAcceptor acceptor,
            long _mindate) {
        super(acceptor, _mindate);
    	mSex = null;
    }

    public TennisPlayersCacheReaderTask(AppSettingsAcceptor acceptor,
            long _mindate, String sex) {
        super(acceptor, _mindate);
    	mSex = sex;
    }

    public BaseDownloaderTask newInstance(AppSettingsAcceptor acceptor,
            long _mindate) {
        // Passes mSex so that a recreated task keeps the same filter.
        return new TennisPlayersCacheReaderTask(acceptor, _mindate, mSex);
    }


    protected BaseDefaultHandler newHandler(AppSettingsAcceptor acceptor) {
        return new TennisPlayerFeedHandler(acceptor.getSettingsString(AppSettings.BASEURL_PLAYERBIOS, null));
    }

    protected Parcelable newEmptyItem() {
        return new TennisPlayerItem();
    }

    protected Parcelable newErrorItem(String errormessage) {
        TennisPlayerItem i = new TennisPlayerItem();
        i.setErrorMessage(errormessage);
        return i;
    }
    
    @Override
    protected void onProgressUpdate(Parcelable... values) {
    	// An empty values array, an entry that is not a TennisPlayerItem or a failure in
    	// matchesSex is caught here, and the update is dropped without notice.
    	try {
    		TennisPlayerItem tpi = (TennisPlayerItem) values[0];
    		if(tpi.matchesSex(mSex)) {
    			super.onProgressUpdate(values);
    		}
    	} catch(Exception e) {
    		
    	}
    }
    
}
