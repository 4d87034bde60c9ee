package com.ibm.events.android.core;

/**
 * Implemented by an app that wishes to receive active connection change events
 *
 */
public interface IConnectionStateNotification {
	/**
	 * Should be overriden in order to determine the network connectivity status while the app is running.
	 * We get sent a notification when a connection activates or deactivates.
	 * @param connected true if there is an active connection, false otherwise.
	 */
	public void connectionStateChanged(boolean connected);
}
