/*
 * Base analytics tracker that writes each launch, resume, page view, click and back-button hit to
 * the debug log. The page-view overloads lead into the four-argument category and page form. An
 * object gives its class and a class gives its simple name. A lone page name serves as both
 * category and page, and a missing instance value becomes an empty string at index 0. Subclasses
 * can override the narrow forms.
 */
package com.ibm.events.android.core;

import android.app.Application;
import android.util.Log;

/**
 * The app's analytics tracker, handed out by PersistApplication.getMeasurementObject(). The
 * overloads narrow down to the category/page-name form; this base writes each hit to the log, and
 * subclasses send them to an analytics service.
 */
public abstract class MeasurementObject {

	private static final String TAG = "MeasurementObject";

	protected final Application application;

	public MeasurementObject(Application application) {
		this.application = application;
	}

	public void doTrackLaunch(Object target) {
		Log.d(TAG, "launch " + pageOf(target));
	}

	public void doTrackResume(Object target) {
		Log.d(TAG, "resume " + pageOf(target));
	}

	private static String pageOf(Object target) {
		// A String target is the page id itself, and any other object is named by its full class
		// name; a null target throws NullPointerException.
		return (target instanceof String) ? (String) target : target.getClass().getName();
	}

	public void doTrackResume(String pageid) {
		// The cast selects the Object overload, so the method does not call itself.
		doTrackResume((Object) pageid);
	}

	public void doTrackPageView(Object target, String url) {
		doTrackPageView(target.getClass(), url);
	}

	@SuppressWarnings("rawtypes")
	public void doTrackPageView(Class pageClass, String url) {
		doTrackPageView(pageClass.getSimpleName(), url);
	}

	public void doTrackPageView(String pageName) {
		doTrackPageView(pageName, pageName);
	}

	public void doTrackPageView(String category, String pageName) {
		doTrackPageView(category, pageName, "", 0);
	}

	public void doTrackPageView(String category, String pageName, String instanceDataValue, int instanceDataIndex) {
		Log.d(TAG, "page " + category + ":" + pageName + " eVar" + instanceDataIndex + "=" + instanceDataValue);
	}

	public void doTrackPageViewProp(String category, String pageName, String instanceDataValue, int instancePropIndex) {
		Log.d(TAG, "page " + category + ":" + pageName + " prop" + instancePropIndex + "=" + instanceDataValue);
	}

	public void doTrackPageViewPropEVar(String category, String pageName, String instancePropValue, int instancePropIndex,
			String instanceDataValue, int instanceDataIndex) {
		// The prop hit is logged before the eVar hit as two separate calls, so an override of
		// either sees its own hit.
		doTrackPageViewProp(category, pageName, instancePropValue, instancePropIndex);
		doTrackPageView(category, pageName, instanceDataValue, instanceDataIndex);
	}

	public void doTrackClick(String pageName, String fromPage, String clickEvent) {
		Log.d(TAG, "click " + clickEvent + " on " + pageName + " from " + fromPage);
	}

	public void doTrackBackButton() {
		Log.d(TAG, "back");
	}
}
