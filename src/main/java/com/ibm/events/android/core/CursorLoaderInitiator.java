package com.ibm.events.android.core;

/**
 * Implementers start a cursor loader for a given event string.
 */
public interface CursorLoaderInitiator {
	
	/**
	 * Starts a cursor loader for the given event.
	 * @param event
	 */
	public void initiateCursorLoader(String event) ;
	
}
