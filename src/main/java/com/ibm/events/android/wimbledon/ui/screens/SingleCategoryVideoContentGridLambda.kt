/*
 * Builds the lazy grid's contents for one video category. There is one cell per index of the
 * category's video list, and each cell is a column centred horizontally that draws its video
 * through the screen's VideoContentItemView. Clicks reach onItemClick along with the category
 * title, or an empty string if there is no title.
 */
package com.ibm.events.android.wimbledon.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Alignment

import com.ibm.events.android.core.feed.json.VideoContentItemTemp
import com.ibm.events.android.core.http.response.VideoContentCategory

/**
 * Fills the lazy grid with one centered cell per video; cells are only drawn when the category has a title.
 */
internal class SingleCategoryVideoContentGridLambda(
    private val category: VideoContentCategory,
    private val screen: VideoCategoryScreen,
    private val shouldShowNewTag: (String?, Long) -> Boolean,
    private val onItemClick: (VideoContentItemTemp, String) -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // The cell count comes from the list size, so a null list gives no cells.
        scope.items(category.videos?.size ?: 0) {
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment =
                Alignment.CenterHorizontally
            ) {
                // A null entry, or a title that is null or blank, leaves the cell's column empty.
                // For example, a title of "  " blanks every cell while the grid keeps all of its
                // slots.
                if (category.videos?.get(index = it) != null && !category.title.isNullOrBlank()) {
                    // The null check above is what makes the !! on the entry hold. When
                    // displayDate is missing, the new-tag check gets 0.
                    screen.VideoContentItemView(
                        category.videos!!.get(it)!!,
                        category.videos?.get(it)?.images ?: emptyList(),
                        category.videos?.get(it)?.title ?: "",
                        category.videos?.get(it)?.displayDate,
                        category.videos?.get(it)?.metadata?.duration,
                        shouldShowNewTag(
                            category.videos?.get(it)?.id,
                            category.videos?.get(it)?.displayDate?.toLong() ?: 0
                        ),
                        false,
                        false,
                        { video ->
                            onItemClick(video, category.title ?: "")
                        }
                    )
                }
            }
        }
    }
}
