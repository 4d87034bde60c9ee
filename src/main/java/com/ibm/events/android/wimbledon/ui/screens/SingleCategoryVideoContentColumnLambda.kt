/*
 * Builds the lazy column's contents for one video category. Each entry of the category's video
 * list becomes one list item, drawn through the screen's VideoContentItemView, and a click reaches
 * onVideoClick along with the category title, or an empty string if there is no title.
 */
package com.ibm.events.android.wimbledon.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

import com.ibm.events.android.core.feed.json.VideoContentItemTemp
import com.ibm.events.android.core.http.response.VideoContentCategory

/**
 * Fills the lazy column with one item per video of the category.
 */
internal class SingleCategoryVideoContentColumnLambda(
    private val category: VideoContentCategory,
    private val shouldShowNewTag: (String?, Long) -> Boolean,
    private val screen: VideoCategoryScreen,
    private val onVideoClick: (VideoContentItemTemp, String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(includeLayout: LazyListScope) {
        // The category must have a video list, because a null list throws here instead of giving
        // an empty column.
        val videos = category.videos!!
        includeLayout.items(videos) { video ->
            if (video != null) {
                // A null entry still takes up a list item but draws nothing. When displayDate is
                // missing, the new-tag check gets 0.
                screen.VideoContentItemView(
                    video,
                    video.images ?: emptyList(),
                    video.title ?: "",
                    video.displayDate,
                    video.metadata?.duration,
                    shouldShowNewTag(
                        video.id,
                        video.displayDate?.toLong() ?: 0
                    ),
                    false,
                    false,
                    { clicked -> onVideoClick(clicked, category.title ?: "") }
                )
            }
        }
    }
}
