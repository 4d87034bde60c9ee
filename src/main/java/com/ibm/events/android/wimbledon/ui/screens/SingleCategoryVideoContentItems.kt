package com.ibm.events.android.wimbledon.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.ibm.events.android.core.feed.json.VideoContentItemTemp
import com.ibm.events.android.core.http.response.VideoContentCategory

/** The category's videos as grid cells of a four-column grid (landscape). */
internal fun LazyGridScope.gridItemsFourColumns(
    category: VideoContentCategory,
    screen: VideoCategoryScreen,
    shouldShowNewTag: (String?, Long?) -> Boolean,
    onItemClick: (VideoContentItemTemp, String) -> Unit,
) = SingleCategoryVideoContentGridLambda(category, screen, shouldShowNewTag, onItemClick).invoke(this)

/** The category's videos as grid cells of a three-column grid (portrait). */
internal fun LazyGridScope.gridItemsThreeColumns(
    category: VideoContentCategory,
    screen: VideoCategoryScreen,
    shouldShowNewTag: (String?, Long?) -> Boolean,
    onItemClick: (VideoContentItemTemp, String) -> Unit,
) = SingleCategoryVideoContentGridLambda(category, screen, shouldShowNewTag, onItemClick).invoke(this)

/** The category's videos as rows of a lazy column. */
internal fun LazyListScope.SingleCategoryVideoContentColumnViewItems(
    category: VideoContentCategory,
    shouldShowNewTag: (String?, Long?) -> Boolean,
    screen: VideoCategoryScreen,
    onVideoClick: (VideoContentItemTemp, String) -> Unit,
) = SingleCategoryVideoContentColumnLambda(category, shouldShowNewTag, screen, onVideoClick).invoke(this)
