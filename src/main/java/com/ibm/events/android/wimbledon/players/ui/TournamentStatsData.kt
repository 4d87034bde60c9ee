/*
 * Groups six labelled serve and return statistics into one display object.
 */
package com.ibm.events.android.wimbledon.players.ui

data class TournamentStatsData(
    val aces: TournamentStatItem = TournamentStatItem("Aces", "-"),
    val doubleFaults: TournamentStatItem = TournamentStatItem("Double faults", "-"),
    val firstServesIn: TournamentStatItem = TournamentStatItem("1st serves in", "-"),
    val firstServePointsWon: TournamentStatItem = TournamentStatItem("1st serve points won", "-"),
    val secondServePointsWon: TournamentStatItem = TournamentStatItem("2nd serve points won", "-"),
    val returnGamesWon: TournamentStatItem = TournamentStatItem("Return games won", "-"),
)
