/*
 * Supplies the body of a lazy grid for one video category: invoking the object adds one grid cell
 * per entry in the category's video list, each a horizontally centered column holding the screen's
 * VideoContentItemView. The new-tag predicate and the click callback are passed in from outside
 * and only forwarded, the callback wrapped in a VideoItemClickHandler bound to this category.
 */
package com.ibm.events.android.wimbledon.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Alignment

import com.ibm.events.android.core.feed.json.VideoContentItemTemp
import com.ibm.events.android.core.http.response.VideoContentCategory

internal class SingleCategoryGridContent(
    private val category: VideoContentCategory,
    private val screen: VideoCategoryScreen,
    private val shouldShowNewTag: (String?, Long) -> Boolean,
    private val onItemClick: (VideoContentItemTemp, String) -> Unit,
) : (LazyGridScope) -> Unit {
    /**
     * The count falls back to 0 when the category's video list is null, so such a category adds no
     * cells to the grid.
     */
    override operator fun invoke(gridScope: LazyGridScope) = gridScope.items(
        count = category.videos?.size ?: 0
    ) { index ->
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // A null entry at this index leaves its column empty; this guard is also what keeps
            // the checkNotNull below from throwing.
            category.videos?.get(index)?.let {
                // The new-tag check gets the item id and its displayDate as a Long, or 0 when
                // there is no date; the two bare false values fill the view's next positional
                // parameters.
                screen.VideoContentItemView(
                    content = checkNotNull(category.videos?.get(index)),
                    images = category.videos?.get(index)?.images ?: emptyList(),
                    tag = category.videos?.get(index)?.title ?: "",
                    date = category.videos?.get(index)?.displayDate,
                    duration = category.videos?.get(index)?.metadata?.duration,
                    showNewTag = shouldShowNewTag(
                        category.videos?.get(index)?.id,
                        category.videos?.get(index)?.displayDate
                            ?.toLong() ?: 0,
                    ),
                    false,
                    false,
                    clickHandler = VideoItemClickHandler(
                        onItemClick = onItemClick,
                        category = category,
                    )
                )
            }
        }
    }
}
