package com.torsano.domain.settings.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How ads are placed in a clips feed, as the settings give it (the "type" field names the kind). */
@Serializable
sealed class ClipAdsConfiguration {
    /** An ad after the clip at 1-based position [startIndex], then after every [interval] clips. */
    @Serializable
    @SerialName("betweenClips")
    data class BetweenClips(val startIndex: Int? = null, val interval: Int? = null) : ClipAdsConfiguration()
}
