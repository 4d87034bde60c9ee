/*
 * Room entity for the draws_matches table that reuses every column declared by MatchEntityItem.
 * Its factory builds a new row from a MatchItem by assigning each listed field in turn.
 */
package com.ibm.events.android.tennis.shared.feed.json.entity

import androidx.room.Entity

import com.ibm.events.android.tennis.shared.feed.json.MatchEntityItem
import com.ibm.events.android.tennis.shared.feed.json.MatchItem

@Entity(tableName = "draws_matches")
class DrawMatchEntityItem : MatchEntityItem() {

    companion object {
        fun from(item: MatchItem): DrawMatchEntityItem {

            // Only the properties listed below are copied. Any other property of MatchEntityItem
            // keeps its default until a line is added here, so a new column must be added to this
            // list to be filled.
            return DrawMatchEntityItem().also {
                it.teamOne = item.teamOne
                it.teamTwo = item.teamTwo
                it.matchId = item.matchId

                it.eventName = item.eventName
                it.shortEventName = item.shortEventName
                it.eventCode = item.eventCode
                it.courtName = item.courtName
                it.shortCourtName = item.shortCourtName
                it.courtId = item.courtId
                it.roundName = item.roundName
                it.roundNameShort = item.roundNameShort
                it.roundCode = item.roundCode
                it.duration = item.duration
                it.statsLevel = item.statsLevel
                it.status = item.status
                it.statusCode = item.statusCode
                it.scores = item.scores
                it.epoch = item.epoch
                it.order = item.order
                it.conjunction = item.conjunction
                it.notBefore = item.notBefore
                it.comment = item.comment
                it.shortScore = item.shortScore
                it.winner = item.winner
                it.server = item.server
                it.lastServeSpeed = item.lastServeSpeed

            }
        }
    }

}
