/*
 * Typed list of VideoItem objects with no behaviour beyond PVector.
 */
package com.ibm.events.android.core.video;

import com.ibm.events.android.core.PVector;

@Deprecated
public class VideoItemVector extends PVector<VideoItem> {

	private static final long serialVersionUID = 1L;
}
