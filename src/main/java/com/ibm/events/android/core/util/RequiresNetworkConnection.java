package com.ibm.events.android.core.util;

/**
 * Marker for screens that show nothing useful without a network connection.
 */
public interface RequiresNetworkConnection {
}
