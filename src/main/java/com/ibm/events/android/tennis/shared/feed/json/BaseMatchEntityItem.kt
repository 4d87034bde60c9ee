/*
 * Holds a match's schedule, court, round, status and score fields as a persistable entity built on
 * BaseEntity, and builds one from a MatchItem. Only matchId and lastServeSpeed carry a Room
 * @ColumnInfo name (match_id and last_serve_speed); the other properties have no column
 * annotation. Every constructor parameter has a default, so an instance can be made with no
 * arguments, and scores then starts as a new TennisScoreItem instead of null.
 */
package com.ibm.events.android.tennis.shared.feed.json

import androidx.room.ColumnInfo
import com.ibm.events.android.core.feed.json.entity.BaseEntity

/**
 * Base entity model
 */
open class BaseMatchEntityItem constructor(@field:ColumnInfo(name = "match_id") var matchId: String? = null, var eventName: String? = null, var shortEventName: String? = null, var eventCode: String? = null, var courtName: String? = null, var shortCourtName: String? = null, var courtId: String? = null, var roundName: String? = null, var roundNameShort: String? = null, var roundCode: String? = null, var duration: String? = null, var statsLevel: String? = null, var status: String? = null, var statusCode: String? = null, var scores: TennisScoreItem? = TennisScoreItem(), var epoch: Long = 0, var order: Int = 0, var conjunction: String? = null, var notBefore: String? = null, var comment: String? = null, var shortScore: String? = null, var winner: String? = null, var server: String? = null, @field:ColumnInfo(name = "last_serve_speed") var lastServeSpeed: String? = null) : BaseEntity() {
    companion object {
        /**
         * Copies each field of the given MatchItem, by position, into the primary constructor's
         * parameter order, so a new constructor parameter needs its own argument at the same place
         * here. scores is handed over as the same object reference, so the MatchItem and the new
         * entity share one score object.
         */
        @JvmStatic
        fun fromBaseMatchItem(item: MatchItem): BaseMatchEntityItem {
            return BaseMatchEntityItem(
                    item.matchId,
                    item.eventName,
                    item.shortEventName,
                    item.eventCode,
                    item.courtName,
                    item.shortCourtName,
                    item.courtId,
                    item.roundName,
                    item.roundNameShort,
                    item.roundCode,
                    item.duration,
                    item.statsLevel,
                    item.status,
                    item.statusCode,
                    item.scores,
                    item.epoch,
                    item.order,
                    item.conjunction,
                    item.notBefore,
                    item.comment,
                    item.shortScore,
                    item.winner,
                    item.server,
                    item.lastServeSpeed)
        }
    }
}
