/*
 * A web view activity for draws that adds nothing to its parent.
 */
package com.ibm.events.android.wimbledon;

public class DrawsWebViewActivity extends GenericWebViewActivity {
	
}
