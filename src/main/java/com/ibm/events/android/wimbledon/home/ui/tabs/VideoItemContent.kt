/*
 * Draws one live video tile for a lazy list row from the VideoAndRadioStream at the given index.
 * Its tap is wired to a remembered VideoPlayAction, which logs the launch and then starts
 * playback.
 */
package com.ibm.events.android.wimbledon.home.ui.tabs

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.home.viewmodel.VideoAndRadioStream
import com.ibm.events.android.wimbledon.pal.components.live.LiveVideoStreamTile

internal class VideoItemContent(
    private val items: List<Any?>,
    private val analyticsManager: AnalyticsManager,
    private val onPlayVideo: (String?, String?) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws if the element is null or of another type. Index 0 gets spacing04 top
        // padding, and later rows get spacing05.
        val stream = items[index] as VideoAndRadioStream
        // A null thumbnail reaches the tile as an empty string.
        LiveVideoStreamTile(
            Modifier.padding(top = if (index == 0) SpacingTokens.spacing04 else SpacingTokens.spacing05),
            stream.isLive,
            stream.title,
            stream.subTitle,
            stream.thumbnail.orEmpty(),
            false,
            remember(analyticsManager, stream, onPlayVideo) {
                // The action is rebuilt only when the manager, stream or callback changes, so
                // recomposition keeps the same click handler.
                VideoPlayAction(analyticsManager, stream, onPlayVideo)
            }
        )
    }
}
