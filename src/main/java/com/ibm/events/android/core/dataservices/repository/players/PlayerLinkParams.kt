package com.ibm.events.android.core.dataservices.repository.players

/**
 * Params used to link player.
 *
 * @property year Year.
 * @property linkId Link ID.
 */
data class PlayerLinkParams(
    val year: Int,
    val linkId: String,
)
