/*
 * Reads photo galleries from the cache only, parsing with PhotoGalleryFeedHandler, and uses
 * PhotoGalleryItem for empty and error results.
 */
package com.ibm.events.android.core.photo;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;
import com.ibm.events.android.core.CacheOnlyDownloaderTask;

public class PhotoGalleryItemCacheReaderTask extends CacheOnlyDownloaderTask {
	public PhotoGalleryItemCacheReaderTask(AppSettingsAcceptor acceptor, long mindelay) {
		super(acceptor, mindelay);
	}

	@Override
	public BaseDownloaderTask newInstance(AppSettingsAcceptor acceptor, long mindelay) {
		// Only the acceptor and delay are needed, since the task holds no gallery id.
		return new PhotoGalleryItemCacheReaderTask(acceptor, mindelay);
	}

	@Override
	protected BaseDefaultHandler newHandler(AppSettingsAcceptor acceptor) {
		return new PhotoGalleryFeedHandler(acceptor);
	}

	@Override
	protected Parcelable newEmptyItem() {
		return new PhotoGalleryItem();
	}
	
	@Override
	protected Parcelable newErrorItem(String errormessage) {
		// The error is returned as a PhotoGalleryItem carrying the message, so callers handle one
		// item type.
		PhotoGalleryItem i = new PhotoGalleryItem();
		i.setErrorMessage(errormessage);
		return i;
	}
}
