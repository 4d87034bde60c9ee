/*
 * Models one player's in or out state from the feed and turns it into display text. Gson fills the
 * annotated fields. The match whose matchId equals displayMatch is then looked up in matches, and
 * its status code plus the won flag of the player's team pick a Status label. The opponent line
 * reads the first entry of matches instead, so the two lookups agree only when that entry is the
 * displayed match. Nothing is cached: each getter recomputes from the current fields.
 */
package com.ibm.events.android.tennis.shared.feed.json

import com.google.gson.annotations.SerializedName

import java.util.Locale

class PlayerStatus {

    /**
     * Each text value is what getOutcome and getDetailStatus return, so callers compare against
     * these strings, as isWon does.
     */
    enum class Status(val text: String) {
        WON("Won"),
        LOST("Lost"),
        OUT("Out"),
        UPCOMING("Upcoming Match"),
        SUSPENDED("Suspended"),
        LIVE("On Court")
    }

    constructor()

    constructor(
        id: String? = null,
        firstname: String? = null,
        lastname: String? = null,
        tvName: String? = null,
        displayMatch: String? = null,
        inOut: String? = null,
        matches: List<ScheduleMatchItem>? = null
    ) {
        this.id = id
        this.firstname = firstname
        this.lastname = lastname
        this.tvName = tvName
        this.displayMatch = displayMatch
        this.inOut = inOut
        this.matches = matches
    }

    @SerializedName("playerID") var id: String? = null
    @SerializedName("playerFirstName") var firstname: String? = null
    @SerializedName("playerLastName") var lastname: String? = null
    @SerializedName("playerTvName") var tvName: String? = null
    @SerializedName("displayMatch") var displayMatch: String? = null
    @SerializedName("inOut") var inOut: String? = null
    @SerializedName("matches") var matches: List<ScheduleMatchItem>? = null
    /**
     * Picks the other side of the first match. If id equals idA or idB of teamOne's first entry,
     * teamTwo's first entry is returned; otherwise teamOne's. A null id equals a missing idA, so
     * it also yields teamTwo.
     */
    private val opponentTeam: TennisTeamItem?
        get(){
            val displayMatch = matches?.firstOrNull()
            return if (id == displayMatch?.teamOne?.firstOrNull()?.idA ||
                id == displayMatch?.teamOne?.firstOrNull()?.idB){
                displayMatch?.teamTwo?.firstOrNull()
            } else {
                displayMatch?.teamOne?.firstOrNull()
            }
        }

    private fun getStatus(match: ScheduleMatchItem?): Boolean? {
        val displayMatch = match
        // Branches are tested in order, so a player listed on both teams resolves to teamOne. An
        // id on neither team gives null, which later fails both the == true and == false checks.
        val tennisTeamItem = when (id) {
            displayMatch?.teamOne?.firstOrNull()?.idA,
            displayMatch?.teamOne?.firstOrNull()?.idB -> displayMatch?.teamOne?.firstOrNull()
            displayMatch?.teamTwo?.firstOrNull()?.idA,
            displayMatch?.teamTwo?.firstOrNull()?.idB -> displayMatch?.teamTwo?.firstOrNull()
            else -> null
        }
        return tennisTeamItem?.won
    }


    private fun isComplete(match: ScheduleMatchItem?): Boolean {
//        Complete - Match complete D, E, F, G
        return listOf("D", "E", "F", "G").contains(match?.statusCode)
    }

    private fun isLive(match: ScheduleMatchItem?): Boolean {
//        On Court - match on court A, X, Y
        return listOf("A", "X", "Y").contains(match?.statusCode)

    }

    private fun isSuspended(match: ScheduleMatchItem?): Boolean {
//        Suspended - K
        return "K" == match?.statusCode
    }

    /**
     * A null match also has a null statusCode, so a player who is in, but whose displayMatch is
     * not found in matches, reads as upcoming.
     */
    private fun isUpcoming(match: ScheduleMatchItem?): Boolean {
//        Upcoming - Match has not started B, this is also the default value
        return match?.statusCode == null || "B" == match.statusCode
    }

    fun getOutcome(): String? {
        // The local name shadows the displayMatch property, which holds the id compared against
        // each matchId; if nothing matches, the local is null.
        val displayMatch = matches?.firstOrNull { it.matchId == displayMatch }

        // Only Out or Won can come back. A lost, live or upcoming player yields null, which is
        // what lets isWon test this method alone.
        return when {
            isOut -> Status.OUT.text
            (isIn && isComplete(displayMatch) && getStatus(displayMatch) == true) -> Status.WON.text
            else -> null
        }
    }


    fun getVs(): String? {
        val team = opponentTeam
        // Example: displayNameA "Smith" and displayNameB "Jones" give "Against Smith + Jones". A
        // blank B drops the suffix, and a blank or missing A returns null even if B is set.
        return if (team?.displayNameA.isNullOrBlank().not()) {
            String.format(Locale.UK, "Against %s", StringBuilder().apply {
                append(team?.displayNameA)
                if (team?.displayNameB.isNullOrBlank().not()) {
                    append(" + ")
                    append(team?.displayNameB)
                }
            })
        } else {
            null
        }
    }

    val isWon: Boolean
        get() = getOutcome() == Status.WON.text

    val isIn: Boolean
        get() = inOut == "in"

    val isOut: Boolean
        get() = inOut == "out"

    fun getDetailStatus(): String? {
        val displayMatch = matches?.firstOrNull { it.matchId == displayMatch }
        val status = getStatus(displayMatch)
        // Order matters: out takes priority over every match state. A completed match whose team
        // won flag is null passes neither complete branch. Since D to G codes match none of the
        // later checks, it yields null. An inOut value other than in or out also yields null.
        return when {
            isOut -> Status.OUT.text
            (isIn && isComplete(displayMatch) && status == true) -> Status.WON.text
            (isIn && isComplete(displayMatch) && status == false) -> Status.LOST.text
            (isIn && isSuspended(displayMatch)) -> Status.SUSPENDED.text
            (isIn && isLive(displayMatch)) -> Status.LIVE.text
            (isIn && isUpcoming(displayMatch)) -> Status.UPCOMING.text
            else -> null
        }
    }

}
