/*
 * Holds one entry's player details as a kotlinx-serializable value: two parallel sets of name, id
 * and nation fields suffixed A and B, plus shared seed, sets-won, win and challenge counts.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so decoding accepts input that omits any of
 * these keys.
 */
@Serializable
data class STPlayerDetails(
    val firstNameA: String? = null,
    val lastNameA: String? = null,
    val displayNameA: String? = null,
    val idA: String? = null,
    val nationA: String? = null,
    val firstNameB: String? = null,
    val lastNameB: String? = null,
    val displayNameB: String? = null,
    val idB: String? = null,
    val nationB: String? = null,
    val seed: Int? = null,
    val entryStatus: String? = null,
    val totalSetsWon: Int? = null,
    val won: Boolean? = null,
    val challengesAvailable: Int? = null,
    val challengesUsed: Int? = null
)
