/*
 * Pairs a set number with each team's STSetScore; missing fields decode as null.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class STTennisSet(
    val set: Int? = null,
    val team1: STSetScore? = null,
    val team2: STSetScore? = null,
)
