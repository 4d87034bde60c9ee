/*
 * Display-ready player record built by PlayersUtils, where seed is 0 when the source had no seed
 * or a non-numeric one.
 */
package com.ibm.events.android.wimbledon.players.util

data class PlayerData(
    val id: String,
    val name: String,
    val country: String,
    val countryCode: String,
    val seed: Int,
    val gender: Gender,
    val playerImageUrl: String? = null,
    val flagUrl: String? = null
)
