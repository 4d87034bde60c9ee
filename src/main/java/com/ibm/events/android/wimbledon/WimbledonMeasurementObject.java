/*
 * Sends app analytics through an AppMeasurement instance configured once in the constructor. Each
 * track method sets a page name built from a class name, an event code and a page URL, then calls
 * track(). Every failure is swallowed, so if the constructor's setup throws, am stays null and the
 * track methods silently send nothing.
 */
package com.ibm.events.android.wimbledon;

import android.app.Application;
import android.os.Build;

import com.ibm.events.android.core.MeasurementObject;
import com.omniture.AppMeasurement;

public class WimbledonMeasurementObject extends MeasurementObject {
	private static final boolean enabled = true;
	private AppMeasurement am = null;

	public WimbledonMeasurementObject(Application application) {
		super(application);

		try {
			am = new AppMeasurement(application);
			am.account = "YOUR_REPORT_SUITE_ID";
			am.trackingServer = "metrics.tennis-events.example";
			am.visitorNamespace = "YOUR_VISITOR_NAMESPACE";

			am.server = "www.tennis-events.example";
			am.channel = "Home";
			am.currencyCode = "USD";
			am.pageType = "android";
			am.zip = "android";
			am.referrer = "android";
			am.dynamicVariablePrefix = "android";
			am.products = "android";
			am.purchaseID = "android";
			am.variableProvider = "android";
			am.transactionID = "android";
			am.campaign = "android";
			am.state = "android";
			am.prop1 = "1";
			am.eVar1 = "1";
			am.hier1 = "1";
		} catch (Exception e) {
		}
	}

	public static String getDeviceString() {
		String ret =
				"deviceinfo://" + Build.MANUFACTURER + "/" + Build.BRAND + "/" + Build.PRODUCT + "/" + Build.MODEL + "/"
						+ Build.DEVICE;

		return ret;
	}

	@Override
	public void doTrackLaunch(Object target) {
		try {
			// The page name uses the runtime class of the target, so each activity reports under
			// its own fully qualified class name.
			am.pageName = "Android:" + target.getClass().getName();
			am.events = "event30";
			am.pageURL = getDeviceString();
			am.track();
		} catch (Exception e) {
		}
	}

	@Override
	public void doTrackResume(Object target) {
		try {
			am.pageName = "Android:" + target.getClass().getName();
			am.events = "event31";
			// Resume events send an empty page URL, while launches send the device string.
			am.pageURL = "";
			am.track();
		} catch (Exception e) {
		}
	}

	@Override
	public void doTrackPageView(Class pageClass, String url) {
		try {
			am.pageName = "Android:" + pageClass.getName();
			am.events = "event32";
			am.pageURL = url;
			am.track();
		} catch (Exception e) {
		}
	}

}
