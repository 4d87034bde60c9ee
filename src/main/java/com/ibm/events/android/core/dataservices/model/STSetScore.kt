/*
 * Holds one team's set score and tiebreak as strings; any field missing when decoded stays null.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class STSetScore(
    val score: String? = null,
    val scoreDisplay: String? = null,
    val tiebreak: String? = null,
    val tiebreakDisplay: String? = null,
)
