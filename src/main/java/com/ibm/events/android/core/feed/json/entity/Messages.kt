package com.ibm.events.android.core.feed.json.entity

import com.google.gson.annotations.SerializedName

/**
 * A live channel's on-air and off-air texts, stored as one JSON column.
 */
class Messages(
        @SerializedName("offAirHeader") var offAirHeader: String? = null,
        @SerializedName("offAirSubHeader") var offAirSubHeader: String? = null,
        @SerializedName("offAirMessage") var offAirMessage: String? = null,
        @SerializedName("onAirHeader") var onAirHeader: String? = null,
        @SerializedName("onAirMessage") var onAirMessage: String? = null
)
