/*
 * A cache-only photo task whose optional galleryId picks the parser. With a null id it uses
 * PhotoFeedHandler, which reads every photo. With an id it uses PhotoFeedHandlerV2, which keeps
 * only the photos inside the gallery with that id. Empty and error results are PhotoItem objects.
 */
package com.ibm.events.android.core.photo;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;
import com.ibm.events.android.core.CacheOnlyDownloaderTask;

public class PhotoCacheReaderTask extends CacheOnlyDownloaderTask {

	public PhotoCacheReaderTask(AppSettingsAcceptor acceptor, long mindelay) {
		// Passes null as the gallery id, which selects PhotoFeedHandler in newHandler.
		this(acceptor, mindelay, null);
	}

	private String galleryId = null;

	public PhotoCacheReaderTask(AppSettingsAcceptor acceptor, long mindelay, String galleryId) {
		super(acceptor, mindelay);
		this.galleryId = galleryId;
	}

	@Override
	public BaseDownloaderTask newInstance(AppSettingsAcceptor acceptor, long mindelay) {
		// The copy keeps this task's galleryId, so it parses with the same handler.
		return new PhotoCacheReaderTask(acceptor, mindelay, galleryId);
	}

	@Override
	protected BaseDefaultHandler newHandler(AppSettingsAcceptor acceptor) {
		// A handler is made with the current galleryId, so the id must be set before parsing
		// starts.
		return galleryId == null ? new PhotoFeedHandler(acceptor) : new PhotoFeedHandlerV2(acceptor, galleryId);
	}

	@Override
	protected Parcelable newEmptyItem() {
		return new PhotoItem();
	}

	@Override
	protected Parcelable newErrorItem(String errormessage) {
		// The error message travels in an otherwise empty PhotoItem.
		PhotoItem i = new PhotoItem();
		i.setErrorMessage(errormessage);
		return i;
	}
}
