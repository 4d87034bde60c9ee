/*
 * Logs a live video launch with the stream title, then hands the stream's url and caption to
 * onPlayVideo.
 */
package com.ibm.events.android.wimbledon.home.ui.tabs

import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.analytics.CustomTagGroup
import com.ibm.events.android.wimbledon.analytics.trackAction
import com.ibm.events.android.wimbledon.home.viewmodel.VideoAndRadioStream

internal class VideoPlayAction(
    private val analyticsManager: AnalyticsManager,
    private val stream: VideoAndRadioStream,
    private val onPlayVideo: (String?, String?) -> Unit
) : () -> Unit {
    override fun invoke() {
        analyticsManager.trackAction(
            interactionType = "Launch",
            interactionValue = "Live Video Launch",
            extras = listOf(CustomTagGroup(
                name = "content",
                fields = mapOf("title" to stream.title)
            ))
        )
        // Unlike the radio action, there is no null check here, so a null url or caption is passed
        // through as is.
        onPlayVideo(stream.url, stream.liveVideoCaption)
    }
}
