/*
 * Draws one live radio tile for a lazy list row. It takes the row's element from items by index
 * and derives the tile's playing and loading flags from the shared playback fields. The tile's
 * toggle handler is a RadioToggleAction, kept across recompositions and rebuilt when its inputs
 * change.
 */
package com.ibm.events.android.wimbledon.home.ui.tabs

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.core.mediaplayer.audio.model.AudioStream
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.home.viewmodel.VideoAndRadioStream
import com.ibm.events.android.wimbledon.pal.components.live.LiveRadioStreamTile

/**
 * Renders one radio tile. A stream counts as current only if its url matches
 * currentPlayingUrl.
 */
internal class RadioItemContent(
    private val items: List<Any?>,
    private val currentPlayingUrl: String?,
    private val isAudioPlaying: Boolean,
    private val isAudioLoading: Boolean,
    private val analyticsManager: AnalyticsManager,
    private val onPauseRadio: () -> Unit,
    private val onPlayRadio: (current: AudioStream, allStreams: List<AudioStream>) -> Unit,
    private val radioStreams: List<VideoAndRadioStream>
) {
    /**
     * The first row (index 0) gets spacing04 as top padding, and every later row gets spacing05.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws if the element is null or is not a VideoAndRadioStream. When both
        // stream.url and currentPlayingUrl are null, the equality below is true, so that stream
        // counts as current.
        val stream = items[index] as VideoAndRadioStream
        // The playing stream is identified by its url.
        val isCurrentStream = stream.url == currentPlayingUrl
        // Only the current stream shows the playing and loading states.
        LiveRadioStreamTile(
            Modifier.padding(top = if (index == 0) SpacingTokens.spacing04 else SpacingTokens.spacing05),
            stream.isLive,
            stream.title,
            stream.subTitle,
            isAudioPlaying && isCurrentStream,
            isAudioLoading && isCurrentStream,
            remember(
                analyticsManager,
                stream,
                isCurrentStream,
                isAudioPlaying,
                onPauseRadio,
                onPlayRadio,
                radioStreams
            ) {
                // The remember keys include isCurrentStream and isAudioPlaying. When playback
                // starts or stops, a new action is built, so the next tap pauses instead of
                // playing, or the reverse. isAudioLoading is not a key because the action does not
                // use it.
                RadioToggleAction(
                    isCurrentStream = isCurrentStream,
                    isAudioPlaying = isAudioPlaying,
                    onPauseRadio = onPauseRadio,
                    stream = stream,
                    analyticsManager = analyticsManager,
                    onPlayRadio = onPlayRadio,
                    radioStreams = radioStreams
                )
            }
        )
    }
}
