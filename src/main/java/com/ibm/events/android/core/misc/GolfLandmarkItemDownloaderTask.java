/*
 * Downloads golf landmark items in the same way. GolfCourseLandmarkFeedHandler parses the feed,
 * empty and error results are GolfCourseLandmarkItem objects, and the error message is stored with
 * setErrorMessage. newInstance builds a fresh task with the same acceptor and delay.
 */
package com.ibm.events.android.core.misc;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;

public class GolfLandmarkItemDownloaderTask extends BaseDownloaderTask {

	public GolfLandmarkItemDownloaderTask(AppSettingsAcceptor appsettings,
			long mindelay) {
		super(appsettings, mindelay);
	}

	@Override
	public BaseDownloaderTask newInstance(AppSettingsAcceptor appsettings,
			long mindelay) {
		return new GolfLandmarkItemDownloaderTask(appsettings, mindelay);
	}

	@Override
	protected BaseDefaultHandler newHandler(AppSettingsAcceptor appsettings) {
		// The acceptor is passed on so each landmark gets its baseurl from the baseurl_site
		// setting.
		return new GolfCourseLandmarkFeedHandler(appsettings);
	}

	@Override
	protected Parcelable newEmptyItem() {
		return new GolfCourseLandmarkItem();
	}

	@Override
	protected Parcelable newErrorItem(String errormessage) {
		GolfCourseLandmarkItem ret = new GolfCourseLandmarkItem();
		ret.setErrorMessage(errormessage);
		return ret;
	}

}
