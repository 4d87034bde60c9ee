/*
 * Fills a photo gallery's records in two steps. First the separate itemhelper contract loads and
 * parses the URL with the given handler. Then this contract stores the photos that handler
 * collected through its own updateRecords call, passing no properties. The method returns true
 * only when both steps complete.
 */
package com.ibm.events.android.core.misc;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.ibm.events.android.core.GenericProviderContract;
import com.ibm.events.android.core.feed.BaseFeedStorageHelper;
import com.ibm.events.android.core.photo.PhotoGalleryCompositeFeedHandler;

import java.util.Vector;

public class PhotoGalleryDoubleProviderContract extends GenericProviderContract{

	
	/**
	 * Must be assigned before updateItemsFromUrl is called; when it is null, the resulting
	 * exception is caught there and the call returns false.
	 */
	public GenericProviderContract itemhelper;
	
	protected PhotoGalleryDoubleProviderContract(ContentResolver cr, Uri uri,String providerpackage, Class itemtype, Enum[] itemfields,int batchsize) {
		super(cr, uri,providerpackage, itemtype, itemfields, batchsize);
	}

	public static synchronized PhotoGalleryDoubleProviderContract newInstance(ContentResolver cr,Uri uri, String providerpackage, Class itemtype, Enum[] fields){
		PhotoGalleryDoubleProviderContract helper = new PhotoGalleryDoubleProviderContract(cr,uri,providerpackage, itemtype,fields,15);
		return helper;
	}
	
	@Override
	public boolean updateItemsFromUrl(Context c,String photourl,Object handler) throws BaseFeedStorageHelper.DetailedErrorMessageExceptionBase{
		boolean result=false;
		try{
			// handler must be a PhotoGalleryCompositeFeedHandler. The detailed error is passed
			// on; a cast failure or any other exception is swallowed and the result is false.
			if (itemhelper.updateItemsFromUrl(c, photourl, handler) == true) {
				// Runs only after itemhelper reports success, so this contract's records change
				// only after a successful load.
				updateRecords(c, (Vector) ((PhotoGalleryCompositeFeedHandler)handler).getPhotoItems(),null);
				result=true;
			}
			
		}
		catch(BaseFeedStorageHelper.DetailedErrorMessageExceptionBase e){
			throw e;
		}
		catch(Exception e){
			
		}
		return result;
	}
	
	
}
