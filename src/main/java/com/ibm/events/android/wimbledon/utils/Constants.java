/*
 * Holds shared string constants: an app key, a project number, a beacon UUID and a URL scheme
 * name.
 */
package com.ibm.events.android.wimbledon.utils;

public class Constants {
	
	public static final String XTIFY_APP_KEY = "YOUR_XTIFY_APP_KEY";
	
	public static final String XTIFY_PROJECT_NUM = "YOUR_XTIFY_PROJECT_NUM";
	
	public static final String XTIFY_BEACON_UUID = "YOUR_XTIFY_BEACON_UUID";
	
	public static final String XTIFY_WIMBLEDON_SCHEME = "wimbledon";
}
