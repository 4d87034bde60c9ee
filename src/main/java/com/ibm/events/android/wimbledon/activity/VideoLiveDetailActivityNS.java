/*
 * Declares the cdn extra key on an otherwise empty activity.
 */
package com.ibm.events.android.wimbledon.activity;

import android.app.Activity;

public class VideoLiveDetailActivityNS extends Activity {

	public static final String
		CDN = "cdn";

}
