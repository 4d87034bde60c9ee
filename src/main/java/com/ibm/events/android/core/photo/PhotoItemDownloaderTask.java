package com.ibm.events.android.core.photo;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;

/**
 * 
 * PhotoItemDownloaderTask: requests Photos, parsed with PhotoFeedHandler, or with
 * PhotoFeedHandlerV2 when a gallery id is given.
 * 
 */
public class PhotoItemDownloaderTask extends BaseDownloaderTask {

	public PhotoItemDownloaderTask(AppSettingsAcceptor acceptor, long mindelay) {
		// A null gallery id makes newHandler pick PhotoFeedHandler.
		this(acceptor, mindelay, null);
	}

	private String galleryId = null;

	public PhotoItemDownloaderTask(AppSettingsAcceptor acceptor, long mindelay, String galleryId) {
		super(acceptor, mindelay);
		this.galleryId = galleryId;
	}

	@Override
	public BaseDownloaderTask newInstance(AppSettingsAcceptor acceptor, long mindelay) {
		// galleryId is passed on, so the new task parses with the same handler as this one.
		return new PhotoItemDownloaderTask(acceptor, mindelay, galleryId);
	}

	@Override
	protected BaseDefaultHandler newHandler(AppSettingsAcceptor acceptor) {
		// A gallery id selects PhotoFeedHandlerV2, which keeps only that gallery's photos; null
		// selects PhotoFeedHandler.
		return galleryId == null ? new PhotoFeedHandler(acceptor) : new PhotoFeedHandlerV2(acceptor, galleryId);
	}

	@Override
	protected Parcelable newEmptyItem() {
		return new PhotoItem();
	}
	
	@Override
	protected Parcelable newErrorItem(String errormessage) {
		PhotoItem i = new PhotoItem();
		i.setErrorMessage(errormessage);
		return i;
	}
}
