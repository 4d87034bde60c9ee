/*
 * Stores a photo gallery feed in two steps. The public itemhelper contract first fetches and
 * stores the feed from the URL. Only if it reports success are the photo items collected by the
 * same handler written through this contract's updateRecords. itemhelper must be assigned before
 * updateItemsFromUrl is called; otherwise the call ends in the general catch and returns false.
 * newInstance fixes the chunk size at 15.
 */
package com.ibm.events.android.wimbledon;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.ibm.events.android.core.GenericProviderContract;
import com.ibm.events.android.core.feed.BaseFeedStorageHelper;
import com.ibm.events.android.core.photo.PhotoGalleryCompositeFeedHandler;

import java.util.Vector;

/**
 * TO DO: implements abstract KeyProviderContract too? - or doesnt make sense because cant be updated by url?
 */
@Deprecated
public class PhotoGalleryDoubleProviderContract extends GenericProviderContract {
		public GenericProviderContract itemhelper;
		
		protected PhotoGalleryDoubleProviderContract(ContentResolver pResolver, Uri pBaseUri, String pFeedName, Class pOClass, Enum[] pFields, final int chunkSize) {
			super(pResolver, pBaseUri, pFeedName, pOClass, pFields, chunkSize);
		}

		public static synchronized PhotoGalleryDoubleProviderContract newInstance(ContentResolver pResolver, Uri pBaseUri, String pFeedName, Class pOClass, Enum[] pFields) {
			return new PhotoGalleryDoubleProviderContract(pResolver, pBaseUri, pFeedName, pOClass, pFields, 15);
		}

		/* ------------------------ CONTENT PROVIDER OPERATIONS ----------------------------- */	
		
		@Override
		public boolean updateItemsFromUrl(final Context pContext, final String pUrl, final Object pHandler) throws BaseFeedStorageHelper.DetailedErrorMessageExceptionBase {
			boolean retval = false;
			
			try {
				// If the item helper succeeds, store the photo items of the composite handler
				if(itemhelper.updateItemsFromUrl(pContext, pUrl, pHandler) == false) {
					
				}
				else {
					// pHandler must be a PhotoGalleryCompositeFeedHandler; a handler of another
					// type is caught by the general catch and yields false, even though the helper
					// has already stored its items.
					PhotoGalleryCompositeFeedHandler pHandle = (PhotoGalleryCompositeFeedHandler)pHandler;			
					updateRecords(pContext, (Vector) pHandle.getPhotoItems(), null);
					retval = true;
				}
			}
			catch(final BaseFeedStorageHelper.DetailedErrorMessageExceptionBase e) {
				// Detailed error exceptions from the helper or from updateRecords reach the
				// caller, while any other exception only yields false.
				throw e;
			}
			catch(final Exception e) {}
			
			return retval;
		}
}
