/*
 * Passes beacon intents to the Xtify IBeaconIntentProcessor unchanged; onHandleIntent only logs
 * each intent before calling the superclass handler.
 */
package com.ibm.events.android.wimbledon.receiver;

import android.content.Intent;

import com.ibm.events.android.wimbledon.utils.Utils;
import com.xtify.sdk.ibeacon.IBeaconIntentProcessor;

public class XtifyIBeaconIntentProcessor extends IBeaconIntentProcessor {

	private static final String TAG = XtifyIBeaconIntentProcessor.class.getSimpleName();
	
	@Override
	protected void onHandleIntent(final Intent data) {

		Utils.log(TAG, "onHandleIntent() fired; data="+data);
		
		super.onHandleIntent(data);
	}
	
}
