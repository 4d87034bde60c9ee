/*
 * PVector list type that holds LiveUpdateItem objects and is marked deprecated.
 */
package com.ibm.events.android.core.misc;

import com.ibm.events.android.core.PVector;

@Deprecated
public class LiveUpdateItemVector extends PVector<LiveUpdateItem> {
	private static final long serialVersionUID = 1L;
}
