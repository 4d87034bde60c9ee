/*
 * Lets an activity be told to show favourites only, or everything.
 */
package com.ibm.events.android.wimbledon.base;

public interface FavsOnlyEnabledActivity {
	public void filterFavsOnly(boolean bFavsOnly);
}
