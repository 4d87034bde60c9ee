/*
 * Typed PVector of landmark items, which GolfCourseLandmarkFeedHandler fills while parsing.
 */
package com.ibm.events.android.core.misc;

import com.ibm.events.android.core.PVector;

@Deprecated
public class GolfCourseLandmarkItemVector extends PVector<GolfCourseLandmarkItem>{
	
	private static final long serialVersionUID = 1L;
	
}
