/*
 * Downloads leaderboard items without caching, using a handler built with the acceptor's
 * encryption key. After the base load it publishes a round identifier made from the result's
 * properties. Its progress handling forwards only some leaderboard items to the acceptor.
 */
package com.ibm.events.android.core.scores;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;
import com.ibm.events.android.core.NonCachingDownloaderTask;
import com.ibm.events.android.core.PVector;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class LeaderboardDownloaderTask extends NonCachingDownloaderTask {
    public LeaderboardDownloaderTask(AppSettingsAcceptor acceptor,
            long _mindate) {
        super(acceptor, _mindate);
    }

    public BaseDownloaderTask newInstance(AppSettingsAcceptor acceptor,
            long _mindate) {
        return new LeaderboardDownloaderTask(acceptor, _mindate);
    }

    protected BaseDefaultHandler newHandler(AppSettingsAcceptor acceptor) {
        return new LeaderboardFeedHandler(acceptor.getEncryptionKey());
    }

    protected Parcelable newEmptyItem() {
        return new LeaderboardItem();
    }

    protected Parcelable newErrorItem(String errormessage) {
        LeaderboardItem i = (LeaderboardItem) newEmptyItem();
        i.isError();
        // An error item is marked by the name "error" and a fixed status text. The passed message
        // is not used, and the total score is blanked.
        i.setField(LeaderboardItem.Fields.mName, "error");
        //TODO: internationalize these hard coded values
        i.setField(LeaderboardItem.Fields.mStatus, "There was a problem loading data for the app. Please try again later.");
        i.setField(LeaderboardItem.Fields.mTotalScore, "");
        return i;
    }

	public PVector<Parcelable> loadItemsFromURL(String url)
			throws ParserConfigurationException, SAXException, IOException {
		PVector<Parcelable> ret = super.loadItemsFromURL(url);
		LeaderboardItem.RoundIdentifierItem rii = new LeaderboardItem.RoundIdentifierItem();
		// Missing properties fall back to "invalid" for round and date and to "false" for playoff.
		rii.setField(LeaderboardItem.RoundIdentifierItem.Fields.mRound, ret.getProperty("round", "invalid"));
		rii.setField(LeaderboardItem.RoundIdentifierItem.Fields.mDate, ret.getProperty("date", "invalid"));
		rii.setField(LeaderboardItem.RoundIdentifierItem.Fields.mPlayoff, ret.getProperty("playoff", "false"));
		// Published before the vector is returned, so it passes through onProgressUpdate like any
		// other published item.
		publishProgress(rii);
		return ret;
	}
      
    @Override
    protected void onProgressUpdate(Parcelable... values) {
    	try {
    		// Null or empty input passes null to the Parcelable overload. Items of other types
    		// pass unchanged. A LeaderboardItem passes only when includeItem or isNullItem is
    		// true, and is dropped otherwise.
    		if(values == null || values.length < 1) mAcceptor.acceptSettings((Parcelable)null);
    		else if( !(values[0] instanceof LeaderboardItem) ||
    				((LeaderboardItem) values[0]).includeItem() ||
    				((LeaderboardItem)values[0]).isNullItem()) {
    			mAcceptor.acceptSettings(values[0]);
    			return;
    		}
    	} catch(Exception e) {
    		
    	}
    }
    
}
