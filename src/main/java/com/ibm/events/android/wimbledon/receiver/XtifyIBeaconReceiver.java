/*
 * Declares an empty class with no fields or methods.
 */
package com.ibm.events.android.wimbledon.receiver;

public class XtifyIBeaconReceiver {
}
