/*
 * Holds one match's details as an immutable value decoded with kotlinx.serialization, nesting
 * flag, player and score objects beside plain fields.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the input decodes to null. Callers must
 * null-check each field, including epoch, the only numeric one.
 */
@Serializable
data class SlamTrackerMatch(
    val server: String? = null,
    val flags: STMatchFlags? = null,
    val team1: STPlayerDetails? = null,
    val team2: STPlayerDetails? = null,
    val roundName: String? = null,
    val roundNameShort: String? = null,
    val shortCourtName: String? = null,
    val courtName: String? = null,
    val courtId: String? = null,
    val duration: String? = null,
    val eventName: String? = null,
    val shortEventName: String? = null,
    val eventCode: String? = null,
    val roundCode: String? = null,
    val statsLevel: String? = null,
    val status: String? = null,
    val statusCode: String? = null,
    val matchId: String? = null,
    val winner: String? = null,
    val epoch: Int? = null,
    val lastServeSpeed: String? = null,
    val score: STMatchScore? = null,
)
