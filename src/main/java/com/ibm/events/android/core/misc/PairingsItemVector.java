/*
 * PVector list type that holds PairingsItem objects and has a fixed serialVersionUID.
 */
package com.ibm.events.android.core.misc;

import com.ibm.events.android.core.PVector;

public class PairingsItemVector extends PVector<PairingsItem> {
	private static final long serialVersionUID = 1L;
}
