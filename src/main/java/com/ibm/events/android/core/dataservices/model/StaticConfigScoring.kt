package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

/** Data service object
 * This response includes Static config data
 */
@Serializable
data class StaticConfigScoring(
    val scoringConfig: ScoringConfig?
)
