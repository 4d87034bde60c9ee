/*
 * Composes one row of a lazy list for a category. It looks up the item by index and skips it
 * unless it is complete; otherwise it draws a full-width video card. The new-tag decision, the
 * click handling and the card layout all come from the injected functions and the screen.
 */
package com.ibm.events.android.wimbledon.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.ibm.events.android.core.feed.json.VideoContentItem
import com.ibm.events.android.core.feed.json.VideoContentItemTemp
import com.ibm.events.android.core.http.response.VideoContentCategory

class SingleCategoryItemContent(
	private val items: List<VideoContentItem>,
	private val shouldShowNewTag: (String?, Long) -> Boolean,
	private val screen: VideoCategoryScreen,
	private val onVideoClick: (VideoContentItemTemp, String) -> Unit,
	private val category: VideoContentCategory,
) {

	@Composable
	operator fun LazyItemScope.invoke(index: Int) {
		// Every item must be a VideoContentItemTemp, because any other VideoContentItem makes this
		// cast throw ClassCastException.
		val temp = items[index] as VideoContentItemTemp
		// Only items with a url, images and a title are shown
		if (!temp.url.isNullOrBlank() && !temp.images.isNullOrEmpty() && !temp.title.isNullOrBlank()) {
			// A skipped index composes nothing here. A missing displayDate is checked as 0L. The
			// click ignores its argument and reports temp together with the category title, or an
			// empty string if there is no title.
			screen.VideoContentItemFullWidthView(
				videoItem = temp,
				images = temp.images ?: listOf(),
				videoTitle = temp.title ?: "",
				displayDate = temp.displayDate,
				duration = temp.metadata?.duration,
				shouldShowNewTag = shouldShowNewTag(
					temp.id, temp.displayDate?.toLong() ?: 0L
				),
				showSubscribe = true,
				showSubscribed = false,
				onPlayedClick = { item ->
					onVideoClick(temp, category.title ?: "")
				},
				subscribedClick = null
			)
		}
	}
}
