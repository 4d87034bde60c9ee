/*
 * Lets an activity supply its toolbar title as an int value.
 */
package com.ibm.events.android.wimbledon.base;

public interface CustomToolbarTitleActivity
{

	public int getCustomTitle();

}
