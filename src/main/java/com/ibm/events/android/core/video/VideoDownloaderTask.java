/*
 * Connects the base downloader to the video feed. It parses with a VideoFeedHandler built without
 * the acceptor. Empty results are VideoItem objects, and so are errors, which carry the given
 * message.
 */
package com.ibm.events.android.core.video;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;

public class VideoDownloaderTask extends BaseDownloaderTask
{

	public VideoDownloaderTask(AppSettingsAcceptor source, long mindelay) {
		super(source, mindelay);
	}

	@Override
	public BaseDownloaderTask newInstance(AppSettingsAcceptor source, long mindelay) {
		return new VideoDownloaderTask(source, mindelay);
	}

	@Override
	protected BaseDefaultHandler newHandler(AppSettingsAcceptor source) {
		return new VideoFeedHandler();
	}

	@Override
	protected Parcelable newEmptyItem() {
		return new VideoItem();
	}
	
	@Override
	protected Parcelable newErrorItem(String error) {
		VideoItem ret = new VideoItem();
		ret.setErrorMessage(error);
		return ret;
	}
}
