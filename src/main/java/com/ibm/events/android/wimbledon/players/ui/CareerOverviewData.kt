/*
 * Holds one player's career summary as display-ready strings, each defaulting to a dash except
 * events entered, which defaults to "None".
 */
package com.ibm.events.android.wimbledon.players.ui

data class CareerOverviewData(
    val championshipsPlayed: String = "-",
    val eventsEntered: String = "None",
    val careerMatchesWon: String = "-",
    val careerMatchesLost: String = "-",
    val careerSinglesTitles: String = "-",
    val highestRankSingles: String = "-",
    val highestRankDoubles: String = "-",
    val careerPrizeMoney: String = "-"
)
