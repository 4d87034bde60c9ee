package com.torsano.domain.entities.ads

import androidx.annotation.Keep

/** What the ad network reported about serving (or failing to serve) an ad: unit, source, mediation and latency. */
@Keep
data class StorytellerAdResponseInfo(
    val adUnitId: String? = null,
    val adSource: String? = null,
    val adSourceName: String? = null,
    val adSourceId: String? = null,
    val adSourceInstanceName: String? = null,
    val adSourceInstanceId: String? = null,
    val adAdapterLatencyMillis: Long? = null,
    val adMediationGroupName: String? = null,
    val adMediationAbTestName: String? = null,
    val adMediationAbTestVariant: String? = null,
)
