/*
 * Adapts video content items to the generic full-width and card content views. Each method passes
 * its display values through unchanged. It wraps the item-typed click callback in a no-argument
 * lambda that captures the item, so the handler receives the clicked VideoContentItemTemp back.
 * Both methods request full height before applying the caller's modifier.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ibm.events.android.core.feed.json.ImageItemPhoto
import com.ibm.events.android.core.feed.json.VideoContentItemTemp

/**
 * Video screen base class with data bound video content item views
 */
abstract class VideoScreen : BaseScreen() {

    /**
     * Data bound full width view for a video content item
     */

    @Composable
    fun VideoContentItemFullWidthView(
        item: VideoContentItemTemp,
        images: List<ImageItemPhoto>,
        title: String,
        displayDate : String?,
        duration: String?,
        showNewTag: Boolean,
        showPlayIcon: Boolean,
        showLoading : Boolean,
        onItemClick : ((VideoContentItemTemp) -> Unit),
        modifier: Modifier = Modifier
    ) {
        // The full-height modifier comes first and the caller's modifier is joined after it with
        // then, so every caller gets the full-height request whatever modifier it passes.
        ContentItemFullWidthView(modifier = Modifier.fillMaxHeight().then(modifier),
            images = images,
            title = title,
            displayDate = displayDate,
            duration = duration,
            showNewTag = showNewTag,
            showPlayIcon = showPlayIcon,
            showLoading = showLoading,
            onItemClick = { onItemClick(item) })
    }

    /**
     * Video content item card data bound view
     */
    @Composable
    fun VideoContentItemView(item: VideoContentItemTemp,
                             images: List<ImageItemPhoto>,
                             title: String,
                             displayDate : String?,
                             duration: String?,
                             showNewTag: Boolean,
                             showPlayIcon: Boolean,
                             showLoading : Boolean,
                             onItemClick : ((VideoContentItemTemp) -> Unit),
                             modifier: Modifier = Modifier) {
        // The click lambda captures this call's item, so one shared onItemClick handler can tell
        // which card was tapped.
        ContentItemView(
            modifier = Modifier.fillMaxHeight().then(modifier),
            images = images,
            title = title,
            displayDate = displayDate,
            duration = duration,
            showNewTag = showNewTag,
            showPlayIcon = showPlayIcon,
            showLoading = showLoading,
            onItemClick = { onItemClick(item) })
    }
}
