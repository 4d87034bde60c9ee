package com.ibm.events.android.wimbledon.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Intent flagged to start its target in a new task and to clear
 * the activities above the target.
 */
public class NotificationInvokedIntent extends Intent {

	public NotificationInvokedIntent() {
		super();
		
		// NEW_TASK lets a non-activity context start the target. CLEAR_TOP removes activities
		// above an existing target instance.
		setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	public NotificationInvokedIntent(Context context, Class<?> cls) {
		super(context, cls);

		setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
	}
}
