package com.ibm.events.android.core.feed.json

/**
 * Stream addresses of a video in the older video and timeline feeds.
 */
class VideoMedia(
        var m3u8: String? = null,
        var mp4: String? = null,
        var duration: String? = null
)
