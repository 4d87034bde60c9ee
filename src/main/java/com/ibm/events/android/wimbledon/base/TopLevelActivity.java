package com.ibm.events.android.wimbledon.base;

/** Marker interface for top-level activities. */
public interface TopLevelActivity {
	
}
