/*
 * Custom permission names for the app package, held as string constants in a nested permission
 * class.
 */
package com.ibm.events.android.wimbledon;

public final class Manifest {

	public static final class permission {
		public static final String C2D_MESSAGE="com.ibm.events.android.wimbledon.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE="com.ibm.events.android.wimbledon.permission.MAPS_RECEIVE";
	}
	
}
