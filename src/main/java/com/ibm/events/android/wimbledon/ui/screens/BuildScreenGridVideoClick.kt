/*
 * Function object that passes a clicked video and its category name to the screen's onVideoClick.
 * Its type matches the onVideoClick parameter of SingleCategoryItemContent and
 * SingleCategoryClick.
 */
package com.ibm.events.android.wimbledon.ui.screens

import com.ibm.events.android.core.feed.json.VideoContentItemTemp

class BuildScreenGridVideoClick (
	private val screen: VideoCategoryScreen,
): Function2<VideoContentItemTemp, String, Unit> {

	override fun invoke(videoContentItemTemp: VideoContentItemTemp, category: String) {
		screen.onVideoClick(videoContentItemTemp, category)
	}
}
