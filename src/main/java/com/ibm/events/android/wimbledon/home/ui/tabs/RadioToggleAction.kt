/*
 * Handles a tap on a radio tile. If this stream is current and playing, it pauses; otherwise it
 * starts the stream along with the whole stream list. Each path logs an analytics action before
 * its callback runs.
 */
package com.ibm.events.android.wimbledon.home.ui.tabs

import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.analytics.CustomTagGroup
import com.ibm.events.android.wimbledon.analytics.trackAction
import com.ibm.events.android.wimbledon.core.mediaplayer.audio.model.AudioStream
import com.ibm.events.android.wimbledon.home.viewmodel.VideoAndRadioStream

/**
 * All fields are snapshots taken when the action is built, so it does not see later playback
 * changes unless it is rebuilt.
 */
internal class RadioToggleAction(
    private val isCurrentStream: Boolean,
    private val isAudioPlaying: Boolean,
    private val onPauseRadio: () -> Unit,
    private val stream: VideoAndRadioStream,
    private val analyticsManager: AnalyticsManager,
    private val onPlayRadio: (current: AudioStream, allStreams: List<AudioStream>) -> Unit,
    private val radioStreams: List<VideoAndRadioStream>
) : (Boolean) -> Unit {
    override fun invoke(isPlaying: Boolean) {
        // Example: tapping stream B while stream A plays reaches the outer else branch and calls
        // onPlayRadio, not onPauseRadio.
        if (isCurrentStream) {
            if (isAudioPlaying) {
                // The pause event is logged before the pause callback runs.
                trackPause(analyticsManager = analyticsManager)
                onPauseRadio()
            } else {
                // A stream with a null url does nothing on tap and logs nothing, in both branches.
                if (stream.url != null) {
                    trackLaunch(analyticsManager = analyticsManager, stream = stream)
                    // Every radio stream is converted on each tap, so the player receives the full
                    // list along with the chosen stream.
                    onPlayRadio(stream.toAudioStream(), radioStreams.map { it.toAudioStream() })
                }
            }
        } else {
            if (stream.url != null) {
                trackLaunch(analyticsManager = analyticsManager, stream = stream)
                onPlayRadio(stream.toAudioStream(), radioStreams.map { it.toAudioStream() })
            }
        }
    }

    /**
     * Tags the launch with the stream title under a content group.
     */
    private fun trackLaunch(analyticsManager: AnalyticsManager, stream: VideoAndRadioStream) {
        analyticsManager.trackAction(
            interactionType = "Launch",
            interactionValue = "Radio Launch",
            extras = listOf(CustomTagGroup(
                name = "content",
                fields = mapOf("title" to stream.title)
            ))
        )
    }

    /**
     * Pause events carry no title or extras.
     */
    private fun trackPause(analyticsManager: AnalyticsManager) {
        analyticsManager.trackAction(
            interactionType = "Pause",
            interactionValue = "Radio Pause"
        )
    }
}
