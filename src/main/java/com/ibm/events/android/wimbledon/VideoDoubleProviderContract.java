/*
 * Provider contract that hands a whole URL update to a second contract held in videoItems. Only if
 * that update succeeds does it store the live items of the same VideoFeedHandler in its own
 * records. Callers must assign videoItems and pass a VideoFeedHandler as featureitems before
 * updating. Detailed feed errors reach the caller, and every other exception ends as false.
 */
package com.ibm.events.android.wimbledon;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.ibm.events.android.core.GenericProviderContract;
import com.ibm.events.android.core.feed.BaseFeedStorageHelper;
import com.ibm.events.android.core.video.VideoFeedHandler;

import java.util.Vector;

public class VideoDoubleProviderContract extends GenericProviderContract {
	/**
	 * Second contract that receives the full feed update. No code shown here assigns it, so it
	 * stays null until a caller sets it.
	 */
	public GenericProviderContract videoItems;
	protected VideoDoubleProviderContract(ContentResolver resolver,
			Uri contenturi, String feedname, Class itemclass, Enum[] fields,
			int batchsize) {
		super(resolver, contenturi, feedname, itemclass, fields, batchsize);

	}

	public static synchronized VideoDoubleProviderContract newInstance(ContentResolver resolver, Uri contenturi, String feedname, Class itemclass, Enum[] fields
			){
		// Fixes the batch size at 15. The method is synchronized on the class, but each call still
		// builds a new instance.
		return new VideoDoubleProviderContract(resolver, contenturi, feedname, itemclass, fields, 15);
	}
	@Override
	public boolean updateItemsFromUrl(Context context, String url, Object featureitems)
			throws BaseFeedStorageHelper.DetailedErrorMessageExceptionBase {
		boolean result = false;
		try{
			// videoItems must be set first and featureitems must be a VideoFeedHandler. Any
			// other exception, including a failed cast, ends in false.
			if (videoItems.updateItemsFromUrl(context, url, featureitems)){
				Vector liveitems = (Vector)((VideoFeedHandler)featureitems).getLiveItems();
				updateRecords(context, liveitems, null);
				result = true;
			}
		}catch(BaseFeedStorageHelper.DetailedErrorMessageExceptionBase err){
			// Rethrown so the caller sees the detailed feed error instead of a plain false.
			throw err;
		}catch(Exception err){
			
		}
		return result;
	}

}
