/*
 * Lets a fragment supply a share Intent and react after sharing.
 */
package com.ibm.events.android.wimbledon.base;

import android.content.Intent;

public interface ShareEnabledFragment
{
	public void postShare();

	public Intent getShareIntent();

}
