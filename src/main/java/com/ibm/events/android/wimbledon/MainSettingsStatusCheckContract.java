/*
 * Checks in the background whether the main feed's stored settings hash is present, fresh and
 * valid. It polls the content provider until the hash is, or until a maximum wait passes, then
 * hands an error-message result to the owning PersistActivity on the UI thread. The async task
 * reads the limits set in the constructor. clearHash deletes a feed's stored hash row.
 */
package com.ibm.events.android.wimbledon;

import android.content.ContentResolver;
import android.content.Context;
import android.os.AsyncTask;

import com.ibm.events.android.core.GenericProviderContract;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.feed.FeedHashItem;

import java.util.Date;

public class MainSettingsStatusCheckContract {
	protected long mDelay=0;
	protected long mDelayMax=0;
	protected long mHashAgeMax=0;
	protected PersistActivity mActivity=null;
	
	public MainSettingsStatusCheckContract(long mindelay, long maxdelay, long maxhashage, final PersistActivity act) {
		mDelay=mindelay;
		mDelayMax=maxdelay;
		mHashAgeMax=maxhashage;
		mActivity=act;
		// A maximum age below 1 means any age is accepted.
		if (mHashAgeMax<1)
			mHashAgeMax=Integer.MAX_VALUE;
	}

	public void performCheck() {
		StatusCheckAsync async=new StatusCheckAsync();
		async.execute(mActivity.getContentResolver());
    }
	
	public static void clearHash(final Context c, String feedname) {
		try {
			// A null feed name defaults to the main feed; failures are swallowed.
			if (feedname==null)
				feedname="feed_main";
			@SuppressWarnings({ "unchecked", "rawtypes" })
			GenericProviderContract contract=GenericProviderContract.newInstance(c.getContentResolver(), MyContentProvider.CONTENT_URI, "feed_hashes", FeedHashItem.class, (Enum[]) FeedHashItem.Fields.values());
			contract.deleteRow(feedname);
		} catch (Exception e) {}
	}
	
	
	
	class StatusCheckAsync extends AsyncTask<ContentResolver, Integer, com.ibm.events.android.core.misc.MainSettingsStatusCheckContract.ErrorMessageCursor> {


		@Override
		protected com.ibm.events.android.core.misc.MainSettingsStatusCheckContract.ErrorMessageCursor doInBackground(ContentResolver... params) {
			com.ibm.events.android.core.misc.MainSettingsStatusCheckContract.ErrorMessageCursor ret=new com.ibm.events.android.core.misc.MainSettingsStatusCheckContract.ErrorMessageCursor();
			ContentResolver resolver=params[0];
			FeedHashItem item;
			item=checkHash("feed_main", resolver);
			try {
				long t=new Date().getTime();
				long testtime=t;
				// Polls every 500 ms until a hash row exists, is no older than mHashAgeMax and
				// reports a valid hash, or until mDelayMax ms have passed. With mDelayMax at 3000
				// that is about six polls.
				while (testtime-t<=mDelayMax) {
					try	{
						Thread.sleep(500);
						Thread.yield();
						if (item==null)
							item=checkHash("feed_main", resolver);
						else if (item.getRecordAge()>mHashAgeMax)
							item=checkHash("feed_main", resolver);
						else if (item.hasValidHash()==false)
							item=checkHash("feed_main", resolver);
						else 
							break;
					}
					catch (Exception e)
					{
					}
					testtime=new Date().getTime();
				}
			} catch (Exception e) {
			}
			// A missing or stale row gives the generic invalid-settings key. An invalid hash gives
			// its stored error, or that key when the error is empty. A valid hash passes its error
			// field through unchanged.
			if (item==null || item.getRecordAge()>mHashAgeMax) {
				ret.errormessage="msg_settings_invalid";
			} else if (item.hasValidHash()==false) {
				ret.errormessage=item.getField(FeedHashItem.Fields.error);
				if (ret.errormessage.length()<1)
					ret.errormessage="msg_settings_invalid";
			} else {
				ret.errormessage=item.getField(FeedHashItem.Fields.error);
			}
			return ret;
		}
		
		
		public FeedHashItem checkHash(String feedname, final ContentResolver resolver) {
			FeedHashItem item=null;
			try	{
				@SuppressWarnings({ "unchecked", "rawtypes" })
				final GenericProviderContract contract=GenericProviderContract.newInstance(resolver, MyContentProvider.CONTENT_URI, "feed_hashes", FeedHashItem.class, (Enum[]) FeedHashItem.Fields.values());
				item=(FeedHashItem) contract.getItemByFieldValue(FeedHashItem.Fields.feedname.name(), feedname, FeedHashItem.class);
			} catch (Exception e) {
			}
			// Returns null when the row is absent or the lookup throws.
			return item;
		}
		

		@Override
		protected void onPostExecute(com.ibm.events.android.core.misc.MainSettingsStatusCheckContract.ErrorMessageCursor result) {
			// Runs on the UI thread after doInBackground.
			mActivity.checkFeedHashSettings(result);
		}
	}; 
	
}
