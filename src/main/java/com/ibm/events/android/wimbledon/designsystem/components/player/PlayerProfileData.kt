/*
 * Holds what one player's profile shows: names, country, image URLs, a record of championship
 * wins, favourite and on-court flags, and rankings, age and height as nullable strings.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player

/**
 * Only the last five fields have defaults, so callers must pass the first ten values, using null
 * where an image or statistic is absent.
 */
data class PlayerProfileData(
    val firstName: String,
    val lastName: String,
    val countryCode: String,
    val countryLong: String,
    val flagImageUrl: String?,
    val headshotImageUrl: String?,
    val singlesRanking: String?,
    val doublesRanking: String?,
    val age: String?,
    val height: String?,
    val seed: String? = null,
    val championshipWins: List<ChampionshipWin> = emptyList(),
    val isFavourite: Boolean = false,
    val isOnCourt: Boolean = false,
    val onCourtMatchId: String? = null
)
