/*
 * Room entity for the "scores" table holding one match. It adds the two teams to the match fields
 * inherited from BaseMatchEntityItem. `to` and `from` copy every field between this entity and a
 * MatchItem. The class is open so CompletedMatchEntityItem can extend it and override `to` with a
 * version that also carries the day data.
 */
package com.ibm.events.android.tennis.shared.feed.json

import androidx.room.Entity

@Entity(tableName = "scores")
open class MatchEntityItem(
    var teamOne: TennisTeamItem? = null,
    var teamTwo: TennisTeamItem? = null
) : BaseMatchEntityItem() {

    /**
     * The teams go through MatchItem's constructor and the other fields are assigned in `apply`.
     * The `this@MatchEntityItem` qualifier reads from the entity rather than from the new item.
     */
    open fun to() : MatchItem {
        return MatchItem(teamOne, teamTwo).apply {
            this.matchId = this@MatchEntityItem.matchId
            this.eventName = this@MatchEntityItem.eventName
            this.shortEventName = this@MatchEntityItem.shortEventName
            this.eventCode = this@MatchEntityItem.eventCode
            this.courtName = this@MatchEntityItem.courtName
            this.shortCourtName = this@MatchEntityItem.shortCourtName
            this.courtId = this@MatchEntityItem.courtId
            this.roundName = this@MatchEntityItem.roundName
            this.roundNameShort = this@MatchEntityItem.roundNameShort
            this.roundCode = this@MatchEntityItem.roundCode
            this.duration = this@MatchEntityItem.duration
            this.statsLevel = this@MatchEntityItem.statsLevel
            this.status = this@MatchEntityItem.status
            this.statusCode = this@MatchEntityItem.statusCode
            this.scores = this@MatchEntityItem.scores
            this.epoch = this@MatchEntityItem.epoch
            this.order = this@MatchEntityItem.order
            this.conjunction = this@MatchEntityItem.conjunction
            this.notBefore = this@MatchEntityItem.notBefore
            this.comment = this@MatchEntityItem.comment
            this.shortScore = this@MatchEntityItem.shortScore
            this.winner = this@MatchEntityItem.winner
            this.server = this@MatchEntityItem.server
            // This list names the same fields in the same order as the one in `from`, so comparing
            // the two side by side shows any field that one direction misses.
            this.lastServeSpeed = this@MatchEntityItem.lastServeSpeed
        }
    }

    companion object {

        fun from(item: MatchItem) : MatchEntityItem {
            return MatchEntityItem(
                item.teamOne,
                item.teamTwo
            ).apply {
                this.matchId = item.matchId
                this.eventName = item.eventName
                this.shortEventName = item.shortEventName
                this.eventCode = item.eventCode
                this.courtName = item.courtName
                this.shortCourtName = item.shortCourtName
                this.courtId = item.courtId
                this.roundName = item.roundName
                this.roundNameShort = item.roundNameShort
                this.roundCode = item.roundCode
                this.duration = item.duration
                this.statsLevel = item.statsLevel
                this.status = item.status
                this.statusCode = item.statusCode
                this.scores = item.scores
                this.epoch = item.epoch
                this.order = item.order
                this.conjunction = item.conjunction
                this.notBefore = item.notBefore
                this.comment = item.comment
                this.shortScore = item.shortScore
                this.winner = item.winner
                this.server = item.server
                this.lastServeSpeed = item.lastServeSpeed
            }
        }
    }
}
