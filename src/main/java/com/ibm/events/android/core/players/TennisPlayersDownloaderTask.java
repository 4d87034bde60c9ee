/*
 * Downloads tennis player items with the same sex filter, handler and item factories as the cache
 * reader. Only updates whose first item matches mSex reach the base progress handling.
 */
package com.ibm.events.android.core.players;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettings;
import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;

public class TennisPlayersDownloaderTask extends BaseDownloaderTask {

	/**
	 * Sex filter handed to matchesSex; the two-argument constructor leaves it null.
	 */
	protected String mSex = null;
	
    public TennisPlayersDownloaderTask(AppSettingsAcceptor acceptor,
            long _mindate) {
        super(acceptor, _mindate);
    	mSex = null;
    }

    public TennisPlayersDownloaderTask(AppSettingsAcceptor acceptor,
            long _mindate, String sex) {
        super(acceptor, _mindate);
    	mSex = sex;
    }

    public BaseDownloaderTask newInstance(AppSettingsAcceptor acceptor,
            long _mindate) {
        return new TennisPlayersDownloaderTask(acceptor, _mindate, mSex);
    }


    protected BaseDefaultHandler newHandler(AppSettingsAcceptor acceptor) {
        // The handler gets the player-bios base URL from settings, or null when that setting is
        // absent.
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
    	// Any exception, such as an empty array or a wrong item type, discards the update.
    	try {
    		TennisPlayerItem tpi = (TennisPlayerItem) values[0];
    		if(tpi.matchesSex(mSex)) {
    			super.onProgressUpdate(values);
    		}
    	} catch(Exception e) {
    		
    	}
    }
    
}
