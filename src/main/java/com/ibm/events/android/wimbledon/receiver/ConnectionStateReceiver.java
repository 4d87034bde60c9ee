/*
 * Refreshes the shared network flag when a broadcast arrives: onReceive logs the intent, then
 * stores the current connection state in the static MySettings.NETWORK_AVAILABLE for other code to
 * read.
 */
package com.ibm.events.android.wimbledon.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.wimbledon.MySettings;
import com.ibm.events.android.wimbledon.utils.Utils;

public class ConnectionStateReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Utils.log("ConnectionStateReceiver", "onReceive() fired; intent=" + intent);
    	MySettings.NETWORK_AVAILABLE = PersistApplication.hasNetworkConnection(context);
	}

}
