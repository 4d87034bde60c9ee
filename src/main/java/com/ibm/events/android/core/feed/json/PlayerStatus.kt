/*
 * Maps one player's feed record through Gson and works out a display status from the player's
 * in/out flag and the match that displayMatch names. detailStatus and outcome each look up that
 * match in matches by id. getStatus then reads the won flag of the team entry holding the player's
 * id, and the private status-code checks sort the match into a phase. Nothing is cached: isWon
 * reads outcome, so every derived value is worked out again on each read.
 */
package com.ibm.events.android.core.feed.json

import com.google.gson.annotations.SerializedName

class PlayerStatus(

    @SerializedName(value = "playerID")
    var id: String? = null,

    @SerializedName(value = "playerFirstName")
    var firstname: String? = null,

    @SerializedName(value = "playerLastName")
    var lastname: String? = null,

    @SerializedName(value = "playerTvName")
    var tvName: String? = null,

    @SerializedName(value = "displayMatch")
    var displayMatch: String? = null,

    @SerializedName(value = "inOut")
    var inOut: String? = null,

    @SerializedName(value = "matches")
    var matches: List<ScheduleMatchItem>? = null
) {

    enum class Status(val text: String) {
        WON("Won"),
        LOST("Lost"),
        OUT("Out"),
        UPCOMING("Upcoming"),
        SUSPENDED("Suspended"),
        LIVE("Live")
    }

    val detailStatus: String?
        get() {
            var statusStr: String? = null
            // find gives null when matches is null or no id equals displayMatch; the checks then
            // see a null status code, so an "in" player with no matching match reports Upcoming.
            val match = matches?.find { it.id == displayMatch }
            val status = getStatus(match)
            // Branch order matters: out beats everything, and a complete match whose won flag is
            // null falls through; for code "D" with won null, no later check passes and the result
            // is null.
            if (isOut) {
                statusStr = Status.OUT.text
            } else if (isIn && isComplete(match) && status == true) {
                statusStr = Status.WON.text
            } else if (isIn && isComplete(match) && status == false) {
                statusStr = Status.LOST.text
            } else if (isIn && isSuspended(match)) {
                statusStr = Status.SUSPENDED.text
            } else if (isIn && isLive(match)) {
                statusStr = Status.LIVE.text
            } else if (isIn && isUpcoming(match)) {
                statusStr = Status.UPCOMING.text
            }
            return statusStr
        }

    /**
     * Only ever yields Out, Won or null, so a lost, live or upcoming player gives null here.
     */
    val outcome: String?
        get() {
            var statusStr: String? = null
            val match = matches?.find { it.id == displayMatch }
            if (isOut) {
                statusStr = Status.OUT.text
            } else if (isIn && isComplete(match) && getStatus(match) == true) {
                statusStr = Status.WON.text
            }
            return statusStr
        }

    val isIn: Boolean
        get() = "in" == inOut

    val isOut: Boolean
        get() = "out" == inOut

    val isWon: Boolean
        get() = Status.WON.text == outcome

    /**
     * Only the first entry of each team list is checked, against its idA or idB; the result is
     * null when the match is null, no entry holds the id, or won is null.
     */
    private fun getStatus(match: ScheduleMatchItem?): Boolean? {
        var status: Boolean? = null
        if (match != null) {
            val item = when {
                match.teamOne?.firstOrNull()?.idA == id -> match.teamOne?.firstOrNull()
                match.teamOne?.firstOrNull()?.idB == id -> match.teamOne?.firstOrNull()
                match.teamTwo?.firstOrNull()?.idA == id -> match.teamTwo?.firstOrNull()
                match.teamTwo?.firstOrNull()?.idB == id -> match.teamTwo?.firstOrNull()
                else -> null
            }
            status = item?.won
        }
        return status
    }

    private fun isComplete(match: ScheduleMatchItem?): Boolean {
        return listOf("D", "E", "F", "G").contains(match?.statusCode)
    }

    private fun isLive(match: ScheduleMatchItem?): Boolean {
        return listOf("A", "X", "Y").contains(match?.statusCode)
    }

    private fun isSuspended(match: ScheduleMatchItem?): Boolean {
        return "K" == match?.statusCode
    }

    private fun isUpcoming(match: ScheduleMatchItem?): Boolean {
        // Unlike the other code checks, a null match or null status code counts as true here.
        return match?.statusCode == null || "B" == match.statusCode
    }
}
