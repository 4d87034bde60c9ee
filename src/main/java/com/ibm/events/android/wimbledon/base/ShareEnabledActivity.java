/*
 * Lets an activity supply a share Intent and react after sharing.
 */
package com.ibm.events.android.wimbledon.base;

import android.content.Intent;

public interface ShareEnabledActivity {

	public void postShare();

	public Intent getShareIntent();

}
