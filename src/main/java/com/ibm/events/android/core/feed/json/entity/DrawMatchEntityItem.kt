/*
 * Stores a match from a draw as a Room row in the draws_matches table, using the columns declared
 * by MatchEntityItem. fromDrawMatchItem copies a feed MatchItem into a new row field by field, and
 * toMatchItem rebuilds a MatchItem from that row. The day and the epoch are held as text in the
 * row and parsed back into numbers on the way out. Teams and scores pass through their own entity
 * conversions in both directions.
 */
package com.ibm.events.android.core.feed.json.entity

import androidx.room.Entity
import com.ibm.events.android.core.feed.json.MatchItem

@Entity(tableName = "draws_matches")
class DrawMatchEntityItem : MatchEntityItem() {

    companion object {
        @JvmStatic
        fun fromDrawMatchItem(item: MatchItem): DrawMatchEntityItem {
            val entityItem = DrawMatchEntityItem()
            with(item) {
                entityItem.matchId = id
                entityItem.eventName = eventName
                entityItem.eventCode = eventCode
                entityItem.courtName = courtName
                entityItem.shortCourtName = shortCourtName
                entityItem.courtID = courtId
                entityItem.roundCode = roundCode
                entityItem.roundName = roundName
                entityItem.roundNameShort = roundNameShort
                // The day and the epoch are stored as text, so a day of 3 is saved as "3";
                // toMatchItem parses both of them back.
                entityItem.eventDay = eventDay.toString()
                entityItem.duration = duration
                entityItem.statsLevel = statsLevel
                entityItem.status = status
                entityItem.statusCode = statusCode
                entityItem.winner = winner
                entityItem.epoch = epoch.toString()
                // Each nested object is converted only when it is present, so a missing team or
                // missing scores are stored as null.
                entityItem.teamOne = teamOne?.let { TennisTeamEntityItem.fromTennisTeamItem(it) }
                entityItem.teamTwo = teamTwo?.let { TennisTeamEntityItem.fromTennisTeamItem(it) }
                entityItem.scores = scores?.let { TennisScoreEntityItem.fromTennisScoresItem(it) }
            }
            return entityItem
        }
    }

    fun toMatchItem(): MatchItem? {
        val matchItem = MatchItem()
        with(matchItem) {
            id = matchId
            eventName = this@DrawMatchEntityItem.eventName
            eventCode = this@DrawMatchEntityItem.eventCode
            courtName = this@DrawMatchEntityItem.courtName
            shortCourtName = this@DrawMatchEntityItem.shortCourtName
            courtId = this@DrawMatchEntityItem.courtID
            roundCode = this@DrawMatchEntityItem.roundCode
            roundName = this@DrawMatchEntityItem.roundName
            roundNameShort = this@DrawMatchEntityItem.roundNameShort
            // A day that is not a whole number, such as "3a", throws NumberFormatException. The
            // exception is logged, eventDay keeps the value that a new MatchItem starts with, and
            // the rest of the copy still runs.
            try {
                eventDay = this@DrawMatchEntityItem.eventDay?.toInt()!!
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            duration = this@DrawMatchEntityItem.duration
            statsLevel = this@DrawMatchEntityItem.statsLevel
            statusCode = this@DrawMatchEntityItem.statusCode
            status = this@DrawMatchEntityItem.status
            winner = this@DrawMatchEntityItem.winner
            // The epoch works the same way: "12345" parses to a Long, while text that is not a
            // number is logged and skipped.
            try {
                epoch = this@DrawMatchEntityItem.epoch?.toLong()!!
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            // The team and score entities convert themselves back, and a null entity leaves the
            // matching MatchItem field null.
            teamOne = this@DrawMatchEntityItem.teamOne?.toTennisTeamItem()
            teamTwo = this@DrawMatchEntityItem.teamTwo?.toTennisTeamItem()
            scores = this@DrawMatchEntityItem.scores?.toTennisScoresItem()
        }
        return matchItem
    }


}
