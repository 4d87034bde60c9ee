/*
 * Defines the Room row for a tennis match and fills it from a feed MatchItem. The entity has no
 * tableName, so Room names the table after the class. The score column and both team columns hold
 * objects rather than text. Room can persist them only through type converters such as those in
 * MatchTeamConverter, which store them as JSON.
 */
package com.ibm.events.android.core.feed.json.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.ibm.events.android.core.feed.json.MatchItem

@Entity
open class MatchEntityItem(
    @ColumnInfo(name = "match_id") var matchId: String? = null,
    @ColumnInfo(name = "event_name") var eventName: String? = null,
    @ColumnInfo(name = "event_code") var eventCode: String? = null,
    @ColumnInfo(name = "court_name") var courtName: String? = null,
    @ColumnInfo(name = "short_court_name") var shortCourtName: String? = null,
    @ColumnInfo(name = "court_id") var courtID: String? = null,
    @ColumnInfo(name = "round_code") var roundCode: String? = null,
    @ColumnInfo(name = "round_name") var roundName: String? = null,
    @ColumnInfo(name = "round_name_short") var roundNameShort: String? = null,
    @ColumnInfo(name = "event_day") var eventDay: String? = null,
    @ColumnInfo(name = "duration") var duration: String? = null,
    @ColumnInfo(name = "stats_level") var statsLevel: String? = null,
    @ColumnInfo(name = "status") var status: String? = null,
    @ColumnInfo(name = "status_code") var statusCode: String? = null,
    @ColumnInfo(name = "scores") var scores: TennisScoreEntityItem? = null,
    @ColumnInfo(name = "winner") var winner: String? = null,
    @ColumnInfo(name = "epoch") var epoch: String? = null,
    @ColumnInfo(name = "team_one_score") var teamOne: TennisTeamEntityItem? = null,
    @ColumnInfo(name = "team_two_score") var teamTwo: TennisTeamEntityItem? = null
) : BaseEntity() {

    companion object {

        /**
         * Copies the feed item field by field into a new entity; shortCourtName and courtID are
         * not set here and keep their null defaults.
         */
        @JvmStatic
        fun fromMatchItem(item: MatchItem)=
            MatchEntityItem().apply {
                matchId = item.id
                eventName = item.eventName
                eventCode = item.eventCode
                courtName = item.courtName
                roundCode = item.roundCode
                roundName = item.roundName
                roundNameShort = item.roundNameShort
                // eventDay and epoch are stored as text, so whatever value the feed holds is
                // written out with toString.
                eventDay = item.eventDay.toString()
                duration = item.duration
                statsLevel = item.statsLevel
                status = item.status
                statusCode = item.statusCode
                // Scores and teams are converted only when present; a missing one leaves its
                // column null.
                scores = item.scores?.let { TennisScoreEntityItem.fromTennisScoresItem(it) }
                winner = item.winner
                epoch = item.epoch.toString()
                teamOne = item.teamOne?.let { TennisTeamEntityItem.fromTennisTeamItem(it) }
                teamTwo = item.teamTwo?.let { TennisTeamEntityItem.fromTennisTeamItem(it) }

            }
        }
}
