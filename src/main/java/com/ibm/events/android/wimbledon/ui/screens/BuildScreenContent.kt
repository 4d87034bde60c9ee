/*
 * Picks between a one-column layout and a grid for one video category, using the width measured by
 * the enclosing BoxWithConstraints. Both branches get the same category, title and callbacks, and
 * each callback forwards to the VideoCategoryScreen.
 */
package com.ibm.events.android.wimbledon.ui.screens

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ibm.events.android.core.http.response.VideoContentCategory
import com.ibm.events.android.wimbledon.R

class BuildScreenContent(
	private val categoryItem: State<VideoContentCategory?>,
	private val screen: VideoCategoryScreen,
) {

	/**
	 * This must run inside BoxWithConstraints, because maxWidth comes from that scope.
	 * categoryItem must already hold a category, or the !! throws.
	 */
	@Composable
	operator fun BoxWithConstraintsScope.invoke() {
		// Narrow screens get a single column, wider ones a grid
		if (maxWidth < 600.dp) {
			// Exactly 600.dp counts as wide, so a 411.dp phone lands here and a 600.dp or wider
			// layout goes to the grid. The title is the localized string, then a space, then the
			// category title.
			screen.SingleCategoryVideoContentColumnView(
				category = categoryItem.value!!,
				shouldShowNewTag = { videoId, videoDate ->
					screen.shouldShowNewTag(videoId, videoDate)
				},
				titleText = stringResource(R.string.video_index_page_all) + " " + categoryItem.value?.title,
				onVideoClick = { it, category ->
					screen.onVideoClick(it, category)
				}
			)
		} else {
			// The grid names its click parameter onItemClick, but it still routes to
			// screen.onVideoClick, the same as the column.
			screen.SingleCategoryVideoContentGridView(
				category = categoryItem.value!!,
				shouldShowNewTag = { videoId, videoDate ->
					screen.shouldShowNewTag(videoId, videoDate)
				},
				titleText = stringResource(R.string.video_index_page_all) + " " + categoryItem.value?.title,
				onItemClick = { it, category ->
					screen.onVideoClick(it, category)
				}
			)
		}
	}
}
