/*
 * Holds one progress record as nullable fields; every value except leader_id is a String, so
 * callers must null-check and parse numbers themselves.
 */
package com.ibm.events.android.core.http.response

data class TrackProgressItem(
    val round: String?,
    val hole: String?,
    val score: String?,
    val today: String?,
    val thru: String?,
    val total: String?,
    val shotsOffLead: String?,
    val startEpoch: String?,
    val epoch: String?,
    val par: String?,
    val leader_id: Int?,
    val leader_score: String?,
    val position: String?
)
