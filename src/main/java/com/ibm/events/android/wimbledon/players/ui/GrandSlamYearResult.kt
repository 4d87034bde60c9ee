package com.ibm.events.android.wimbledon.players.ui

/**
 * Grand Slam results for one year: Australian Open, Roland Garros, Wimbledon and US Open.
 */
data class GrandSlamYearResult(
    val year: Int,
    val ao: String?,
    val rg: String?,
    val wim: String?,
    val uso: String?
)
