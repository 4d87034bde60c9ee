/*
 * A match with two teams, built on BaseMatchItem, that is read from and written to database rows.
 * fromCursor fills the base fields through BaseMatchItem.setupBaseMatchItem, then parses the teams
 * from JSON stored in the team_one_score and team_two_score columns. getContentValues writes the
 * base values plus both teams as JSON under the same two column names, so reading and writing must
 * keep those names in step. A second constructor copies a ScheduleMatchItem field by field.
 */
package com.ibm.events.android.core.feed.json

import android.content.ContentValues
import android.database.Cursor
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class MatchItem(
        @SerializedName("team1")
        var teamOne: TennisTeamItem? = TennisTeamItem(),
        @SerializedName("team2")
        var teamTwo: TennisTeamItem? = TennisTeamItem()
) : BaseMatchItem() {

    companion object {
        @JvmStatic
        fun fromCursor(cursor: Cursor?): MatchItem {
            val match = MatchItem()
            // A null or empty cursor gives a default match whose teams are fresh empty
            // TennisTeamItem objects. Otherwise the values come from the row the cursor currently
            // points at.
            if (cursor == null || cursor.count == 0) {
                return match
            }

            // The cast expects setupBaseMatchItem to return a MatchItem.
            val super_match = BaseMatchItem.setupBaseMatchItem(cursor, match) as MatchItem
            val tne_one: String? = cursor.getString(cursor.getColumnIndex("team_one_score"))
            // A null or empty column keeps the default empty team.
            if (!tne_one.isNullOrEmpty()) {
                val team_one = Gson().fromJson(tne_one, TennisTeamItem::class.java)
                super_match.teamOne = team_one
            }
            val tne_two: String? = cursor.getString(cursor.getColumnIndex("team_two_score"))
            if (!tne_two.isNullOrEmpty()) {
                val team_two = Gson().fromJson(tne_two, TennisTeamItem::class.java)
                super_match.teamTwo = team_two
            }
            return super_match
        }
    }

    /**
     * Only the first team of each list is kept, and a null or empty list gives a null team. A new
     * field added to the base class must also be copied here.
     */
    constructor(item: ScheduleMatchItem) : this(
            item.teamOne?.firstOrNull(),
            item.teamTwo?.firstOrNull()
    ) {
        this.id = item.id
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
        this.last_serve_speed = item.last_serve_speed
    }

    override fun getContentValues(): ContentValues {
        val values = super.getContentValues()
        val gson = Gson()
        // A null team is written as the text "null". When fromCursor reads it back, that text is
        // not empty, and Gson parses it to null, so the team stays null.
        values.put("team_one_score", gson.toJson(teamOne))
        values.put("team_two_score", gson.toJson(teamTwo))

        return values

    }


}
