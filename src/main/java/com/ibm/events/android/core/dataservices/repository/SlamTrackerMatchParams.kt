/*
 * Immutable value pairing a match id with a year, both stored as strings.
 */
package com.ibm.events.android.core.dataservices.repository

data class SlamTrackerMatchParams(
    val matchId: String,
    val year: String,
)
