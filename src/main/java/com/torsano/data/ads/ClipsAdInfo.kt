package com.torsano.data.ads

import kotlinx.serialization.Serializable

/** The backend's answer to a clips ad request: the ad unit to load, if any. */
@Serializable
data class ClipsAdInfo(val adUnitId: String? = null)
