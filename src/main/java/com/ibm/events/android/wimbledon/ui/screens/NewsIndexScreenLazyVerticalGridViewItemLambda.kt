/*
 * Renders one news grid cell. It looks up the entry at the given index in the observed list state,
 * derives its images, headline, date text and new-tag flag, and hands them to the screen's
 * NewsItemView with the video and audio tags off.
 */
package com.ibm.events.android.wimbledon.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import com.ibm.events.android.tennis.shared.http.response.NewsIndexItem

/** LazyVerticalGrid item content */
internal class NewsIndexScreenLazyVerticalGridViewItemLambda(
    val newsList: State<List<NewsIndexItem>?>,
    val screen: NewsIndexScreen,
    val shouldShowNewTag: (String?, Long?) -> Boolean,
    val onNewsItemClick: (NewsIndexItem) -> Unit,
) : @Composable LazyGridItemScope.(index: Int) -> Unit {
    /**
     * Composable invoke
     *
     * @param index The item index
     */
    @Composable
    override fun LazyGridItemScope.invoke(
        index: Int,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null list or null entry leaves the column empty; an index past the list's end
            // would throw, so the count given to items must match the list size.
            if (newsList.value?.get(index) != null) {
                val newsItem = newsList.value?.get(index)!!
                // Missing images become an empty list, and a missing title becomes an empty
                // headline.
                val allImages = newsList.value?.get(index)?.images ?: emptyList()
                val headline = newsList.value?.get(index)?.title ?: ""
                // A null displayDate turns into the text "null" here, while the new-tag check
                // below receives 0L instead.
                val displayDate = newsList.value?.get(index)?.displayDate.toString()
                val shouldTagNew = shouldShowNewTag(
                    newsList.value?.get(index)?.cmsId,
                    newsList.value?.get(index)?.displayDate ?: 0L
                )
                screen.NewsItemView(
                    newsItem = newsItem,
                    allImages = allImages,
                    headline = headline,
                    displayDate = displayDate,
                    shouldTagNew = shouldTagNew,
                    shouldTagVideo = false,
                    shouldTagAudio = false,
                    onNewsItemClick = remember(onNewsItemClick) {
                        // remember keyed on onNewsItemClick reuses the same wrapper across
                        // recompositions until the callback changes.
                        NewsIndexScreenLazyVerticalGridViewClickLambda(
                            onNewsItemClick
                        )
                    },
                )

            }
        }
    }
}
