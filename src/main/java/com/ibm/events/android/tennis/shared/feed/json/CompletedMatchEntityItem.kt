/*
 * Stores one match together with the event day it belongs to as a Room row in the
 * "completed_matches" table, and turns such rows back into plain feed objects. `from` builds a row
 * from a MatchItem plus an EventDayItem, and `to` rebuilds a CompletedMatchItem from it. Each
 * direction passes the seven day values to a constructor, then assigns every match field one by
 * one inside `apply`. A match field missing from either list is dropped silently on that side of
 * the round trip.
 */
package com.ibm.events.android.tennis.shared.feed.json

import androidx.room.Entity

/**
 * This table is separate from the "scores" table declared on MatchEntityItem, so completed matches
 * are kept as their own rows with the day data attached.
 */
@Entity(tableName = "completed_matches")
class CompletedMatchEntityItem(
    val message: String? = null,
    val messageShort: String? = null,
    val tournDay: Int = 0,
    val displayDay: String? = null,
    val events: List<String>? = null,
    val url: String? = null,
    val quals: Boolean = false
) : MatchEntityItem() {

    /**
     * Overrides MatchEntityItem.to, so a caller that holds the base type still gets a
     * CompletedMatchItem. The day fields go through the constructor, and the match fields are set
     * afterwards because the constructor does not take them.
     */
    override fun to() : CompletedMatchItem {
        return CompletedMatchItem(
            message,
            messageShort,
            tournDay,
            displayDay,
            events,
            url,
            quals
        ).apply {
            // Inside `apply`, a bare `this` is the new CompletedMatchItem. The
            // `this@CompletedMatchEntityItem` qualifier is what reads from the entity; without it
            // each line would copy the new object's own value onto itself.
            this.matchId = this@CompletedMatchEntityItem.matchId
            this.eventName = this@CompletedMatchEntityItem.eventName
            this.shortEventName = this@CompletedMatchEntityItem.shortEventName
            this.eventCode = this@CompletedMatchEntityItem.eventCode
            this.courtName = this@CompletedMatchEntityItem.courtName
            this.shortCourtName = this@CompletedMatchEntityItem.shortCourtName
            this.courtId = this@CompletedMatchEntityItem.courtId
            this.roundName = this@CompletedMatchEntityItem.roundName
            this.roundNameShort = this@CompletedMatchEntityItem.roundNameShort
            this.roundCode = this@CompletedMatchEntityItem.roundCode
            this.duration = this@CompletedMatchEntityItem.duration
            this.statsLevel = this@CompletedMatchEntityItem.statsLevel
            this.status = this@CompletedMatchEntityItem.status
            this.statusCode = this@CompletedMatchEntityItem.statusCode
            this.scores = this@CompletedMatchEntityItem.scores
            this.epoch = this@CompletedMatchEntityItem.epoch
            this.order = this@CompletedMatchEntityItem.order
            this.conjunction = this@CompletedMatchEntityItem.conjunction
            this.notBefore = this@CompletedMatchEntityItem.notBefore
            this.comment = this@CompletedMatchEntityItem.comment
            this.shortScore = this@CompletedMatchEntityItem.shortScore
            this.winner = this@CompletedMatchEntityItem.winner
            this.server = this@CompletedMatchEntityItem.server
            this.lastServeSpeed = this@CompletedMatchEntityItem.lastServeSpeed
            // The teams are assigned here, not passed in, because CompletedMatchItem's constructor
            // only takes day fields and leaves its MatchItem parent at defaults.
            this.teamOne = this@CompletedMatchEntityItem.teamOne
            this.teamTwo = this@CompletedMatchEntityItem.teamTwo
        }
    }

    companion object {

        /**
         * The day values come only from `day` and the match values only from `item`, so the caller
         * decides which day the match is stored under. If `item` is itself a CompletedMatchItem,
         * its own day fields are ignored.
         */
        @JvmStatic
        fun from(item: MatchItem, day: EventDayItem) : CompletedMatchEntityItem {
            return CompletedMatchEntityItem(
                day.message,
                day.messageShort,
                day.tournDay,
                day.displayDay,
                day.events,
                day.url,
                day.quals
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
                this.teamOne = item.teamOne
                this.teamTwo = item.teamTwo
            }
        }
    }
}
