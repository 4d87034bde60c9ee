package com.ibm.events.android.core.feed.json

import com.google.gson.annotations.SerializedName

/**
 * Live 4K data class to hold the requested values
 *
 */
class Live4KVideoItem(
    val id: String? = null,
    val name: String? = null,
    val longName: String? = null,
    val convivaAssetName: String? = null,
    val statusMessage: String? = null,
    @SerializedName("on_air") val onAir: Boolean = false,
    @SerializedName("on_octoshape") val useOctoshape: Boolean = false,
    @SerializedName("url_android") val streamUrl: String? = null,
    @SerializedName("url_octoshape_android") val octoshapeStreamUrl: String? = null,
    val liveOnAirImagePath: String? = null,
    val offAirImagePath: String? = null,
    val imagePath: String? = null,
    @SerializedName("scheduleContent") val scheduleContentUrl: String? = null,
    @SerializedName("lbContent") val leaderboardContentUrl: String? = null
)
