/*
 * Holds one titled video category with its feed URL and video list, all nullable.
 */
package com.ibm.events.android.core.http.response

import com.ibm.events.android.core.feed.json.VideoContentItemTemp

class VideoContentCategory(
    val category: String?,
    val title: String?,
    val feedUrl: String?,
    val videos: List<VideoContentItemTemp>?
)
