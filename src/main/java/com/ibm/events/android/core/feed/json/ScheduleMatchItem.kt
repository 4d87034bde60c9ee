/*
 * Represents a scheduled match whose two sides are each an array of TennisTeamItem, on top of the
 * shared match fields of BaseMatchItem. It can be built from a MatchItem, written to a row through
 * getContentValues and read back through fromCursor. The team arrays travel through the row as
 * JSON text in team_one_score and team_two_score, while the base class handles the other columns.
 */
package com.ibm.events.android.core.feed.json

import android.content.ContentValues
import android.database.Cursor
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class ScheduleMatchItem(
        @SerializedName("team1") var teamOne: Array<TennisTeamItem>?,
        @SerializedName("team2") var teamTwo: Array<TennisTeamItem>?) : BaseMatchItem() {

    /**
     * A MatchItem has one team per side, so each present team is wrapped in a one-element array
     * and a missing team stays null. The other match fields are then copied across unchanged.
     */
    constructor(item: MatchItem) : this(item.teamOne?.let { arrayOf(it) }, item.teamTwo?.let { arrayOf(it) }) {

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

        val gson = Gson()
        val contentValues = super.getContentValues()

        // Gson writes a null array as the text "null", which fromCursor parses back to null.
        contentValues.put("team_one_score", gson.toJson(teamOne))
        contentValues.put("team_two_score", gson.toJson(teamTwo))

        return contentValues
    }

    companion object {

        @JvmStatic
        fun fromCursor(cursor: Cursor?): ScheduleMatchItem {

            // The base parser fills the shared columns, and only the two team columns are decoded
            // here.
            val scheduleMatchItem = BaseMatchItem.fromCursor(cursor) as ScheduleMatchItem

            if (cursor != null && cursor.count != 0) {
                var jsonString: String? = cursor.getString(cursor.getColumnIndex("team_one_score"))

                // A null or empty column skips decoding, so the team keeps whatever value the base
                // result already had.
                if (jsonString != null && jsonString.isNotEmpty()) {
                    val type = object : TypeToken<Array<TennisTeamItem>>() {}.type
                    scheduleMatchItem.teamOne = Gson().fromJson<Array<TennisTeamItem>>(jsonString, type)
                }

                jsonString = cursor.getString(cursor.getColumnIndex("team_two_score"))
                if (jsonString != null && jsonString.isNotEmpty()) {
                    val type = object : TypeToken<Array<TennisTeamItem>>() {}.type
                    scheduleMatchItem.teamTwo = Gson().fromJson<Array<TennisTeamItem>>(jsonString, type)
                }
            }
            return scheduleMatchItem
        }
    }
}
