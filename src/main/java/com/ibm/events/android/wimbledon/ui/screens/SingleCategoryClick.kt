/*
 * Click adapter that captures one item and its category when it is built. The click handler can
 * then be a plain one-argument function and still report the category name.
 */
package com.ibm.events.android.wimbledon.ui.screens

import com.ibm.events.android.core.feed.json.VideoContentItemTemp
import com.ibm.events.android.core.http.response.VideoContentCategory

class SingleCategoryClick (
	private val onVideoClick: (VideoContentItemTemp, String) -> Unit,
    private val temp: VideoContentItemTemp,
    private val category: VideoContentCategory,
):Function1<VideoContentItemTemp, Unit> {

	// Reports the captured item, not the one passed in
	override fun invoke(item: VideoContentItemTemp) {
		// A category without a title is reported as an empty string.
		onVideoClick(temp, category.title ?: "")
	}
}
