package com.ibm.events.android.tennis.shared.api

import com.google.gson.annotations.SerializedName

/**
 * Geolocation data: the country reported by the edge server
 */
class GeolocationResponse(
    @SerializedName("edge_country")
    val edgeCountry: String?
)
