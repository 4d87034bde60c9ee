/*
 * Hands the base downloader the gallery hooks: a PhotoGalleryFeedHandler to parse with, and
 * PhotoGalleryItem objects for empty and error results.
 */
package com.ibm.events.android.core.photo;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;

/**
 * 
 * PhotoGalleryItemDownloaderTask: requests photo galleries, parsed with PhotoGalleryFeedHandler.
 * 
 */
public class PhotoGalleryItemDownloaderTask extends BaseDownloaderTask {
	public PhotoGalleryItemDownloaderTask(AppSettingsAcceptor acceptor, long mindelay) {
		super(acceptor, mindelay);
	}

	@Override
	public BaseDownloaderTask newInstance(AppSettingsAcceptor acceptor, long mindelay) {
		// The copy needs only the acceptor and delay, as no other state is kept.
		return new PhotoGalleryItemDownloaderTask(acceptor, mindelay);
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
		// On failure, the caller gets a PhotoGalleryItem whose only content is the message.
		PhotoGalleryItem i = new PhotoGalleryItem();
		i.setErrorMessage(errormessage);
		return i;
	}
}
