/*
 * Sends app analytics through the Adobe ADMS_Measurement shared instance. The constructor
 * configures it once with fixed values and a per-install random ID kept in shared preferences.
 * Each track method sets the event list and an app state built from PLATFORM_IDENTIFIER. It may
 * also set one prop or eVar, calls track, and then clears that prop or eVar so it applies to that
 * single hit only. Every call is gated by omniture_enabled and wrapped so any exception is
 * swallowed and nothing is sent.
 */
package com.ibm.events.android.wimbledon;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.adobe.adms.measurement.ADMS_Measurement;
import com.ibm.events.android.core.AppSettings;
import com.ibm.events.android.core.MeasurementObject;
import com.ibm.events.android.wimbledon.base.SlideMenuButtonItem;
import com.ibm.events.android.wimbledon.base.TaggingRequest;

import java.util.UUID;

/**
 * Implementation of measurement object for omniture.
 *
 * Calls to measurement are centralized in this class, to
 * allow global enabling and disabling of measurement
 */
public class MyMeasurementObject extends MeasurementObject {
    
    public static final String PLATFORM_IDENTIFIER = "Android App";

    private static final String SHARED_PREFS = "com.ibm.events.android.wimbledon.Measurement";

    private static final String UID = "uid";

    /**
     * Tracking server and report suite passed to configureMeasurement in the constructor.
     */
    private static final String TRACKING_SERVER = "metrics.tournament.example";
    private static final String TRACKING_RSID = "YOUR_REPORT_SUITE_ID";

    public static final String OMNITURE_TRACK_LAUNCH = "Android App:Launch";
    public static final String BAD_EVENTS = "event47";
    public static final String ANDROID = "android";

    /**
     * Launch and resume each add one event to the normal pair.
     */
    public static final String LAUNCH_EVENTS = "event2,event32,event30";
    public static final String NORMAL_EVENTS = "event2,event32";
    public static final String RESUME_EVENTS = "event2,event32,event31";

    public static final String LAUNCH_TAG = PLATFORM_IDENTIFIER + ":Launch";
    public static final String RESUME_TAG = PLATFORM_IDENTIFIER + ":Resume";
    
    /**
     * Set in the constructor; if setup throws before then, it stays null and each later tracking
     * call fails inside its try, sending nothing.
     */
    private ADMS_Measurement am = null;
    
    private TaggingRequest tr = null;

    private static final boolean coremetrics_enabled = false;
    private static final boolean omniture_enabled = true;
    
    /**
     * App version from AppSettings, sent as eVar 53 on launch via String.valueOf, e.g. 2.1 becomes
     * "2.1".
     */
    private double version = 0;

    public MyMeasurementObject(Application application) {
        super(application);

        try {
            version = AppSettings.getVersionName(application.getApplicationContext(), this.getClass());
    
            if (omniture_enabled ) {
                am = ADMS_Measurement.sharedInstance(application);
                am.configureMeasurement(TRACKING_RSID,TRACKING_SERVER);
                am.setAppSection("www.tournament.example");
                am.setChannel("Android App");
                am.setCurrencyCode("USD");
                am.setGeoZip(ANDROID);
                am.setProducts(ANDROID);
                am.setPurchaseID(ANDROID);
                am.setTransactionID(ANDROID);
                am.setCampaign(ANDROID);
                am.setGeoState(ANDROID);
            	am.setProp(1, "1");
                am.setProp(41, "D=g");
            	am.setEvar(1, "1");
            	am.setHier(1, "1");
                am.setDebugLogging(false);

                // Mode 0 is MODE_PRIVATE.
                SharedPreferences shared = application.getSharedPreferences(SHARED_PREFS, 0);
                String uid = checkUID(shared);
                am.setEvar(54,uid);
            }
        } catch (Exception e) {
            // Some sort of major error? Nothing?
        }
    }

    /**
     * An empty stored value means no ID yet; a random UUID is then saved with commit, so later
     * launches read back the same ID for eVar 54.
     */
    private String checkUID(SharedPreferences shared) {
        String uid = shared.getString(UID, "");
        if ("".equals(uid)) {
            uid = UUID.randomUUID().toString();
            shared.edit().putString(UID, uid).commit();
        }
        return uid;
    }
    
    @SuppressWarnings("deprecation")
    public static String getDeviceString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append("deviceinfo://");
    	sb.append(android.os.Build.MANUFACTURER);
    	sb.append("/");
    	sb.append(android.os.Build.BRAND);
    	sb.append("/");
    	sb.append(android.os.Build.PRODUCT);
    	sb.append("/");
    	sb.append(android.os.Build.MODEL);
    	sb.append("/");
    	sb.append(android.os.Build.DEVICE);
    	return sb.toString();
    }

    @SuppressLint("NewApi")
    @Override
    public void doTrackLaunch(Object context) {
        logDebug(OMNITURE_TRACK_LAUNCH);
        
        try {
            if (omniture_enabled) {
            	// Device model, OS release and app version are set only around this launch hit and
            	// cleared after track, so later hits do not carry them.
            	am.setEvar(51, Build.MODEL);
            	am.setEvar(52, "Android " + Build.VERSION.RELEASE);
            	am.setEvar(53, String.valueOf(version));
            		
            	am.setEvents(LAUNCH_EVENTS);
            	am.setAppState(OMNITURE_TRACK_LAUNCH);
                am.track();
            	am.setEvar(51, null);
            	am.setEvar(52, null);
            	am.setEvar(53, null);
            }
        } catch (Exception e) {
            // Do we do anything here?
        }
    }

    @Override
    public void doTrackResume(String pageid) {
        logDebug(RESUME_TAG);
        try {
            if (omniture_enabled) {
            	am.setEvents(RESUME_EVENTS);
            	am.setAppState(RESUME_TAG);
                am.track();
            }
        } catch (Exception e) {
            // Do we do anything here?
        }
    }

    /**
     * Does nothing here, so the messages built for it are discarded.
     */
    protected void logDebug(String msg) {
    }

    @Override
    public void doTrackPageView(String pageCategory, String pageName) {
        // The empty instance value turns off the eVar branch in the full overload.
        doTrackPageView(pageCategory, pageName, "", 0);
    }

	//
	// Track a page view under the given category, optionally
	// setting an eVar for this single call
	//
	@Override
	public void doTrackPageView(String category, String pageName, String instanceDataValue, int instanceDataIndex) {
		try {
			if (omniture_enabled) {
				am.setEvents(NORMAL_EVENTS);
				// an empty value disables the instance eVar
				if (instanceDataValue.isEmpty()) {
					instanceDataIndex = 0;
				}
				if (instanceDataIndex > 0) {
					am.setEvar(instanceDataIndex, instanceDataValue);
				}
				// Example: category "News", page "Article" gives "Android App:News:Article"; an
				// empty category or one equal to the page gives "Android App:Article".
				if (category.equals(pageName) || category.isEmpty()) {
					am.setAppState(PLATFORM_IDENTIFIER + ":" + pageName);
				} else {
					am.setAppState(PLATFORM_IDENTIFIER + ":" + category + ":" + pageName);
				}
				am.track();
				if (instanceDataIndex > 0) {
					am.setEvar(instanceDataIndex, null);
				}
				logDebug(am.getAppState() + " / " + PLATFORM_IDENTIFIER + ":" + pageName + " / " +
						"Instance data: " + instanceDataIndex + ", " + instanceDataValue);
			}
		} catch (Exception e) {
			// Do we do anything here?
		}
	}
	
	@Override
	public void doTrackPageViewProp(String category, String pageName, String instanceDataValue, int instancePropIndex) {
		try {
			if (omniture_enabled) {
				am.setEvents(NORMAL_EVENTS);
				// an empty value disables the instance prop
				if (instanceDataValue.isEmpty()) {
					instancePropIndex = 0;
				}
				if (instancePropIndex > 0) {
					am.setProp(instancePropIndex, instanceDataValue);
				}
				// Unlike the eVar variant, an empty category is not special-cased, so "" and
				// "Article" give "Android App::Article".
				if (category.equals(pageName)) {
					am.setAppState(PLATFORM_IDENTIFIER + ":" + pageName);
				} else {
					am.setAppState(PLATFORM_IDENTIFIER + ":" + category + ":" + pageName);
				}
				am.track();
				if (instancePropIndex > 0) {
					am.setProp(instancePropIndex, null);
				}
				logDebug(am.getAppState() + " / " + PLATFORM_IDENTIFIER + ":" + pageName + " / " +
						"Instance prop data: " + instancePropIndex + ", " + instanceDataValue);
			}
		} catch (Exception e) {
			// Do we do anything here?
		}
	}
	
	@Override
	public void doTrackPageViewPropEVar(String category, String pageName, String instancePropValue, int instancePropIndex, String instanceDataValue, int instanceDataIndex) {
		try {
			if (omniture_enabled) {
				am.setEvents(NORMAL_EVENTS);
				// an empty value disables the matching instance prop or eVar
				if (instancePropValue.isEmpty()) {
					instancePropIndex = 0;
				}
				if (instancePropIndex > 0) {
					am.setProp(instancePropIndex, instancePropValue);
				}
				if (instanceDataValue.isEmpty()) {
					instanceDataIndex = 0;
				}
				if (instanceDataIndex > 0) {
					am.setEvar(instanceDataIndex, instanceDataValue);
				}
				if (category.equals(pageName)) {
					am.setAppState(PLATFORM_IDENTIFIER + ":" + pageName);
				} else {
					am.setAppState(PLATFORM_IDENTIFIER + ":" + category + ":" + pageName);
				}
				am.track();
				if (instancePropIndex > 0) {
					am.setProp(instancePropIndex, null);
				}
				if (instanceDataIndex > 0) {
					am.setEvar(instanceDataIndex, null);
				}
				logDebug(am.getAppState() + " / " + PLATFORM_IDENTIFIER + ":" + pageName + " / " +
						"Instance prop data: " + instancePropIndex + ", " + instancePropValue + " / " +
						"Instance var data: " + instanceDataIndex + ", " + instanceDataValue);
			}
		} catch (Exception e) {
			// Do we do anything here?
		}
	}
	
	@Override
	public void doTrackClick(String pageName, String fromPage, String clickEvent) {
		try {
			if (omniture_enabled) {
				am.setEvents(NORMAL_EVENTS);
				am.track();
			}
		} catch (Exception e) {
			// Do we do anything here?
		}
	}

	@Override
	public void doTrackBackButton() {
        logDebug("dotrackbadresume:");
        
        try {
            if (omniture_enabled) {
            	// Sends only BAD_EVENTS, with no app state set in this method.
            	am.setEvents(BAD_EVENTS);
            	am.track();
            }
        } catch ( Exception e) {
            // Do we do anything here?
        }
	}

	//
	// Track the activity that we're launching into
	//
	public static void createTrackFromActivityLaunch(MeasurementObject measure, SlideMenuButtonItem item, Context context) {
		// el is never assigned, so page is passed as both category and name, which doTrackPageView
		// collapses to "Android App:<page>".
		String el = null;
		try {
			String page = MyNamingUtility.getMeasurementCategory(item.getField(SlideMenuButtonItem.Fields.activityclass), context);
			// First look up the category for the activity class, use the
			// item label if there is none
			if (page == null) {
				page = item.getField(SlideMenuButtonItem.Fields.label);
			}
			if (page != null) {
				measure.doTrackPageView(page, (el == null) ? page : el);
			}
		} catch (Exception e) {
			// Do we do anything here?
		}
	}

}
