/*
 * Downloads golf hole items. GolfCourseHoleFeedHandler parses the feed, and empty or error results
 * are GolfCourseHoleItem objects, with the error item carrying its message through
 * setErrorMessage. newInstance builds a fresh task with the same acceptor and delay.
 */
package com.ibm.events.android.core.misc;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;

public class GolfHoleItemDownloaderTask extends BaseDownloaderTask {

	public GolfHoleItemDownloaderTask(AppSettingsAcceptor appsettings,
			long mindelay) {
		super(appsettings, mindelay);
	}

	@Override
	public BaseDownloaderTask newInstance(AppSettingsAcceptor appsettings,
			long mindelay) {
		return new GolfHoleItemDownloaderTask(appsettings, mindelay);
	}

	@Override
	protected BaseDefaultHandler newHandler(AppSettingsAcceptor appsettings) {
		// The handler gets the acceptor so it can read the baseurl_site setting for each hole.
		return new GolfCourseHoleFeedHandler(appsettings);
	}

	@Override
	protected Parcelable newEmptyItem() {
		return new GolfCourseHoleItem();
	}

	@Override
	protected Parcelable newErrorItem(String errormessage) {
		GolfCourseHoleItem ret = new GolfCourseHoleItem();
		ret.setErrorMessage(errormessage);
		return ret;
	}

}
