/*
 * Serializable route whose three string fields are all optional and default to null.
 */
package com.ibm.events.android.wimbledon.videos.navigation

import kotlinx.serialization.Serializable

@Serializable
data class VideoItemRoute(
    val contentId: String? = null,
    val videoHlsUrl: String? = null,
    val liveVideoCaption: String? = null,
)
