package com.ibm.events.android.core.http.response

import com.google.gson.annotations.SerializedName
import com.ibm.events.android.core.feed.json.LiveIndicators
import com.ibm.events.android.core.feed.json.LiveVideoItem
import com.ibm.events.android.core.http.BaseHttpResponse

/**
 * Live videos api as response object class.
 */
class LiveVideosResponse (
    val currentDay: CurrentDay? = null,
    val liveIndicators: LiveIndicators? = null,

    @SerializedName("live_channels")
    val content: List<LiveVideoItem>? = null
) : BaseHttpResponse()
