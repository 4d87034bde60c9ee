/*
 * Lets a fragment be told to show favourites only, or everything.
 */
package com.ibm.events.android.wimbledon.base;

public interface FavsOnlyEnabledFragment {
	public void filterFavsOnly(boolean bFavsOnly);
}
