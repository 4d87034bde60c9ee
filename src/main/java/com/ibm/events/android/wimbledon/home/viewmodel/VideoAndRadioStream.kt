/*
 * Immutable stream entry that toAudioStream turns into an AudioStream.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import com.ibm.events.android.wimbledon.core.mediaplayer.audio.model.AudioStream

data class VideoAndRadioStream(
    val title: String,
    val subTitle: String?,
    val liveVideoCaption: String?,
    val url: String? = null,
    val isLive: Boolean = true,
    val channelType: String,
    val thumbnail: String? = null
) {
    /**
     * Passes four fields by position, so their order must match AudioStream's constructor; the
     * caption, channel type and thumbnail are dropped.
     */
    fun toAudioStream(): AudioStream = AudioStream(
        title,
        subTitle,
        url,
        isLive
    )
}
