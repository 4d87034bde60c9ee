/*
 * Intent that always carries FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_SINGLE_TOP, set through
 * setFlags in both constructors.
 */
package com.ibm.events.android.wimbledon.push.core;

import android.content.Context;
import android.content.Intent;

public class NotificationInvokedIntent extends Intent
{


	public NotificationInvokedIntent ()
	{
		super();
        // setFlags replaces any existing flags instead of adding to them.
        this.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
	}

	public NotificationInvokedIntent(Context caller, Class<?> target)
	{
		super(caller, target);
        this.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
	}

}
