/*
 * Builds the schedule form of a match, where each side is an array of TennisTeamItem, either
 * straight from JSON through the team1 and team2 keys or from a MatchItem.
 */
package com.ibm.events.android.tennis.shared.feed.json

import com.google.gson.annotations.SerializedName

class ScheduleMatchItem(
    @SerializedName("team1") var teamOne: Array<TennisTeamItem>?,
    @SerializedName("team2") var teamTwo: Array<TennisTeamItem>?
) : BaseMatchItem() {

    /**
     * Wraps each single MatchItem team in a one-element array and leaves null teams null, then
     * copies the inherited match values one by one.
     */
    constructor(item: MatchItem) : this(
        item.teamOne?.let { arrayOf(it) },
        item.teamTwo?.let { arrayOf(it) }
    ) {
        matchId = item.matchId
        eventName = item.eventName
        shortEventName = item.shortEventName
        eventCode = item.eventCode
        courtName = item.courtName
        shortCourtName = item.shortCourtName
        courtId = item.courtId
        roundName = item.roundName
        roundNameShort = item.roundNameShort
        roundCode = item.roundCode
        duration = item.duration
        statsLevel = item.statsLevel
        status = item.status
        statusCode = item.statusCode
        scores = item.scores
        epoch = item.epoch
        order = item.order
        conjunction = item.conjunction
        notBefore = item.notBefore
        comment = item.comment
        shortScore = item.shortScore
        winner = item.winner
        server = item.server
        lastServeSpeed = item.lastServeSpeed
    }

}
