/*
 * Single-method contract for types that set up their own navigation.
 */
package com.ibm.events.android.wimbledon.base;

public interface ActionBarNavController {
	public abstract void initializeNavigation();
}
