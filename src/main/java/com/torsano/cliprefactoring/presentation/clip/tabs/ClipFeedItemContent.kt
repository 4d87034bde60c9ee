/*
 * Composable that draws only the Title for a feed item, passing the title and feed model through
 * unchanged.
 */
package com.torsano.cliprefactoring.presentation.clip.tabs

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel

@Composable
internal fun BoxScope.ClipFeedItemContent(
    title: String?,
    feedModel: ClipFeedModel,
) {
    Title(
        title = title,
        feedModel = feedModel,
    )
}
