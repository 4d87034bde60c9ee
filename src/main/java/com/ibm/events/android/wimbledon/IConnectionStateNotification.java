/*
 * Callback for being told when the connection comes up or goes down.
 */
package com.ibm.events.android.wimbledon;

public interface IConnectionStateNotification
{
	public void connectionStateChanged(final boolean connected);
}
