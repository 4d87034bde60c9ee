package com.torsano.data.ads

import kotlinx.serialization.Serializable

/** The backend's answer to a stories ad request: the ad unit to load, if any. */
@Serializable
data class StoryAdInfo(val adUnitId: String? = null)
