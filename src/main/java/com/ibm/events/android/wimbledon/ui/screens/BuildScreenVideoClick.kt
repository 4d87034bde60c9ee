/*
 * Passes a clicked video and its category name to the screen's onVideoClick. The body is the same
 * as BuildScreenGridVideoClick.
 */
package com.ibm.events.android.wimbledon.ui.screens

import com.ibm.events.android.core.feed.json.VideoContentItemTemp

class BuildScreenVideoClick (
	private val screen: VideoCategoryScreen,
): Function2<VideoContentItemTemp, String, Unit> {

	override fun invoke(videoContentItemTemp: VideoContentItemTemp, category: String) {
		screen.onVideoClick(videoContentItemTemp, category)
	}
}
